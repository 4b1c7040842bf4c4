package com.dravitro.cufa;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dravitro.cufa.mvp.ui.activity.SplashActivity;
import com.dravitro.cufa.mvp.ui.dialog.PrivacyPolicyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Smoke test: the launcher screen starts under the app's own Application (ZYApplication, from the manifest). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartAsksForPrivacyConsent() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog && dialog.isShowing());
    }
}
