package com.dravitro.cufa;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dravitro.cufa.util.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Smoke test: the app's resources and code load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStartTest {

    @Test
    public void formatsDurationFromAppResources() {
        assertEquals("01:02:05", CommonUtil.formatSecond(RuntimeEnvironment.getApplication(), 3725));
    }
}
