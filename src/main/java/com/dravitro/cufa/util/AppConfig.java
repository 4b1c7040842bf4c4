package com.dravitro.cufa.util;

/**
 * App-wide settings.
 */
public class AppConfig {

    /** Set by the splash screen when the usable height is less than 16:9 of the width. */
    public static boolean is_little_display = false;

    /** The customer-service WeChat id that the news page copies. */
    public static String customer_service_wechat = "cufa_service";

    /** The WeChat official account that the share dialogs copy. */
    public static String wechat_public_account = "cufa_official";
}
