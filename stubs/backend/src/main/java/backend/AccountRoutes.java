// Stands in for the app's backend: the account calls of the app's UserService.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * SMS codes, mobile-code login, registration, name/password login, the user's profile and the
 * password changes, on the collections "users" (seeded), "sessions" (token, uid, tokenTime),
 * "sms_codes" (mobile, code, time) and "mkeys" (a checked code's key for registering a mobile).
 * A login answers the user (without its password) with a new token and tokenTime, which the app
 * then sends with each request; {@link #currentUser} checks them for the calls that need a login.
 */
public class AccountRoutes {
    /** A token stays valid this long after its tokenTime. */
    static final long TOKEN_SECONDS = 30L * 24 * 3600;
    /** An SMS code can be used this long after it was sent. */
    static final long SMS_SECONDS = 10 * 60;

    private static final SecureRandom RANDOM = new SecureRandom();

    static void install(BackendServer server) {
        Store store = server.store;
        BackendServer.Handler sendCode = r -> sendCode(store, r.param("mobile"), r.param("type"));
        server.route("sms/sendcode", sendCode);
        server.route("v2/sms/sendcode", sendCode);
        server.route("mobile/reglogin/mobileCodeLogin", r -> mobileCodeLogin(store, r));
        server.route("mobile/reglogin/reg", r -> register(store, r));
        server.route("mobile/reglogin/login", r -> nameLogin(store, r));
        server.route("mobile/auth/forgotPwd", r -> forgotPassword(store, r));
        server.route("mobile/auth/resetPwd", r -> changePassword(store, r));
        server.route("mobile/auth/getUserInfo", r -> userInfo(store, r));
    }

    /**
     * The user of the request's login (token, and uid when sent); a missing, unknown or expired
     * token fails with {@link Reply#NOT_LOGGED_IN}.
     */
    public static JsonObject currentUser(Store store, Request r) {
        JsonObject session = store.find("sessions", "token", r.login("token"));
        if (session == null) {
            throw new Reply.Failure(Reply.NOT_LOGGED_IN, "请先登录");
        }
        if (now() - Long.parseLong(Store.text(session, "tokenTime")) > TOKEN_SECONDS) {
            store.remove("sessions", session);
            throw new Reply.Failure(Reply.NOT_LOGGED_IN, "登录已过期，请重新登录");
        }
        String uid = r.login("uid");
        JsonObject user = store.find("users", "uid", Store.text(session, "uid"));
        if (user == null || !uid.isEmpty() && !uid.equals(Store.text(user, "uid"))) {
            throw new Reply.Failure(Reply.NOT_LOGGED_IN, "请重新登录");
        }
        return user;
    }

    private static Reply sendCode(Store store, String mobile, String type) {
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入正确的手机号");
        }
        JsonObject old = store.find("sms_codes", "mobile", mobile);
        if (old != null) {
            store.remove("sms_codes", old);
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("type", type);
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        sms.addProperty("time", now());
        store.add("sms_codes", null, sms);
        return Reply.ok("验证码已发送", null);
    }

    /** Uses up the code sent to mobile if it is code and still valid; false otherwise. */
    private static boolean useCode(Store store, String mobile, String code) {
        JsonObject sms = store.find("sms_codes", "mobile", mobile);
        if (sms == null || code.isEmpty() || !code.equals(Store.text(sms, "code"))) {
            return false;
        }
        store.remove("sms_codes", sms);
        return now() - sms.get("time").getAsLong() <= SMS_SECONDS;
    }

    /**
     * A registered mobile is logged in; an unknown one gets an mkey with which the app then
     * registers it.
     */
    private static Reply mobileCodeLogin(Store store, Request r) {
        String mobile = r.param("mobile");
        if (!useCode(store, mobile, r.param("code"))) {
            return Reply.fail(Reply.WRONG_SMS_CODE, "验证码错误");
        }
        JsonObject user = store.find("users", "mobile", mobile);
        if (user != null) {
            return Reply.ok("登录成功", login(store, user));
        }
        JsonObject mkey = new JsonObject();
        mkey.addProperty("mobile", mobile);
        mkey.addProperty("mkey", randomHex(16));
        store.add("mkeys", null, mkey);
        return Reply.ok(mkey.deepCopy());
    }

    private static Reply register(Store store, Request r) {
        String mobile = r.param("mobile");
        String username = r.param("username").trim();
        String password = r.param("password");
        JsonObject mkey = store.find("mkeys", "mkey", r.param("mkey"));
        if (mkey == null || !mobile.equals(Store.text(mkey, "mobile"))) {
            return Reply.fail(Reply.WRONG_SMS_CODE, "验证码已失效，请重新获取");
        }
        if (store.find("users", "mobile", mobile) != null) {
            return Reply.fail(Reply.ALREADY_REGISTERED, "该手机号已注册");
        }
        if (username.isEmpty() || password.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入用户名和密码");
        }
        if (!password.equals(r.param("repassword"))) {
            return Reply.fail(Reply.BAD_PARAMS, "两次输入的密码不一致");
        }
        if (store.find("users", "username", username) != null) {
            return Reply.fail(Reply.ALREADY_REGISTERED, "该用户名已被使用");
        }
        store.remove("mkeys", mkey);
        JsonObject user = new JsonObject();
        user.addProperty("username", username);
        user.addProperty("nickname", username);
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        user.addProperty("headimage", "");
        user.addProperty("sex", "0");
        user.addProperty("add_time", String.valueOf(now()));
        user.addProperty("is_new", 1);
        store.add("users", "uid", user);
        return Reply.ok("注册成功", login(store, user));
    }

    /** username is the user name or the mobile. */
    private static Reply nameLogin(Store store, Request r) {
        String name = r.param("username").trim();
        JsonObject user = store.find("users", "username", name);
        if (user == null) {
            user = store.find("users", "mobile", name);
        }
        if (user == null) {
            return Reply.fail(Reply.NO_SUCH_USER, "用户不存在");
        }
        if (Store.text(user, "password").isEmpty() || !Store.text(user, "password").equals(r.param("password"))) {
            return Reply.fail(Reply.WRONG_PASSWORD, "密码错误");
        }
        return Reply.ok("登录成功", login(store, user));
    }

    private static Reply forgotPassword(Store store, Request r) {
        String mobile = r.param("mobile");
        if (!useCode(store, mobile, r.param("code"))) {
            return Reply.fail(Reply.WRONG_SMS_CODE, "验证码错误");
        }
        JsonObject user = store.find("users", "mobile", mobile);
        if (user == null) {
            return Reply.fail(Reply.NO_SUCH_USER, "该手机号未注册");
        }
        if (r.param("password").isEmpty()) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入新密码");
        }
        user.addProperty("password", r.param("password"));
        return Reply.ok("密码已重置", null);
    }

    /** oldpassword is checked when the user has a password (an account made by a third-party login may not). */
    private static Reply changePassword(Store store, Request r) {
        JsonObject user = currentUser(store, r);
        String stored = Store.text(user, "password");
        if (!stored.isEmpty() && !stored.equals(r.param("oldpassword"))) {
            return Reply.fail(Reply.WRONG_PASSWORD, "原密码错误");
        }
        String password = r.param("password");
        if (password.isEmpty() || !password.equals(r.param("repassword"))) {
            return Reply.fail(Reply.BAD_PARAMS, "两次输入的密码不一致");
        }
        user.addProperty("password", password);
        return Reply.ok("密码修改成功", null);
    }

    /** The user giuid, or the logged-in user when giuid is empty. */
    private static Reply userInfo(Store store, Request r) {
        String giuid = r.param("giuid");
        JsonObject user = giuid.isEmpty() ? currentUser(store, r) : store.find("users", "uid", giuid);
        if (user == null) {
            return Reply.fail(Reply.NO_SUCH_USER, "用户不存在");
        }
        return Reply.ok(Store.without(user, "password"));
    }

    /** Opens a session for user; answers the user with its token. */
    private static JsonObject login(Store store, JsonObject user) {
        JsonObject session = new JsonObject();
        session.addProperty("token", randomHex(16));
        session.addProperty("uid", Store.text(user, "uid"));
        session.addProperty("tokenTime", String.valueOf(now()));
        store.add("sessions", null, session);
        JsonObject answer = Store.without(user, "password");
        answer.addProperty("token", Store.text(session, "token"));
        answer.addProperty("tokenTime", Store.text(session, "tokenTime"));
        return answer;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
