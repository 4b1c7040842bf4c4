package com.dravitro.cufa.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.text.TextUtils;

import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.model.ChangePasswordModel;
import com.dravitro.cufa.mvp.model.LoginModel;
import com.dravitro.cufa.mvp.model.NameRegisterModel;
import com.dravitro.cufa.mvp.model.RegisterModel;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.LogInOutDataUtil;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import retrofit2.HttpException;

/**
 * The account screens' models against the backend stand-in: SMS code, registration, log-in with
 * the stored password, and a call that needs the login the app sends back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZYApplication.class)
public class AccountTest {
    private BackendServer server;
    private IRepositoryManager repository;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.server();
        repository = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }


    @Test
    public void registerThenLogIn() {
        RegisterModel register = new RegisterModel(repository);
        String mobile = "13912345678";
        assertEquals(0, register.getCode(mobile, "1", "", "", "", "").blockingFirst().getCode());
        String code = server.lastSmsCode(mobile);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertNotEquals(0, register.checkCode(mobile, wrong).blockingFirst().getCode());
        String mkey = register.checkCode(mobile, code).blockingFirst().getData().getMkey();

        BaseEntity<RegisterEntity> account = new NameRegisterModel(repository)
                .getAccount(mobile, "newfan", "goal2024", "goal2024", mkey).blockingFirst();
        assertEquals(0, account.getCode());
        assertFalse(account.getData().getToken().isEmpty());

        LoginModel login = new LoginModel(repository);
        BaseEntity<RegisterEntity> ok = login.nameLogin("newfan", "goal2024", "", "", "", "").blockingFirst();
        assertEquals(0, ok.getCode());
        assertEquals(mobile, ok.getData().getMobile());
        assertNotEquals(account.getData().getToken(), ok.getData().getToken());

        BaseEntity<RegisterEntity> bad = login.nameLogin("newfan", "goal2025", "", "", "", "").blockingFirst();
        assertNotEquals(0, bad.getCode());
        assertEquals("密码错误", bad.getMessage());
        assertNull(bad.getData());
    }

    @Test
    public void passwordChangeGoesWithTheLogin() {
        LoginModel login = new LoginModel(repository);
        ChangePasswordModel change = new ChangePasswordModel(repository);
        LogInOutDataUtil.successInSetData(login.nameLogin("lina", "secret99", "", "", "", "").blockingFirst().getData(), "phone");

        assertNotEquals(0, change.changePassword("secret98", "keeper77", "keeper77").blockingFirst().getCode());
        assertEquals(0, change.changePassword("secret99", "keeper77", "keeper77").blockingFirst().getCode());
        assertNotEquals(0, login.nameLogin("lina", "secret99", "", "", "", "").blockingFirst().getCode());
        assertEquals(0, login.nameLogin("13800000002", "keeper77", "", "", "", "").blockingFirst().getCode());

        Preferences.saveUserToken("expired-or-unknown");
        try {
            change.changePassword("keeper77", "keeper66", "keeper66").blockingFirst();
            fail("a call without a valid login must be refused");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        // the app drops a login the server no longer accepts
        assertTrue(TextUtils.isEmpty(Preferences.getUserToken()));
    }
}
