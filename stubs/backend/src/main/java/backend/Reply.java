// Stands in for the app's backend: the answer envelope the app's BaseEntity reads.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * {"code": .., "message": .., "data": ..} with an HTTP status. The codes are the ones the app's
 * callers branch on: 0 success, 201 already activated (SplashPresenter), 1000 nothing found
 * (shown as an empty list); the account errors are distinct non-zero codes whose message the app
 * shows; a missing or expired login is answered with HTTP 401, which the app's TokenInterceptor
 * turns into its re-login prompt.
 */
public class Reply {
    public static final int OK = 0;
    public static final int ALREADY_ACTIVATED = 201;
    public static final int NOT_FOUND = 1000;
    public static final int BAD_PARAMS = 1001;
    public static final int WRONG_PASSWORD = 1002;
    public static final int WRONG_SMS_CODE = 1003;
    public static final int NO_SUCH_USER = 1004;
    public static final int ALREADY_REGISTERED = 1005;
    public static final int NOT_LOGGED_IN = 401;

    public final int status;
    public final int code;
    public final String message;
    public final JsonElement data;

    public Reply(int status, int code, String message, JsonElement data) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static Reply ok(JsonElement data) {
        return ok("操作成功", data);
    }

    /** A success whose message the app shows (e.g. after a password change). */
    public static Reply ok(String message, JsonElement data) {
        return new Reply(200, OK, message, data == null ? JsonNull.INSTANCE : data);
    }

    public static Reply fail(int code, String message) {
        return new Reply(code == NOT_LOGGED_IN ? 401 : 200, code, message, JsonNull.INSTANCE);
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    /** Thrown by a handler (e.g. when a login is required) to answer at once with reply. */
    public static class Failure extends RuntimeException {
        public final Reply reply;

        public Failure(int code, String message) {
            super(message, null, false, false);
            this.reply = fail(code, message);
        }
    }
}
