/*
 * Drives the profile and account-security screens of a logged-in user against the test backend. It
 * checks both what the screens show and the user record the server keeps. Each test logs in a
 * fresh user through TestBackend.logIn, builds screens with Robolectric and moves between them
 * with the Screens helpers. accountAndSecurity is the shared path into the security screen and
 * returns only after that screen has loaded and masked the user's phone. drag imitates a slow
 * finger swipe, so the city wheel's selection changes through its own touch handling.
 */
package com.dravitro.cufa.account;

import static com.dravitro.cufa.account.Screens.click;
import static com.dravitro.cufa.account.Screens.next;
import static com.dravitro.cufa.account.Screens.pause;
import static com.dravitro.cufa.account.Screens.smsCode;
import static com.dravitro.cufa.account.Screens.storedUser;
import static com.dravitro.cufa.account.Screens.text;
import static com.dravitro.cufa.account.Screens.type;
import static com.dravitro.cufa.account.Screens.waitFor;
import static com.dravitro.cufa.account.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.text.TextUtils;

import com.cufa.core.picturechoose.PicturePickActivity;
import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.data.entity.CityEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.CancelAccountActivity;
import com.dravitro.cufa.mvp.ui.activity.AuthenticationResultActivity;
import com.dravitro.cufa.mvp.ui.activity.ChangeBindPhoneActivity;
import com.dravitro.cufa.mvp.ui.activity.ChangeNameActivity;
import com.dravitro.cufa.mvp.ui.activity.ChangeOldPhoneActivity;
import com.dravitro.cufa.mvp.ui.activity.ChangePasswordActivity;
import com.dravitro.cufa.mvp.ui.activity.ChangeSignatureActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.NameAuthenticationActivity;
import com.dravitro.cufa.mvp.ui.activity.PersonInfoActivity;
import com.dravitro.cufa.mvp.ui.activity.SettingAccountActivity;
import com.dravitro.cufa.mvp.ui.activity.UserSettingActivity;
import com.dravitro.cufa.mvp.ui.dialog.ChangeCityDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.google.gson.JsonObject;
import com.wx.wheelview.widget.WheelView;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;

/** Profile, account and security (phone, platforms, password, real name, cancellation) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Shared for the whole JVM; its store is where each test checks what the screens sent.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.server();
        Screens.forgetClicks();
    }

    /** Account and security, opened from the settings screen, once it shows the user's (masked) phone. */
    private SettingAccountActivity accountAndSecurity(RegisterEntity user) {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        click(settings, R.id.rl_account);
        SettingAccountActivity account = next(settings, SettingAccountActivity.class);
        // The masked form keeps the first three digits, four stars, then the digits from index 7.
        // For example, 13700000005 becomes 137****0005.
        String masked = user.getMobile().substring(0, 3) + "****" + user.getMobile().substring(7);
        // Waiting for this shows that the account data has arrived, so callers do not click rows
        // before the screen is filled.
        waitFor(() -> masked.equals(text(account, R.id.tv_phone)));
        return account;
    }

    @Test
    public void theBoundPhoneChangesAfterTheOldOneIsChecked() {
        RegisterEntity user = TestBackend.logIn("mover");
        // Not in the 137 range logIn hands out and used by no other test, since the server's store
        // lasts across tests.
        String mobile = "13600000011";
        SettingAccountActivity account = accountAndSecurity(user);
        click(account, R.id.rl_change_bind_phone);
        ChangeOldPhoneActivity old = next(account, ChangeOldPhoneActivity.class);

        // A code the server did not send, so the old-phone check fails before the real code is
        // typed.
        type(old, R.id.et_code, "123456");
        click(old, R.id.tv_insure);
        waitForToast("验证码错误");
        // The code sent to the user's current number passes the check and opens the new-number
        // step.
        type(old, R.id.et_code, smsCode(server, old, user.getMobile()));
        pause();
        click(old, R.id.tv_insure);

        ChangeBindPhoneActivity bind = next(old, ChangeBindPhoneActivity.class);
        type(bind, R.id.et_phome, mobile);
        type(bind, R.id.et_code, smsCode(server, bind, mobile));
        click(bind, R.id.tv_insure);
        waitForToast(bind.getString(R.string.bind_success));
        // Both the server record and the security screen, still open underneath, now hold the new
        // number, shown unmasked.
        assertEquals(mobile, Store.text(storedUser(server, "uid", user.getUid()), "mobile"));
        assertEquals(mobile, text(account, R.id.tv_phone));
    }

    @Test
    public void accountAndSecurityOpensBeforeTheProfileIsCached() {
        RegisterEntity user = TestBackend.logIn("newcomer");
        // With the cached profile cleared, the security screen must still open and show the masked
        // phone once the server answers.
        Preferences.setUserInfo(null);
        SettingAccountActivity account = Robolectric.buildActivity(SettingAccountActivity.class).setup().get();
        String masked = user.getMobile().substring(0, 3) + "****" + user.getMobile().substring(7);
        waitFor(() -> masked.equals(text(account, R.id.tv_phone)));
    }

    @Test
    public void nicknameSexBirthdayCityAndIntroductionAreEditedOnTheProfile() {
        RegisterEntity user = TestBackend.logIn("editor");
        // as the Home drawer and the Me tab open it
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // Waits until the profile has shown the server's nickname before anything is edited.
        waitFor(() -> user.getUsername().equals(text(info, R.id.tv_nickname)));

        click(info, R.id.ll_nick_name);
        ChangeNameActivity name = next(info, ChangeNameActivity.class);
        // The name screen opens filled with the current nickname.
        assertEquals(user.getUsername(), text(name, R.id.et_name));
        type(name, R.id.et_name, "editor_new");
        click(name, R.id.toolbar_finish);
        waitFor(name::isFinishing);
        // The profile screen underneath shows the new name as soon as the name screen finishes.
        assertEquals("editor_new", text(info, R.id.tv_nickname));
        assertEquals("editor_new", Store.text(storedUser(server, "uid", user.getUid()), "username"));

        click(info, R.id.rl_selected_sex);
        Dialog sexes = ShadowDialog.getLatestDialog();
        ((WheelView<?>) sexes.findViewById(R.id.main_wheelview)).setSelection(1);
        click(sexes.findViewById(R.id.tv_insure));
        waitFor(() -> "2".equals(Store.text(storedUser(server, "uid", user.getUid()), "sex")));
        assertEquals("女", text(info, R.id.tv_sex));

        // the birthday picker starts 18 years back; kept hidden from others
        click(info, R.id.ll_birthday);
        // Confirming without moving the picker keeps its starting date, which the server's
        // birthday must equal. The is_hide_birthday value of 2 goes with the screen's hidden
        // label.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_insure));
        waitFor(() -> "不展示".equals(text(info, R.id.tv_birthday)));
        JsonObject stored = storedUser(server, "uid", user.getUid());
        assertEquals(LocalDate.now().minusYears(18).toString(), Store.text(stored, "info_birthday"));
        assertEquals("2", Store.text(stored, "is_hide_birthday"));

        // a province dragged to the middle of its wheel, then a city below the middle tapped
        click(info, R.id.ll_city);
        Dialog cities = ShadowDialog.getLatestDialog();
        WheelView<?> provinces = cities.findViewById(R.id.main_wheelview);
        // The province rows appear only after loading, so the drag waits for them.
        waitFor(() -> provinces.getChildCount() > 0);
        // drag moves by fifths of the wheel's height, so three rows bring province 3 to the
        // middle.
        drag(provinces, 3);
        waitFor(() -> provinces.getSelection() == 3);
        WheelView<?> towns = cities.findViewById(R.id.sub_wheelview);
        // getChildAt counts only the attached rows, so adapter position 3 is offset by the first
        // visible position. For example, when the first visible position is 2, child 1 is the one
        // tapped.
        View shenzhen = towns.getChildAt(3 - towns.getFirstVisiblePosition());
        towns.performItemClick(shenzhen, 3, 3);
        waitFor(() -> towns.getSelection() == 1);
        click(cities.findViewById(R.id.tv_insure));
        // City and province are stored as separate fields on the server, and the profile joins
        // them with a hyphen.
        waitFor(() -> "深圳".equals(Store.text(storedUser(server, "uid", user.getUid()), "city")));
        assertEquals("广东", Store.text(storedUser(server, "uid", user.getUid()), "prov"));
        waitFor(() -> "广东-深圳".equals(text(info, R.id.tv_address)));
        // A newly built profile screen must show the same address, which shows that it comes from
        // the stored profile and not from the dialog.
        PersonInfoActivity reopened = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        waitFor(() -> "广东-深圳".equals(text(reopened, R.id.tv_address)));
        // handed no entity, the dialog shows the bundled areas (city.json)
        ChangeCityDialog bundled = new ChangeCityDialog(info, null);
        bundled.show();
        WheelView<?> areas = bundled.findViewById(R.id.main_wheelview);
        areas.setSelection(4);
        // Checks the entry at selection 4 by name, so this assert depends on the order of the
        // bundled list.
        assertEquals("四川", ((CityEntity.AreaListBean) areas.getSelectionItem()).getName());
        bundled.dismiss();

        click(info, R.id.ll_signature);
        ChangeSignatureActivity signature = next(info, ChangeSignatureActivity.class);
        type(signature, R.id.et_signature, "左脚任意球");
        click(signature, R.id.tv_right);
        waitFor(signature::isFinishing);
        // The text typed on the signature screen is what the server stores once that screen
        // finishes.
        assertEquals("左脚任意球", Store.text(storedUser(server, "uid", user.getUid()), "signature"));
    }

    /** Drags the wheel's rows up by that many rows, slowly, and lets go after resting there. */
    private static void drag(WheelView<?> wheel, int rows) {
        float x = wheel.getWidth() / 2f;
        // The swipe starts 10 px above the wheel's bottom and moves up by a fifth of the height
        // per row. For example, height 500 and rows 3 give from 490 and to 190.
        float from = wheel.getHeight() - 10;
        float to = from - rows * wheel.getHeight() / 5f;
        long down = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves, 50 ms apart, each cover a tenth of the distance; the low speed makes the
        // wheel settle on a row.
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        // The finger lifts at the end point 1000 ms after going down, which is 500 ms after the
        // last move, so it rests there first.
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, x, to, 0));
    }

    @Test
    public void anAvatarPickedFromTheAlbumIsUploaded() {
        RegisterEntity user = TestBackend.logIn("portrait");
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        click(info, R.id.iv_head);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_alubm));
        PicturePickActivity pick = next(info, PicturePickActivity.class);

        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Registers a 2048-byte stream under this content URI, so the upload has bytes to read for
        // the picked picture.
        shadowOf(pick.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[2048]));
        // The picker's own started activity is answered with RESULT_OK and the picture URI, as if
        // it had been chosen in the album; the upload then runs.
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        waitForToast(info.getString(R.string.change_success));
        // The server names the uploaded head image under its base URL, with the uid followed by an
        // underscore.
        assertTrue(Store.text(storedUser(server, "uid", user.getUid()), "headimage")
                .startsWith(server.baseUrl() + "upload/head/" + user.getUid() + "_"));
    }

    @Test
    public void accountAndSecurityBindsWechatAndCancellationLogsOut() {
        RegisterEntity user = TestBackend.logIn("leaver");
        SettingAccountActivity account = accountAndSecurity(user);
        // A fresh user starts unverified.
        assertEquals("暂未认证", text(account, R.id.tv_isAuthentication));
        click(account, R.id.rl_bind_wx);
        // With no WeChat package installed, the click only shows the install message.
        waitForToast(account.getString(R.string.please_install_wx));

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        pause();
        click(account, R.id.rl_bind_wx);
        // Once the package exists, the bind completes: the row shows the bound label and the
        // server record gains a wechat key.
        waitFor(() -> account.getString(R.string.has_bind).equals(text(account, R.id.tv_wx_name)));
        assertTrue(storedUser(server, "uid", user.getUid()).has("wechat"));

        click(account, R.id.rl_cancel_account);
        CancelAccountActivity cancel = next(account, CancelAccountActivity.class);
        click(cancel, R.id.tv_cofim);
        // Confirming cancellation and then tapping the dialog's finish button logs out locally:
        // there is no login and the token is empty. The login screen opens after that.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertFalse(Preferences.isAnony());
        assertTrue(TextUtils.isEmpty(Preferences.getUserToken()));
        next(cancel, LoginActivity.class);
    }

    @Test
    public void passwordChangesWithTheOldOneAndAnUnknownLoginIsDropped() {
        RegisterEntity user = TestBackend.logIn("keeper");
        SettingAccountActivity account = accountAndSecurity(user);
        click(account, R.id.rl_change_password);
        ChangePasswordActivity change = next(account, ChangePasswordActivity.class);
        // logIn set the password to "pass" plus the mobile, so the "wrong" prefix gives a wrong
        // old password that the server rejects.
        type(change, R.id.et_oldPassword, "wrong" + user.getMobile());
        type(change, R.id.et_newPassword, "keeper77");
        type(change, R.id.et_re_newPassword, "keeper77");
        click(change, R.id.rb_login);
        waitForToast("原密码错误");

        type(change, R.id.et_oldPassword, "pass" + user.getMobile());
        pause();
        click(change, R.id.rb_login);
        waitForToast("密码修改成功");
        // The server now holds keeper77, which the next attempt uses as its old password.
        assertEquals("keeper77", Store.text(storedUser(server, "uid", user.getUid()), "password"));

        // The server does not know this token, so it refuses the next change and the app drops its
        // login; the wait below sees that.
        Preferences.saveUserToken("expired-or-unknown");
        type(change, R.id.et_oldPassword, "keeper77");
        type(change, R.id.et_newPassword, "keeper66");
        type(change, R.id.et_re_newPassword, "keeper66");
        pause();
        click(change, R.id.rb_login);
        waitFor(() -> !Preferences.isAnony());
        // The refused change leaves the stored password at keeper77.
        assertEquals("keeper77", Store.text(storedUser(server, "uid", user.getUid()), "password"));
    }

    @Test
    public void realNameAuthenticationShowsItsResult() {
        RegisterEntity user = TestBackend.logIn("realname");
        SettingAccountActivity account = accountAndSecurity(user);
        click(account, R.id.rv_real_name_authentication);
        NameAuthenticationActivity auth = next(account, NameAuthenticationActivity.class);
        type(auth, R.id.et_change_nick_name, "王小明");
        // The screen rejects this number with a toast; the accepted number below differs from it
        // only in its last character.
        type(auth, R.id.et_id_card, "110105194912310021");
        ((CheckBox) auth.findViewById(R.id.iv_sellect)).setChecked(true);
        click(auth, R.id.tv_immediate_certification);
        waitForToast("请输入正确的身份证号码!");

        type(auth, R.id.et_id_card, "11010519491231002X");
        pause();
        click(auth, R.id.tv_immediate_certification);
        // A valid number and a ticked box lead to the result screen, which says verification is
        // done.
        AuthenticationResultActivity result = next(auth, AuthenticationResultActivity.class);
        assertEquals("认证已完成，无需重复操作", text(result, R.id.tv_result_content));
        // The security screen underneath already shows the verified label by the time the result
        // screen opens.
        assertEquals("已认证", text(account, R.id.tv_isAuthentication));
        // An idcard_state of 1 on the server marks the user as verified.
        assertEquals(1, storedUser(server, "uid", user.getUid()).get("idcard_state").getAsInt());

        // another user giving the same ID number is refused, and the result screen says so
        RegisterEntity other = TestBackend.logIn("copycat");
        NameAuthenticationActivity again = Robolectric.buildActivity(NameAuthenticationActivity.class).setup().get();
        type(again, R.id.et_change_nick_name, "李小明");
        type(again, R.id.et_id_card, "11010519491231002X");
        ((CheckBox) again.findViewById(R.id.iv_sellect)).setChecked(true);
        pause();
        click(again, R.id.tv_immediate_certification);
        assertEquals("认证失败，请核对您的认证信息", text(next(again, AuthenticationResultActivity.class), R.id.tv_result_content));
        // The refused second user keeps idcard_state 0, while the first user's record stays as it
        // was.
        assertEquals(0, storedUser(server, "uid", other.getUid()).get("idcard_state").getAsInt());
    }
}
