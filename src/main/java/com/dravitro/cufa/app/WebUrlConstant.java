package com.dravitro.cufa.app;

import com.dravitro.cufa.mvp.model.api.Api;

/**
 * H5 pages shown in the web views and shared as links, all on Api.WEB_BASEURL as it is when this
 * class is first used. Callers append query values to the ones that end in "?…=" or "?"; the
 * others take their query from the caller ("?id=…").
 */
public class WebUrlConstant {
    public static String WEB_OFFICIAL_WEBSITE = Api.WEB_BASEURL;
    public static String WEB_USER_URL = Api.WEB_BASEURL + "h5/agreement/user.html";
    public static String WEB_PRIVACY_URL = Api.WEB_BASEURL + "h5/agreement/privacy.html";
    public static String WEB_ABOUT_URL = Api.WEB_BASEURL + "h5/about.html";
    public static String WEB_USE_URL = Api.WEB_BASEURL + "h5/instructions.html";
    public static String WEB_SCORE_URL = Api.WEB_BASEURL + "h5/score.html";
    public static String WEB_CUSTOMER_SERVICE = Api.WEB_BASEURL + "h5/customer_service.html";
    public static String WEB_STUDENT_STATUS = Api.WEB_BASEURL + "h5/student_status.html";
    public static String WEB_SIGNUP = Api.WEB_BASEURL + "h5/signup_notice.html";
    public static String WEB_AUTHENTICATION = Api.WEB_BASEURL + "h5/authentication.html";

    public static String WEB_INVITE_URL = Api.WEB_BASEURL + "h5/invite/";
    public static String WEB_INVITE_RULE = WEB_INVITE_URL + "rule.html";
    public static String WEB_INVITE_NEW_USER = WEB_INVITE_URL + "new_user.html";
    public static String WEB_INVITE_OLD_USER = WEB_INVITE_URL + "old_user.html";

    public static String WEB_EXPERT_URL = Api.WEB_BASEURL + "h5/expert/index.html";
    public static String WEB_EXPERT_RESIDENCY_REGULATIONS = Api.WEB_BASEURL + "h5/expert/regulations.html";
    public static String WEB_EXPERT_PRIVACY_URL = Api.WEB_BASEURL + "h5/expert/privacy.html";

    /** News body template; the page asks the app for the article. */
    public static String WEB_NEWSDETIL_URL = Api.WEB_BASEURL + "h5/news_detail.html";
    /** Share page of a news item, a video news item or a comment: "?id=…&type=1|2|3|4". */
    public static String WEB_SHARE_URL = Api.WEB_BASEURL + "h5/share.html";
    /** Share page of a short video: "?video_id=…&uid=…". */
    public static String WEB_SHARE_VIDEO_URL = Api.WEB_BASEURL + "h5/share_video.html";
    public static String WEB_USERSHARE_URL = Api.WEB_BASEURL + "h5/share_user.html?uid=";
    public static String WEB_SPECIAL_URL = Api.WEB_BASEURL + "h5/special.html?id=";
    public static String WEB_MATCH_URL = Api.WEB_BASEURL + "h5/match.html?id=";
    public static String WEB_MATCH_LINEUP_URL = Api.WEB_BASEURL + "h5/match_lineup.html?";
    public static String WEB_MATCH_DATA_URL = Api.WEB_BASEURL + "h5/match_data.html?";
    public static String WEB_DATA_DETAIL = Api.WEB_BASEURL + "h5/data_detail.html?team_id=";
    public static String WEB_TEAM_DATA = Api.WEB_BASEURL + "h5/team_data.html?team_id=";
}
