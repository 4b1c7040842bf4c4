package com.dravitro.cufa.app.interceptor;

import android.text.TextUtils;

import com.dravitro.cufa.data.event.UserUnavailableEvent;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.LogInOutDataUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs after CommonParInterceptor. It sends the stored login (token, uid, tokenTime, the same
 * values CommonParInterceptor puts in the parameters) as headers too, so bodies that interceptor
 * leaves untouched carry them as well. When a logged-in user's request is answered 401
 * (Unauthorized), the login is no longer accepted: it is dropped as on a log-out, and a
 * UserUnavailableEvent asks the screens to offer a new login.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = Preferences.getUserToken();
        if (!TextUtils.isEmpty(token)) {
            Request.Builder builder = request.newBuilder().header("token", token);
            if (!TextUtils.isEmpty(Preferences.getUserUid())) {
                builder.header("uid", Preferences.getUserUid());
            }
            if (!TextUtils.isEmpty(Preferences.getTokenTime())) {
                builder.header("tokenTime", Preferences.getTokenTime());
            }
            request = builder.build();
        }
        Response response = chain.proceed(request);
        if (response.code() == 401 && !TextUtils.isEmpty(token)) {
            synchronized (TokenInterceptor.class) {
                // Only the first answer for this login drops it; later ones find it gone.
                if (TextUtils.equals(token, Preferences.getUserToken())) {
                    LogInOutDataUtil.successOutClearData();
                    EventBus.getDefault().post(new UserUnavailableEvent());
                }
            }
        }
        return response;
    }
}
