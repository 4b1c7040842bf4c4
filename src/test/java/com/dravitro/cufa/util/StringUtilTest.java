/*
 * Pins StringUtil's request key and the account-form checks. md5Hex computes the reference value,
 * the MD5 of the UTF-8 text as 32 lowercase hex digits, and genAutherKeyFromTime is compared
 * against it. The check methods return an empty string for accepted input and a non-empty message
 * otherwise, so the asserts test only for emptiness.
 */
package com.dravitro.cufa.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The request signature every call carries (authKey from the time) and the input checks of the
 * account screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilTest {

    /**
     * signum 1 keeps the digest positive whatever its first byte, and %032x zero-pads it, so a
     * digest that starts with zero bytes still gives 32 digits.
     */
    private static String md5Hex(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /**
     * CommonParInterceptor sends "time" (unix seconds), "appkey" and authKey =
     * genAutherKeyFromTime(time); the server checks authKey against the other two.
     */
    @Test
    public void authKeyIsTheMd5OfTheTimeAndTheAppKey() throws Exception {
        // The expected key is the MD5 of the time string with the app key text appended directly,
        // with no separator.
        assertEquals(md5Hex("1577836800YOUR_APP_KEY"), StringUtil.genAutherKeyFromTime("1577836800"));
        assertEquals(md5Hex("1700000000YOUR_APP_KEY"), StringUtil.genAutherKeyFromTime("1700000000"));
        // A key holds for its own second only.
        assertNotEquals(StringUtil.genAutherKeyFromTime("1577836800"), StringUtil.genAutherKeyFromTime("1577836801"));
    }

    @Test
    public void accountInputChecksReturnAMessageOnlyForBadInput() {
        // An 11-digit number starting with 1 passes; ten digits, a leading 2, a letter or an empty
        // string each produce a message.
        assertEquals("", StringUtil.checkPhone("13912345678"));
        assertFalse(StringUtil.checkPhone("").isEmpty());
        assertFalse(StringUtil.checkPhone("1391234567").isEmpty());
        assertFalse(StringUtil.checkPhone("23912345678").isEmpty());
        assertFalse(StringUtil.checkPhone("1391234567a").isEmpty());

        assertEquals("", StringUtil.checkCode("123456"));
        assertFalse(StringUtil.checkCode("").isEmpty());
        assertFalse(StringUtil.checkCode("12a4").isEmpty());

        // Passwords of 6 and 16 characters pass, while lengths 5 and 17, an empty string and one
        // with a space fail, bracketing the accepted lengths at 6 to 16.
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
        // checkReNewPassword also rejects a matching pair that is too short.
        assertFalse(StringUtil.checkReNewPassword("abc", "abc").isEmpty());

        assertEquals("", StringUtil.checkPhoneOrName("13912345678"));
        assertEquals("", StringUtil.checkPhoneOrName("player_01"));
        assertFalse(StringUtil.checkPhoneOrName("").isEmpty());
    }
}
