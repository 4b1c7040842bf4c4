package com.dravitro.cufa.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.app.interceptor.CommonParInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The request signature every call carries (authKey from the time) and the input checks of the
 * account screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZYApplication.class)
public class StringUtilTest {

    private static String md5Hex(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /** Sends the request through the app's common-parameter interceptor and returns what would go out. */
    private static Request send(Request request) throws Exception {
        final AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                })
                .build();
        client.newCall(request).execute().close();
        return sent.get();
    }

    @Test
    public void authKeyIsTheMd5OfTheSentTimeAndAppKey() throws Exception {
        HttpUrl url = send(new Request.Builder().url("http://127.0.0.1/api/news").build()).url();
        String time = url.queryParameter("time");
        assertTrue(time.matches("\\d{10}"));
        assertEquals(md5Hex(time + url.queryParameter("appkey")), url.queryParameter("authKey"));

        FormBody form = (FormBody) send(new Request.Builder().url("http://127.0.0.1/api/login")
                .post(new FormBody.Builder().add("mobile", "13912345678").build()).build()).body();
        String formTime = null;
        String formKey = null;
        String appKey = null;
        for (int i = 0; i < form.size(); i++) {
            if ("time".equals(form.name(i))) formTime = form.value(i);
            if ("authKey".equals(form.name(i))) formKey = form.value(i);
            if ("appkey".equals(form.name(i))) appKey = form.value(i);
        }
        assertEquals(md5Hex(formTime + appKey), formKey);

        // A key holds for its own second only.
        assertNotEquals(StringUtil.genAutherKeyFromTime("1577836800"), StringUtil.genAutherKeyFromTime("1577836801"));
    }

    @Test
    public void accountInputChecksReturnAMessageOnlyForBadInput() {
        assertEquals("", StringUtil.checkPhone("13912345678"));
        assertFalse(StringUtil.checkPhone("").isEmpty());
        assertFalse(StringUtil.checkPhone("1391234567").isEmpty());
        assertFalse(StringUtil.checkPhone("23912345678").isEmpty());
        assertFalse(StringUtil.checkPhone("1391234567a").isEmpty());

        assertEquals("", StringUtil.checkCode("123456"));
        assertFalse(StringUtil.checkCode("").isEmpty());
        assertFalse(StringUtil.checkCode("12a4").isEmpty());

        assertEquals("", StringUtil.checkPassword("abc123"));
        assertEquals("", StringUtil.checkPassword("abcdefgh12345678"));
        assertFalse(StringUtil.checkPassword("").isEmpty());
        assertFalse(StringUtil.checkPassword("abc12").isEmpty());
        assertFalse(StringUtil.checkPassword("abcdefgh123456789").isEmpty());
        assertFalse(StringUtil.checkPassword("abc 123").isEmpty());

        assertEquals("", StringUtil.checkTwoPassword("abc123", "abc123"));
        assertFalse(StringUtil.checkTwoPassword("abc123", "abc124").isEmpty());
        assertEquals("", StringUtil.checkReNewPassword("abc123", "abc123"));
        assertFalse(StringUtil.checkReNewPassword("abc123", "abc124").isEmpty());
        assertFalse(StringUtil.checkReNewPassword("abc", "abc").isEmpty());

        assertEquals("", StringUtil.checkPhoneOrName("13912345678"));
        assertEquals("", StringUtil.checkPhoneOrName("player_01"));
        assertFalse(StringUtil.checkPhoneOrName("").isEmpty());
    }
}
