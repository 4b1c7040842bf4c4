/*
 * Holds the base URLs of the app's servers and a fixed name string for each server. The URLs are
 * non-final statics that can be reassigned at run time, but ApiProxy reads them only when it first
 * builds each service.
 */
package com.dravitro.cufa.mvp.model.api;

public class Api {

    public static final String SINA_OAUTH = "https://login.sportsnews.example/oauth/index";

    public static  String API_SERVER =  "https://api.sportsnews.example/";
    public static  String API_SERVER_PAY = "https://pay.sportsnews.example/";
    public static String API_SERVER_REGISTER =  "https://login.sportsnews.example/";
    public static String API_SERVER_SEARCH = "https://search.sportsnews.example/";
    public static String API_SERVER_STAT =  "https://stat.sportsnews.example/";
    public static String WEB_BASEURL = "https://www.sportsnews.example/";


    public static final String API_SERVER_NAME = "cufa";
    public static final String APP_SERVER_REGISTER_NAME="cufa_register";
    public static final String APP_SERVER_SEARCH_NAME="cufa_search";
    public static final String APP_SERVER_STAT_NAME="cufa_stat";
    public static final String APP_SERVER_PAY_NAME="cufa_pay";
}
