package com.dravitro.cufa.mvp.ui.pay;

/**
 * Base64 text of the keys and signatures that Rsa reads and writes (standard alphabet, no line
 * breaks).
 */
public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
