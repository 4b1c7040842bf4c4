/*
 * Exercises the account screens end to end against the test backend. Each test builds real
 * activities with Robolectric, fills fields and clicks through the Screens helpers. It then checks
 * both the app's Preferences and the records the server keeps. setUp fetches the shared server,
 * which also clears static state left by earlier tests, and then resets the click guards. Tests
 * that need an existing account register one through TestBackend.logIn and log it out again, so
 * the login screens start from a logged-out app while the server still knows the user.
 */
package com.dravitro.cufa.account;

import static com.dravitro.cufa.account.Screens.click;
import static com.dravitro.cufa.account.Screens.next;
import static com.dravitro.cufa.account.Screens.pause;
import static com.dravitro.cufa.account.Screens.smsCode;
import static com.dravitro.cufa.account.Screens.storedUser;
import static com.dravitro.cufa.account.Screens.type;
import static com.dravitro.cufa.account.Screens.toast;
import static com.dravitro.cufa.account.Screens.waitFor;
import static com.dravitro.cufa.account.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.dialog.LoadingDialog;
import com.dravitro.cufa.mvp.ui.activity.ChangeBindPhoneActivity;
import com.dravitro.cufa.mvp.ui.activity.ForgetPasswordActivity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.MergeAccountActivity;
import com.dravitro.cufa.mvp.ui.activity.NameRegisterActivity;
import com.dravitro.cufa.mvp.ui.activity.PerfectInfoActivity;
import com.dravitro.cufa.mvp.ui.activity.RegisterActivity;
import com.dravitro.cufa.mvp.ui.fragment.UserFragment;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.LogInOutDataUtil;
import com.dravitro.cufa.util.ViewDataUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;

import backend.BackendServer;
import backend.Store;

/** Log in (SMS code, password, third party), register, and forgotten password, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The same server instance serves every test in the JVM; its store is read to check what the
     * screens sent.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.server();
        Screens.forgetClicks();
    }

    /** A user registered on the stand-in, then logged out in the app. */
    private RegisterEntity loggedOutUser(String nickname) {
        // logIn registers the user and stores the login in the app, with the password set to
        // "pass" plus the mobile. Clearing the login afterwards leaves a user who exists only on
        // the server.
        RegisterEntity user = TestBackend.logIn(nickname);
        LogInOutDataUtil.successOutClearData();
        return user;
    }

    @Test
    public void logInWithAnSmsCodeFromTheMeTab() {
        RegisterEntity user = loggedOutUser("striker");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches to the Me tab first, so that a UserFragment has been added before the fragment
        // list is searched; findFirst().get() throws if none was.
        click(home, R.id.tv_user);
        Fragment me = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().get();
        click(me.getView().findViewById(R.id.ll_login));
        // one-tap login is not available here, so the code/password screen opens
        LoginActivity login = next(home, LoginActivity.class);

        type(login, R.id.et_phone, user.getMobile());
        // In the screen's default mode, the password field takes the SMS code the server sent for
        // this number.
        type(login, R.id.et_password, smsCode(server, login, user.getMobile()));
        ((CheckBox) login.findViewById(R.id.cb_arge)).setChecked(true);
        click(login, R.id.tv_login);

        // The login screen finishing marks success; the checks below read what that login stored.
        waitFor(login::isFinishing);
        assertTrue(Preferences.isAnony());
        assertEquals(user.getUid(), Preferences.getUserUid());
        // The token must differ from the one issued at registration, which shows that this login
        // got its own token from the server.
        assertNotEquals(user.getToken(), Preferences.getUserToken());
        // the IM logs in again, as this user
        waitFor(() -> ("cufa_" + user.getUid()).equals(TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void emptyFieldsWrongCodeAndWrongPasswordGetTheScreensMessages() {
        RegisterEntity user = loggedOutUser("libero");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This message is read right after the click, because it needs no server answer. The
        // server's errors further down are awaited with waitForToast instead.
        click(login, R.id.tv_onekeyloagin);
        assertEquals("当前网络环境不支持认证", toast());
        // With the agreement box unticked, login stops at the agreement message before any field
        // is checked.
        click(login, R.id.tv_login);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());

        ((CheckBox) login.findViewById(R.id.cb_arge)).setChecked(true);
        // Each repeated click on the same button is preceded by pause(), so that the app's
        // double-tap guard does not swallow it.
        pause();
        click(login, R.id.tv_login);
        // With the agreement ticked but the phone empty, the phone-number message comes before
        // anything else.
        assertEquals("请输入手机号", toast());

        type(login, R.id.et_phone, user.getMobile());
        // 123456 is not the code the server sent, so the server answers with a code error.
        type(login, R.id.et_password, "123456");
        pause();
        click(login, R.id.tv_login);
        waitForToast("验证码错误");

        // tv_switch turns the screen to password login; the same two fields then take the username
        // and a password.
        click(login, R.id.tv_switch);
        type(login, R.id.et_phone, user.getUsername());
        // logIn set the password to "pass" plus the mobile, so the trailing x makes it wrong by
        // one character.
        type(login, R.id.et_password, "pass" + user.getMobile() + "x");
        pause();
        click(login, R.id.tv_login);
        waitForToast("密码错误");

        // The right password now, so the screen finishes and the stored uid is this user's.
        type(login, R.id.et_password, "pass" + user.getMobile());
        pause();
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertEquals(user.getUid(), Preferences.getUserUid());
    }

    @Test
    public void registerWithAPhoneThenANameAndPassword() {
        // A number outside the 137 range that logIn hands out, and one no other test uses, because
        // the server's store lasts for the whole JVM.
        String mobile = "13600000001";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_number, mobile);
        type(register, R.id.et_code, smsCode(server, register, mobile));
        ((CheckBox) register.findViewById(R.id.tv_means_agree)).setChecked(true);
        click(register, R.id.tv_register_login);

        NameRegisterActivity name = next(register, NameRegisterActivity.class);
        type(name, R.id.et_name, "goalie2024");
        type(name, R.id.et_password, "save1234");
        // The repeat differs in its last digit. The mismatch is read from toast() at once, so the
        // screen rejects the pair without a server round trip.
        type(name, R.id.et_re_password, "save1235");
        click(name, R.id.tv_finish);
        assertEquals("两次输入的密码不一致", toast());

        type(name, R.id.et_re_password, "save1234");
        pause();
        click(name, R.id.tv_finish);
        // Preferences.isAnony() is true once a login is stored (the tests below see it false after
        // logout), so this waits for registration to finish.
        waitFor(() -> Preferences.isAnony());
        // storedUser finds the server's record by its mobile field; the name typed on the second
        // screen became its username.
        assertEquals("goalie2024", storedUser(server, "mobile", mobile).get("username").getAsString());
        assertEquals(Store.text(storedUser(server, "mobile", mobile), "uid"), Preferences.getUserUid());
        // The intent the name screen started once registration succeeded must be for the home
        // screen.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(name).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewNumberLoggingInWithACodeGoesOnToChooseANameAndPassword() {
        String mobile = "13600000003";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, smsCode(server, login, mobile));
        ((CheckBox) login.findViewById(R.id.cb_arge)).setChecked(true);
        // A number the server does not know, logging in with a valid code, is not logged in; the
        // name-and-password step opens instead.
        click(login, R.id.tv_login);

        NameRegisterActivity name = next(login, NameRegisterActivity.class);
        // The store is read under its own lock, since the server's threads may write to it at the
        // same time.
        synchronized (server.store) {
            // The mkey handed to the name screen must be one the server issued for this mobile, as
            // recorded in its mkeys table.
            assertEquals(mobile, Store.text(server.store.find("mkeys", "mkey", name.getIntent().getStringExtra("mkey")), "mobile"));
        }
        assertFalse(Preferences.isAnony());
    }

    @Test
    public void aNewWeiboAccountBindsAPhoneAndCompletesItsInfo() {
        String mobile = "13600000002";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_third_sina);

        // The Weibo account is new to the server, so a phone must be bound first. The title proves
        // that the shared bind screen opened in bind mode.
        ChangeBindPhoneActivity bind = next(login, ChangeBindPhoneActivity.class);
        assertEquals(bind.getString(R.string.bind_num), ((TextView) bind.findViewById(R.id.toolbar_title)).getText());
        type(bind, R.id.et_phome, mobile);
        type(bind, R.id.et_code, smsCode(server, bind, mobile));
        click(bind, R.id.tv_insure);

        PerfectInfoActivity perfect = next(bind, PerfectInfoActivity.class);
        type(perfect, R.id.et_name, "weibofan");
        type(perfect, R.id.et_pwd, "kick5678");
        type(perfect, R.id.et_re_newPwd, "kick5678");
        click(perfect, R.id.tv_finish);

        // After info is completed, the login is stored, the server record carries a sina key, and
        // the stored login type is sina.
        waitFor(() -> Preferences.isAnony());
        JsonObject user = storedUser(server, "mobile", mobile);
        assertEquals("weibofan", Store.text(user, "username"));
        assertTrue(user.has("sina"));
        assertEquals("sina", Preferences.getLoginType());
    }

    @Test
    public void aQqAccountGivenARegisteredPhoneMergesWithItsAccount() {
        RegisterEntity user = loggedOutUser("winger");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no QQ package installed, the click only shows the install message and opens no
        // screen.
        click(login, R.id.iv_third_qq);
        assertEquals(login.getString(R.string.please_install_qq), toast());

        // Registering a package under QQ's package name is enough to pass the app's install check.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        // Lets the double-tap guard pass before the same button is clicked again.
        pause();
        click(login, R.id.iv_third_qq);
        ChangeBindPhoneActivity bind = next(login, ChangeBindPhoneActivity.class);
        type(bind, R.id.et_phome, user.getMobile());
        type(bind, R.id.et_code, smsCode(server, bind, user.getMobile()));
        click(bind, R.id.tv_insure);

        // The phone already belongs to a registered account, so the merge screen opens and shows
        // that account's username and mobile.
        MergeAccountActivity merge = next(bind, MergeAccountActivity.class);
        assertEquals(user.getUsername(), ((TextView) merge.findViewById(R.id.tv_account)).getText().toString());
        assertEquals(user.getMobile(), ((TextView) merge.findViewById(R.id.tv_phone)).getText().toString());
        click(merge, R.id.tv_merge_login);

        // After the merge the login is the existing user's uid, and the QQ binding lands on that
        // same record.
        waitFor(() -> Preferences.isAnony());
        assertEquals(user.getUid(), Preferences.getUserUid());
        assertTrue(storedUser(server, "mobile", user.getMobile()).has("qq"));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        RegisterEntity user = loggedOutUser("sweeper");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forgetPassword);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);

        // A number no account uses; the server refuses to send a code and answers with the
        // not-registered message.
        type(forget, R.id.et_number, "13600000099");
        click(forget, R.id.tv_getCode);
        waitForToast("该手机号未注册");

        type(forget, R.id.et_number, user.getMobile());
        // The code is requested only after the number is changed to the user's mobile, so it
        // belongs to that number.
        pause();
        type(forget, R.id.et_checkcode, smsCode(server, forget, user.getMobile()));
        type(forget, R.id.et_newPwd, "fresh999");
        type(forget, R.id.et_re_newPwd, "fresh999");
        click(forget, R.id.tv_finish);

        waitForToast(forget.getString(R.string.reset_pwd_ok));
        // The server keeps the password as it was sent, so the new one can be compared directly.
        assertEquals("fresh999", Store.text(storedUser(server, "mobile", user.getMobile()), "password"));
        // A password reset does not log the user in.
        assertFalse(Preferences.isAnony());
    }

    @Test
    public void aLoadingDialogCancelledWithBackShowsAgainOnTheNextScreen() {
        // Shows the loading dialog of each util on the login screen, cancels both with back, then
        // finishes and destroys that screen.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ViewUtil.create().show(login.get());
        ViewDataUtil.create().show(login.get());
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog).forEach(d -> d.onBackPressed());
        login.get().finish();
        login.pause().stop().destroy();

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ViewUtil.create().show(register);
        ViewDataUtil.create().show(register);
        // Both utils must show a new dialog on the next screen, although their last dialog was
        // cancelled and belonged to a destroyed activity. Exactly two showing loading dialogs are
        // counted.
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog && d.isShowing()).count());
        // Dismissed so that no shown dialog carries into later tests.
        ViewUtil.create().dismiss();
        ViewDataUtil.create().dismiss();
    }

    @Test
    public void aStateViewIsLetGoOnceItsContainerIsGone() {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        // Each util adds its state view to the frame as child 0; only weak references to those
        // views are kept here.
        ViewUtil.create().setView(frame.getContext(), frame, ViewUtil.NOT_DATA);
        WeakReference<View> fromViewUtil = new WeakReference<>(frame.getChildAt(0));
        frame = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewDataUtil.create().setView(frame.getContext(), frame, ViewDataUtil.NOT_DATA);
        WeakReference<View> fromViewDataUtil = new WeakReference<>(frame.getChildAt(0));
        // The first frame lost its last strong reference when frame was reassigned; this drops the
        // second. Only a reference still held inside the utils keeps the views alive now.
        frame = null;
        // System.gc() is only a request, so it is tried up to five times and stops as soon as both
        // references are cleared.
        for (int i = 0; i < 5 && (fromViewUtil.get() != null || fromViewDataUtil.get() != null); i++) System.gc();
        assertNull(fromViewUtil.get());
        assertNull(fromViewDataUtil.get());
    }
}
