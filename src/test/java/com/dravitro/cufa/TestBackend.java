package com.dravitro.cufa;

import com.dravitro.cufa.mvp.model.NameRegisterModel;
import com.dravitro.cufa.mvp.model.RegisterModel;
import com.dravitro.cufa.mvp.model.api.Api;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.util.LogInOutDataUtil;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.Map;

import backend.BackendServer;

/**
 * The one backend stand-in of the test JVM. ApiProxy keeps its Retrofit services in static fields
 * for the whole JVM, so every test reaches the same server: the first call starts it on a free
 * loopback port, and each call points the app's Api server fields at it. Each call also clears
 * the app's static state that outlives a Robolectric test: the EventBus subscriptions of the
 * screens of earlier tests (Robolectric never destroys them), and the two double-tap guards:
 * ClickUtil's last tap (the test clock starts again at each test, so an earlier test's tap would
 * look like a double tap) and ButterKnife's "enabled" flag, which an earlier test's last click
 * may leave off (the looper that would turn it on again is reset). An answer to an earlier
 * test's screen can still arrive during a later test; what its callback throws is printed
 * instead of going to the crash screen's handler, which would end the test JVM.
 */
public final class TestBackend {
    private static BackendServer server;
    private static int users;

    private TestBackend() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        Api.API_SERVER = Api.API_SERVER_REGISTER = Api.API_SERVER_SEARCH = Api.API_SERVER_STAT
                = Api.API_SERVER_PAY = Api.WEB_BASEURL = server.baseUrl();
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        clear(EventBus.class, EventBus.getDefault(), "subscriptionsByEventType", "typesBySubscriber", "stickyEvents");
        forgetClicks();
        return server;
    }

    /**
     * Turns ButterKnife's click switch back on: a click turns it off and posts it back on, and a
     * test that ends right after a click leaves it off, as Robolectric drops the pending post.
     */
    public static void clicksOn() {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks as on a new start: ButterKnife's switch on and no earlier tap in ClickUtil. */
    public static void forgetClicks() {
        clicksOn();
        clear(com.dravitro.cufa.util.ClickUtil.class, null, "sLastClickTime", "sLastIdClickTime");
    }

    /** Empties the named map fields, or sets the named long fields to 0. */
    private static void clear(Class<?> type, Object owner, String... names) {
        try {
            for (String name : names) {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                if (field.getType() == long.class) {
                    field.setLong(owner, 0);
                } else {
                    ((Map<?, ?>) field.get(owner)).clear();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registers a new user (a fresh mobile, nickname + a number) on the stand-in through the
     * register screens' models and stores the login in the app as the login screen does.
     */
    public static synchronized RegisterEntity logIn(String nickname) {
        server();
        IRepositoryManager repository = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager();
        users++;
        String mobile = String.valueOf(13700000000L + users);
        RegisterModel register = new RegisterModel(repository);
        register.getCode(mobile, "1", "", "", "", "").blockingFirst();
        String mkey = register.checkCode(mobile, server.lastSmsCode(mobile)).blockingFirst().getData().getMkey();
        RegisterEntity user = new NameRegisterModel(repository)
                .getAccount(mobile, nickname + users, "pass" + mobile, "pass" + mobile, mkey).blockingFirst().getData();
        LogInOutDataUtil.successInSetData(user, "phone");
        return user;
    }
}
