// Stands in for the app's backend: the account and account-settings calls of the app's UserService and ApiService.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Captcha, SMS codes, mobile-code login, registration, name/password and third-party login, the
 * user's profile, bound mobile and platform accounts, password changes, real-name check and push
 * settings, on the collections "users" (seeded), "sessions" (token, uid, tokenTime),
 * "sms_codes" (mobile, code, time), "captchas" (unionid, challenge), "mkeys" (a checked code's key
 * for registering or merging a mobile), "third_accounts" (platform accounts waiting for a mobile),
 * "system_configs" (push settings by uid) and "account_areas" (seeded provinces and cities).
 * A login answers the user (without its password) with a new token and tokenTime, which the app
 * then sends with each request; {@link #currentUser} checks them for the calls that need a login.
 */
public class AccountRoutes {
    /** A token stays valid this long after its tokenTime. */
    static final long TOKEN_SECONDS = 30L * 24 * 3600;
    /** An SMS code can be used this long after it was sent. */
    static final long SMS_SECONDS = 10 * 60;

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The platforms of a third-party login; a user keeps each bound one under its name. */
    private static final List<String> THIRD_TYPES = Arrays.asList("wechat", "qq", "sina");

    static void install(BackendServer server) {
        Store store = server.store;
        server.route("sms/sendcode", r -> sendCode(store, r));
        server.route("mobile/reglogin/mobileCodeLogin", r -> mobileCodeLogin(store, r));
        server.route("mobile/reglogin/reg", r -> register(store, r));
        server.route("mobile/reglogin/login", r -> nameLogin(store, r));
        server.route("mobile/auth/forgotPwd", r -> forgotPassword(store, r));
        server.route("mobile/auth/resetPwd", r -> changePassword(store, r));
        server.route("mobile/auth/getUserInfo", r -> userInfo(store, r));
        server.route("geetest/startCaptcha", r -> startCaptcha(store));
        server.route("mobile/auth/checkOldMobile", r -> checkOldMobile(store, r));
        server.route("mobile/auth/rebindMobile", r -> rebindMobile(store, r));
        server.route("mobile/reglogin/otherlogin", r -> thirdLogin(store, r));
        server.route("mobile/reglogin/bindMobile", r -> thirdBindMobile(store, r));
        server.route("mobile/reglogin/mergeMobile", r -> thirdMerge(store, r));
        server.route("mobile/reglogin/bindOther", r -> bindThird(store, r));
        server.route("mobile/auth/changeUsername", r -> changeUsername(store, r));
        server.route("mobile/auth/getAreaList", r -> Reply.ok(store.object("account_areas")));
        server.route("mobile/auth/saveUserInfo", r -> saveUserInfo(store, r));
        server.route("upload/uploadhead", r -> uploadHead(store, r, server));
        server.route("v3/user/auth/certification", r -> certify(store, r));
        server.route("v2/systemconfig/getSystemConfig", r -> Reply.ok(systemConfig(store, currentUser(store, r)).deepCopy()));
        server.route("v2/systemconfig/setSystemConfig", r -> setSystemConfig(store, r));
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

    /**
     * A code for mobile; type 5 (forgotten password) only for a registered mobile. A request that
     * names a captcha (unionid) must carry that captcha's challenge, and uses it up.
     */
    private static Reply sendCode(Store store, Request r) {
        String mobile = r.param("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入正确的手机号");
        }
        String unionid = r.param("unionid");
        if (!unionid.isEmpty()) {
            JsonObject captcha = store.find("captchas", "unionid", unionid);
            if (captcha == null || !Store.text(captcha, "challenge").equals(r.param("geetest_challenge"))) {
                return Reply.fail(Reply.BAD_PARAMS, "人机验证失败，请重试");
            }
            store.remove("captchas", captcha);
        }
        if ("5".equals(r.param("type")) && store.find("users", "mobile", mobile) == null) {
            return Reply.fail(Reply.NO_SUCH_USER, "该手机号未注册");
        }
        JsonObject old = store.find("sms_codes", "mobile", mobile);
        if (old != null) {
            store.remove("sms_codes", old);
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("type", r.param("type"));
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        sms.addProperty("time", now());
        store.add("sms_codes", null, sms);
        return Reply.ok("验证码已发送", null);
    }

    /** The first step of the captcha: a challenge kept under a new unionid, which the code request names. */
    private static Reply startCaptcha(Store store) {
        JsonObject captcha = new JsonObject();
        captcha.addProperty("unionid", randomHex(8));
        captcha.addProperty("challenge", randomHex(16));
        store.add("captchas", null, captcha);
        JsonObject data = captcha.deepCopy();
        data.addProperty("success", 1);
        data.addProperty("new_captcha", true);
        return Reply.ok(data);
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
        JsonObject third = null;
        if (!r.param("accesskey").isEmpty()) {
            third = store.find("third_accounts", "accesskey", r.param("accesskey"));
            if (third == null || !r.param("accesskey").equals(Store.text(mkey, "accesskey"))) {
                return Reply.fail(Reply.BAD_PARAMS, "授权已失效，请重新登录");
            }
        }
        store.remove("mkeys", mkey);
        JsonObject user = new JsonObject();
        user.addProperty("username", username);
        user.addProperty("nickname", username);
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        user.addProperty("headimage", r.param("headimage"));
        user.addProperty("sex", "0");
        user.addProperty("prov", "");
        user.addProperty("city", "");
        user.addProperty("add_time", String.valueOf(now()));
        user.addProperty("is_new", 1);
        user.addProperty("idcard_state", 0);
        if (third != null) {
            bind(store, user, third);
        }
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
        return Reply.ok(view(store, user));
    }

    /** Opens a session for user; answers the user with its token. */
    private static JsonObject login(Store store, JsonObject user) {
        JsonObject session = new JsonObject();
        session.addProperty("token", randomHex(16));
        session.addProperty("uid", Store.text(user, "uid"));
        session.addProperty("tokenTime", String.valueOf(now()));
        store.add("sessions", null, session);
        JsonObject answer = view(store, user);
        answer.addProperty("token", Store.text(session, "token"));
        answer.addProperty("tokenTime", Store.text(session, "tokenTime"));
        return answer;
    }

    /**
     * The user as the app reads it: no password or ID data, auth_type "0" while it has no password,
     * and its counts from the store: days since registration, videos and the likes they received,
     * videos it liked, posts, follows, fans and diamonds.
     */
    private static JsonObject view(Store store, JsonObject user) {
        JsonObject copy = Store.without(user, "password", "idcard", "real_name");
        copy.addProperty("auth_type", Store.text(user, "password").isEmpty() ? "0" : "1");
        String uid = Store.text(user, "uid");
        copy.addProperty("login_days", String.valueOf((now() - Long.parseLong(Store.text(user, "add_time"))) / 86400));
        List<JsonObject> videos = store.where(VideoRoutes.VIDEOS, "author_id", uid);
        int likes = 0;
        for (JsonObject v : videos) {
            likes += store.where("video_likes", "video_id", Store.text(v, "video_id")).size();
        }
        copy.addProperty("video_num", String.valueOf(videos.size()));
        copy.addProperty("like_num", likes);
        copy.addProperty("like", String.valueOf(store.where("video_likes", "uid", uid).size()));
        copy.addProperty("post_num", store.where("community_posts", "author_id", uid).size());
        copy.addProperty("follow_num", store.where(VideoRoutes.FOLLOWS, "uid", uid).size());
        copy.addProperty("fans_num", store.where(VideoRoutes.FOLLOWS, "follow_uid", uid).size());
        copy.addProperty("balance", String.valueOf(MallRoutes.diamonds(user)));
        return copy;
    }

    /** The old mobile's code: the session may then bind a new mobile. */
    private static Reply checkOldMobile(Store store, Request r) {
        JsonObject user = currentUser(store, r);
        if (!useCode(store, Store.text(user, "mobile"), r.param("code"))) {
            return Reply.fail(Reply.WRONG_SMS_CODE, "验证码错误");
        }
        store.find("sessions", "token", r.login("token")).addProperty("old_mobile_checked", now());
        return Reply.ok("验证成功", null);
    }

    /** Binds mobile (its code) to the user; a user that has a mobile checks it first. */
    private static Reply rebindMobile(Store store, Request r) {
        JsonObject user = currentUser(store, r);
        JsonObject session = store.find("sessions", "token", r.login("token"));
        if (!Store.text(user, "mobile").isEmpty() && !session.has("old_mobile_checked")) {
            return Reply.fail(Reply.BAD_PARAMS, "请先验证原手机号");
        }
        Reply refused = setMobile(store, user, r.param("mobile"), r.param("code"));
        if (refused != null) {
            return refused;
        }
        session.remove("old_mobile_checked");
        return Reply.ok("绑定成功", null);
    }

    /** null when mobile (with its code) is now the user's; else the refusal. */
    private static Reply setMobile(Store store, JsonObject user, String mobile, String code) {
        JsonObject other = store.find("users", "mobile", mobile);
        if (other != null && other != user) {
            return Reply.fail(Reply.ALREADY_REGISTERED, "该手机号已绑定其他账号");
        }
        if (!useCode(store, mobile, code)) {
            return Reply.fail(Reply.WRONG_SMS_CODE, "验证码错误");
        }
        user.addProperty("mobile", mobile);
        return null;
    }

    /**
     * A platform account (type wechat, qq or sina; unionid its id) that a user has bound logs
     * that user in; another one is kept under a new accesskey until it is given a mobile.
     */
    private static Reply thirdLogin(Store store, Request r) {
        String type = r.param("type");
        String unionid = r.param("unionid");
        if (unionid.isEmpty() || r.param("accesstoken").isEmpty() || !THIRD_TYPES.contains(type)) {
            return Reply.fail(Reply.BAD_PARAMS, "授权失败，请重试");
        }
        JsonObject user = thirdUser(store, type, unionid);
        if (user != null) {
            return Reply.ok("登录成功", login(store, user));
        }
        JsonObject third = new JsonObject();
        third.addProperty("accesskey", randomHex(16));
        third.addProperty("unionid", unionid);
        third.addProperty("type", type);
        store.add("third_accounts", null, third);
        JsonObject data = new JsonObject();
        data.addProperty("accesskey", Store.text(third, "accesskey"));
        return Reply.ok(data);
    }

    /**
     * A pending platform account (accesskey) gives a mobile and its code: an mkey comes back,
     * with the user name when the mobile has an account already (to merge), else to register.
     * Without a platform account, the logged-in user binds the mobile and is logged in again.
     */
    private static Reply thirdBindMobile(Store store, Request r) {
        String mobile = r.param("mobile");
        if (r.param("accesskey").isEmpty() && r.param("unionid").isEmpty()) {
            JsonObject user = currentUser(store, r);
            if (!Store.text(user, "mobile").isEmpty()) {
                return Reply.fail(Reply.BAD_PARAMS, "已绑定手机号");
            }
            Reply refused = setMobile(store, user, mobile, r.param("code"));
            return refused != null ? refused : Reply.ok("绑定成功", login(store, user));
        }
        JsonObject third = store.find("third_accounts", "accesskey", r.param("accesskey"));
        if (third == null || !Store.text(third, "unionid").equals(r.param("unionid"))) {
            return Reply.fail(Reply.BAD_PARAMS, "授权已失效，请重新登录");
        }
        JsonObject user = store.find("users", "mobile", mobile);
        if (user != null && user.has(Store.text(third, "type"))) {
            return Reply.fail(Reply.ALREADY_REGISTERED, "该手机号已绑定其他同类账号");
        }
        if (!useCode(store, mobile, r.param("code"))) {
            return Reply.fail(Reply.WRONG_SMS_CODE, "验证码错误");
        }
        JsonObject mkey = new JsonObject();
        mkey.addProperty("mobile", mobile);
        mkey.addProperty("mkey", randomHex(16));
        mkey.addProperty("accesskey", Store.text(third, "accesskey"));
        store.add("mkeys", null, mkey);
        JsonObject data = new JsonObject();
        data.addProperty("mkey", Store.text(mkey, "mkey"));
        data.addProperty("mobile", mobile);
        if (user != null) {
            data.addProperty("username", Store.text(user, "username"));
        }
        return Reply.ok(data);
    }

    /** The pending platform account (accesskey, mkey of the mobile) joins the mobile's user, who is logged in. */
    private static Reply thirdMerge(Store store, Request r) {
        JsonObject mkey = store.find("mkeys", "mkey", r.param("mkey"));
        JsonObject third = store.find("third_accounts", "accesskey", r.param("accesskey"));
        JsonObject user = store.find("users", "mobile", r.param("mobile"));
        if (mkey == null || third == null || user == null || !r.param("mobile").equals(Store.text(mkey, "mobile"))
                || !r.param("accesskey").equals(Store.text(mkey, "accesskey"))) {
            return Reply.fail(Reply.BAD_PARAMS, "授权已失效，请重新登录");
        }
        store.remove("mkeys", mkey);
        bind(store, user, third);
        return Reply.ok("登录成功", login(store, user));
    }

    /** The logged-in user binds a platform account that no user has bound. */
    private static Reply bindThird(Store store, Request r) {
        JsonObject user = currentUser(store, r);
        String type = r.param("type");
        if (r.param("unionid").isEmpty() || !THIRD_TYPES.contains(type)) {
            return Reply.fail(Reply.BAD_PARAMS, "授权失败，请重试");
        }
        if (user.has(type) || thirdUser(store, type, r.param("unionid")) != null) {
            return Reply.fail(Reply.ALREADY_REGISTERED, "该账号已绑定");
        }
        JsonObject third = new JsonObject();
        third.addProperty("unionid", r.param("unionid"));
        third.addProperty("type", type);
        bind(store, user, third);
        return Reply.ok("绑定成功", null);
    }

    /** Puts the platform account on the user as {uid, nickname} under its type; drops it from the pending ones. */
    private static void bind(Store store, JsonObject user, JsonObject third) {
        JsonObject account = new JsonObject();
        account.addProperty("uid", Store.text(third, "unionid"));
        account.addProperty("nickname", Store.text(user, "nickname"));
        user.add(Store.text(third, "type"), account);
        store.remove("third_accounts", third);
    }

    private static JsonObject thirdUser(Store store, String type, String unionid) {
        for (JsonObject user : store.list("users")) {
            if (user.has(type) && unionid.equals(Store.text(user.getAsJsonObject(type), "uid"))) {
                return user;
            }
        }
        return null;
    }

    private static Reply changeUsername(Store store, Request r) {
        JsonObject user = currentUser(store, r);
        String name = r.param("username").trim();
        if (name.isEmpty() || name.length() > 20) {
            return Reply.fail(Reply.BAD_PARAMS, "请输入1-20个字的用户名");
        }
        JsonObject other = store.find("users", "username", name);
        if (other != null && other != user) {
            return Reply.fail(Reply.ALREADY_REGISTERED, "该用户名已被使用");
        }
        user.addProperty("username", name);
        return Reply.ok("修改成功", null);
    }

    /** sex 0 (not told), 1 or 2. */
    private static Reply saveSex(JsonObject user, String sex) {
        if (!sex.matches("[012]")) {
            return Reply.fail(Reply.BAD_PARAMS, "请选择性别");
        }
        user.addProperty("sex", sex);
        return Reply.ok("修改成功", null);
    }

    /** One item of the profile, named by accesskey (the md5 of sex, city, birthday or introduction). */
    private static Reply saveUserInfo(Store store, Request r) {
        JsonObject user = currentUser(store, r);
        String key = r.param("accesskey");
        if (key.equals(md5("sex"))) {
            return saveSex(user, r.param("sex"));
        } else if (key.equals(md5("city"))) {
            if ("0".equals(r.param("prov"))) {
                user.addProperty("prov", "");
                user.addProperty("city", "");
                return Reply.ok("修改成功", null);
            }
            JsonObject prov = byCode(store.object("account_areas").getAsJsonArray("areaList"), r.param("prov"));
            JsonObject city = prov == null ? null : byCode(prov.getAsJsonArray("citylist"), r.param("city"));
            if (city == null) {
                return Reply.fail(Reply.BAD_PARAMS, "请选择正确的城市");
            }
            user.addProperty("prov", Store.text(prov, "name"));
            user.addProperty("city", Store.text(city, "name"));
        } else if (key.equals(md5("birthday"))) {
            try {
                LocalDate day = LocalDate.parse(r.param("birthday"), DateTimeFormatter.ofPattern("y-M-d"));
                if (day.isAfter(LocalDate.now())) {
                    return Reply.fail(Reply.BAD_PARAMS, "请选择正确的生日");
                }
                user.addProperty("info_birthday", day.toString());
            } catch (DateTimeParseException e) {
                return Reply.fail(Reply.BAD_PARAMS, "请选择正确的生日");
            }
            user.addProperty("is_hide_birthday", r.param("is_hide_birthday"));
        } else if (key.equals(md5("introduction"))) {
            if (r.param("introduction").length() > 200) {
                return Reply.fail(Reply.BAD_PARAMS, "简介最多200字");
            }
            user.addProperty("signature", r.param("introduction"));
        } else {
            return Reply.fail(Reply.BAD_PARAMS, "参数错误");
        }
        return Reply.ok("修改成功", null);
    }

    private static JsonObject byCode(JsonArray list, String code) {
        for (JsonElement e : list) {
            if (Store.text(e.getAsJsonObject(), "code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The picture of the multipart part "file" becomes the user's avatar, kept and served at its URL. */
    private static Reply uploadHead(Store store, Request r, BackendServer server) {
        JsonObject user = currentUser(store, r);
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) {
            return Reply.fail(Reply.BAD_PARAMS, "请选择图片");
        }
        String path = "upload/head/" + Store.text(user, "uid") + "_" + randomHex(4) + ".jpg";
        server.files.put(path, file);
        String url = server.baseUrl() + path;
        user.addProperty("headimage", url);
        JsonObject data = new JsonObject();
        data.addProperty("headimage", url);
        return Reply.ok("上传成功", data);
    }

    /** Real-name check: a name and an 18-digit ID number whose check digit fits, once per user and per ID. */
    private static Reply certify(Store store, Request r) {
        JsonObject user = currentUser(store, r);
        String idcard = r.param("idcard").trim().toUpperCase(Locale.ROOT);
        String name = r.param("name").trim();
        if ("1".equals(Store.text(user, "idcard_state"))) {
            return Reply.fail(Reply.BAD_PARAMS, "您已完成实名认证");
        }
        if (name.length() < 2 || !validId(idcard)) {
            return Reply.fail(Reply.BAD_PARAMS, "姓名或身份证号码有误");
        }
        if (store.find("users", "idcard", idcard) != null) {
            return Reply.fail(Reply.ALREADY_REGISTERED, "该身份证号已被认证");
        }
        user.addProperty("idcard", idcard);
        user.addProperty("real_name", name);
        user.addProperty("idcard_state", 1);
        return Reply.ok("认证成功", null);
    }

    private static boolean validId(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weight[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** The user's push settings (made with everything on but night silence on first use). */
    private static JsonObject systemConfig(Store store, JsonObject user) {
        JsonObject config = store.find("system_configs", "uid", Store.text(user, "uid"));
        if (config == null) {
            config = new JsonObject();
            config.addProperty("uid", Store.text(user, "uid"));
            config.addProperty("status", 1);
            JsonObject switches = new JsonObject();
            for (String name : new String[]{"internal", "internation", "comment", "replay"}) {
                switches.addProperty(name, 1);
            }
            switches.addProperty("non_disturbance", 0);
            config.add("system_config", switches);
            store.add("system_configs", null, config);
        }
        return config;
    }

    /** field status or a push switch takes state 0 or 1; any other field keeps its state as given. */
    private static Reply setSystemConfig(Store store, Request r) {
        JsonObject config = systemConfig(store, currentUser(store, r));
        String field = r.param("field");
        String state = r.param("state");
        JsonObject switches = config.getAsJsonObject("system_config");
        boolean isSwitch = field.equals("status") || switches.has(field);
        if (field.isEmpty() || isSwitch && !state.matches("[01]")) {
            return Reply.fail(Reply.BAD_PARAMS, "参数错误");
        }
        if (switches.has(field)) {
            switches.addProperty(field, Integer.parseInt(state));
        } else if (isSwitch) {
            config.addProperty(field, Integer.parseInt(state));
        } else {
            config.addProperty(field, state);
        }
        return Reply.ok("设置成功", null);
    }

    static String md5(String text) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                s.append(String.format("%02x", b));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
