/*
 * Stores the app's persisted settings and session data as static helpers over Android
 * SharedPreferences. Most accessors go through the primitive helpers near the end of the class
 * (saveString, getString, saveBoolean, putInt and so on), which open the private "user_prefs" file
 * through a Context held in a static field, so initialize must run before any other call. Objects
 * such as drafts, user info and cached video entries are stored as Gson JSON strings, and flags
 * are stored either as booleans or as the strings "1" and "0". Push setters update the push
 * agent's tags or alias before they save the chosen value. clearUserLoginData wipes the whole file
 * and then restores a few values, while a separate "H5_storage" file is left untouched.
 */
package com.dravitro.cufa.storeInfo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.data.entity.NativeVideoEntity;
import com.dravitro.cufa.mvp.model.entity.MySignupEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.umengutil.UMPushUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * All members are static and there is no per-instance state; each value lives in SharedPreferences
 * under one of the string constants declared beside its accessor group.
 */
public class Preferences {

    /**
     * Key for a comma-joined list of operation ids; saveOperation appends to it and getOperation
     * splits it back into a list.
     */
    private static final String SAVED_OPERATION = "saved_operation_id";

    /**
     * Appends id to the stored list and rewrites the whole string. Duplicates are not filtered, so
     * saving the same id twice stores it twice. Example: stored "a,b" plus id "c" is written back
     * as "a,b,c".
     */
    public static void saveOperation(String id) {
        // Null or empty ids are ignored, so the list never gains an empty element from this
        // method.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ArrayList<String> operationList = getOperation();
        operationList.add(id);
        // Joins the list with commas and puts a separator only between elements. An id that itself
        // contains a comma would come back as two entries on the next read.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < operationList.size(); i++) {
            sb.append(operationList.get(i));
            if (i != operationList.size() - 1) {
                sb.append(",");
            }
        }
        saveString(SAVED_OPERATION, sb.toString());
    }

    /**
     * Returns a new mutable list on every call and never null; an unset or empty key yields an
     * empty list.
     */
    @NotNull
    public static ArrayList<String> getOperation() {
        String ids = getString(SAVED_OPERATION);
        ArrayList<String> strings = new ArrayList<>();
        if (TextUtils.isEmpty(ids)) {
            return strings;
        }
        // String.split drops trailing empty strings, so a stored "a,b," reads back as [a, b].
        String[] split = ids.split(",");
        if (split == null) {
            return strings;
        } else {
            strings.addAll(Arrays.asList(split));
            return strings;
        }
    }

    /**
     * Only ever written as true here; an absent key reads as false through getBoolean.
     * clearUserLoginData carries the flag across logout by writing it back after clearing.
     */
    private static final String IS_FIRST_LOOKVIDEO = "IS_FIRST_LOOKVIDEO";

    /**
     * 设置进入过视频页
     */
    public static void setIsFirstLookvideo() {
        saveBoolean(IS_FIRST_LOOKVIDEO, true);
    }

    /**
     * Returns false both when the flag was never set and after clear() has wiped the store.
     */
    public static boolean isFirstLookvideo() {
        return getBoolean(IS_FIRST_LOOKVIDEO);
    }

    //保存学员草稿
    private static final String IS_STUDENT_SAVE = "is_student_save";

    /**
     * saveStudentDraft sets this flag to true or false to match the draft it writes.
     */
    public static void setIsStudentSave(boolean isSave) {
        saveBoolean(IS_STUDENT_SAVE, isSave);
    }

    public static boolean isStudentSave() {
        return getBoolean(IS_STUDENT_SAVE);
    }

    private static final String KEY_SAVE_DRAFT_STUDENT = "key_save_student";

    /**
     * Serializes the draft with Gson and stores it together with its flag. Passing null writes an
     * empty string and sets the flag to false, which makes getStudentDraft return null afterwards.
     */
    public static void saveStudentDraft(MySignupEntity baseEntity) {
        String content = "";
        if (baseEntity != null) {
            content = new Gson().toJson(baseEntity);
            setIsStudentSave(true);
        } else {
            setIsStudentSave(false);
        }
        saveString(KEY_SAVE_DRAFT_STUDENT, content);
    }

    /**
     * Returns null when no draft JSON is stored or it is empty; otherwise Gson rebuilds a
     * MySignupEntity from the saved JSON.
     */
    public static MySignupEntity getStudentDraft() {
        String content = getString(KEY_SAVE_DRAFT_STUDENT);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(content, MySignupEntity.class);
    }

    //保存教练草稿
    private static final String IS_COACH_SAVE = "is_coach_save";

    /**
     * Flag kept in step with the coach draft by saveCoachDraft, in the same way as the student
     * flag.
     */
    public static void setIsCoachSave(boolean isSave) {
        saveBoolean(IS_COACH_SAVE, isSave);
    }

    public static boolean isCoachSave() {
        return getBoolean(IS_COACH_SAVE);
    }

    private static final String KEY_SAVE_DRAFT_COACH = "key_save_coach";

    /**
     * Mirrors saveStudentDraft but under the coach keys, so student and coach drafts are stored
     * independently and one never overwrites the other.
     */
    public static void saveCoachDraft(MySignupEntity baseEntity) {
        String content = "";
        if (baseEntity != null) {
            content = new Gson().toJson(baseEntity);
            setIsCoachSave(true);
        } else {
            setIsCoachSave(false);
        }
        saveString(KEY_SAVE_DRAFT_COACH, content);
    }

    /**
     * Returns null for a missing or empty coach draft, otherwise the Gson-parsed entity.
     */
    public static MySignupEntity getCoachDraft() {
        String content = getString(KEY_SAVE_DRAFT_COACH);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(content, MySignupEntity.class);
    }

    //搜索的埋点数据
    public static final String KEY_HOME_SEARCH_OPERATION_POSITION = "home_search_operation_position";
    //首页热门运营
    public static final String KEY_HOME_SEARCH_OPERATION_POSITION_FIRSTPAGE = "home_search_operation_position_firstpage";
    //积分赛程运营
    public static final String KEY_HOME_SEARCH_OPERATION_POSITION_MATCHSCHEDULE = "home_search_operation_position_matchschedule";
    //比赛详情运营
    public static final String KEY_HOME_SEARCH_OPERATION_POSITION_MATCHDETAIL = "home_search_operation_position_matchdetail";
    //视频详情运营
    public static final String KEY_HOME_SEARCH_OPERATION_POSITION_VIDEODETAIL = "home_search_operation_position_videodetail";
    //商城运营
    public static final String KEY_HOME_SEARCH_OPERATION_POSITION_SHOPPINGMALL = "home_search_operation_position_shoppingmall";

    /**
     * Public key with no dedicated accessor here; the generic helpers such as saveString and
     * getString accept it directly.
     */
    public static final String KEY_HOME_SEARCH_RECORD = "home_search_record";

    //是否是debug
    private static final String KEY_SHOW_IMAGE = "is_show_image";
    /**
     * Test-mode flag; clearUserLoginData reads it before clearing and writes it back, so logout
     * keeps the current mode.
     */
    public static final String KEY_IS_TEST = "isTest";

    public static void saveTestState(boolean test) {
        saveBoolean(KEY_IS_TEST, test);
    }

    public static boolean isTest() {
        return getBoolean(KEY_IS_TEST);
    }

    /**
     * Reads the value stored under GUESS, declared at the end of the class; null when never set.
     * It is one of the values clearUserLoginData restores after clearing.
     */
    public static String getGuess() {
        return getString(GUESS);
    }

    /**
     * Stores matchId under GUESS; passing null to putString is treated by SharedPreferences the
     * same as removing the key.
     */
    public static void setGuess(String matchId) {
        saveString(GUESS, matchId);
    }

    /**
     * The match-score notification settings below are plain booleans that read false until set,
     * except the two per-team goal dialog keys, which hold strings and read null until set.
     */
    private static final String KEY_MATCH_SCORE_GOAL_VIOCE = "key_match_score_goal_vioce";
    private static final String KEY_MATCH_SCORE_GOAL_DIALOG = "key_match_score_goal_dialog";
    //主队进球弹框的判断
    private static final String KEY_MATCH_SCORE_HOME_TAEM_GOAL_DIALOG = "key_match_home_temea_score_goal_dialog";
    //客队进球弹框的判断
    private static final String KEY_MATCH_SCORE_VISITING_TAEM_GOAL_DIALOG = "key_match_visiting_team_score_goal_dialog";
    private static final String KEY_MATCH_SCORE_GOAL_SHOCK = "key_match_score_goal_shock";
    private static final String KEY_MATCH_SCORE_REDCARD_VIOCE = "key_match_score_redcard_vioce";
    private static final String KEY_MATCH_SCORE_REDCARD_DIALOG = "key_match_score_redcard_dialog";
    private static final String KEY_MATCH_SCORE_REDCARD_SHOCK = "key_match_score_redcard_shock";
    private static final String KEY_MATCH_SCORE_ONLYATTENT = "key_match_score_onlyattent";

    public static boolean getMatchScoreGoalVoice() {
        return getBoolean(KEY_MATCH_SCORE_GOAL_VIOCE);
    }

    public static void setMatchScoreGoalVoice(boolean v) {
        saveBoolean(KEY_MATCH_SCORE_GOAL_VIOCE, v);

    }

    public static boolean getMatchScoreGoalDialog() {
        return getBoolean(KEY_MATCH_SCORE_GOAL_DIALOG);

    }

    public static void setMatchScoreGoalDialog(boolean v) {
        saveBoolean(KEY_MATCH_SCORE_GOAL_DIALOG, v);

    }
    /**
     * Unlike the other goal settings this one is stored as a string, so getString returns null
     * until a value is written.
     */
    public static String getMatchHomeTeamScoreGoalDialog() {
        return getString(KEY_MATCH_SCORE_HOME_TAEM_GOAL_DIALOG);

    }

    public static void setMatchHomeTeamScoreGoalDialog(String v) {
        saveString(KEY_MATCH_SCORE_HOME_TAEM_GOAL_DIALOG, v);
    }

    public static String getMatchVisitingTeamScoreGoalDialog() {
        return getString(KEY_MATCH_SCORE_VISITING_TAEM_GOAL_DIALOG);
    }

    public static void setMatchVisitingTeamScoreGoalDialog(String v) {
        saveString(KEY_MATCH_SCORE_VISITING_TAEM_GOAL_DIALOG, v);

    }

    public static boolean getMatchScoreGoalShock() {
        return getBoolean(KEY_MATCH_SCORE_GOAL_SHOCK);

    }

    public static void setMatchScoreGoalShock(boolean v) {
        saveBoolean(KEY_MATCH_SCORE_GOAL_SHOCK, v);

    }

    public static boolean getMatchScoreReadCardVoice() {
        return getBoolean(KEY_MATCH_SCORE_REDCARD_VIOCE);

    }

    public static void setMatchScoreReadCardVoice(boolean v) {
        saveBoolean(KEY_MATCH_SCORE_REDCARD_VIOCE, v);
    }

    public static boolean getMatchScoreReadCardDialog() {
        return getBoolean(KEY_MATCH_SCORE_REDCARD_DIALOG);
    }

    public static void setMatchScoreReadCardDialog(boolean v) {
        saveBoolean(KEY_MATCH_SCORE_REDCARD_DIALOG, v);

    }

    public static boolean getMatchScoreReadCardShock() {
        return getBoolean(KEY_MATCH_SCORE_REDCARD_SHOCK);
    }

    public static void setMatchScoreReadCardShock(boolean v) {
        saveBoolean(KEY_MATCH_SCORE_REDCARD_SHOCK, v);
    }

    public static boolean getMatchScoreOnlyAttent() {
        return getBoolean(KEY_MATCH_SCORE_ONLYATTENT);
    }

    public static void setMatchScoreOnlyAttent(boolean v) {
        saveBoolean(KEY_MATCH_SCORE_ONLYATTENT, v);

    }

    private static final String KEY_LAST_MESSAGE_NUM = "last_message_num ";

    public static void setLastMessageNum(int num) {
        putInt(KEY_LAST_MESSAGE_NUM, num);
    }

    /**
     * Both keys hold the strings "1" or "0" rather than booleans, and their readers differ in how
     * they treat an unset key.
     */
    private static final String KEY_IS_ACTIVATE = "is_activate";
    private static final String KEY_IS_SHOW_SCORE = "is_show_score";

    /**
     * Writes "1" or "0" as a string, matching the comparison isActivate performs.
     */
    public static void setIsActivate(boolean activate) {
        if (activate) {
            saveString(KEY_IS_ACTIVATE, "1");
        } else {
            saveString(KEY_IS_ACTIVATE, "0");
        }

    }

    /**
     * True for any stored value other than "0", so an unset key (null) reads as false, while a
     * string such as "2" would read as true.
     */
    public static boolean isActivate(){
        return getString(KEY_IS_ACTIVATE) != null && !"0".equals(getString(KEY_IS_ACTIVATE));
    }
    /**
     * Defaults to true: an unset key (null) or "1" gives true, "0" gives false, and any other
     * string also gives false because it is neither null nor "1".
     */
    public static boolean isShowScore() {
        return !"0".equals(getString(KEY_IS_SHOW_SCORE))
                && (getString(KEY_IS_SHOW_SCORE) == null || "1".equals(getString(KEY_IS_SHOW_SCORE)));
    }

    public static void setShowScore(boolean isShowScore) {
        if (isShowScore) {
            saveString(KEY_IS_SHOW_SCORE, "1");
        } else {
            saveString(KEY_IS_SHOW_SCORE, "0");
        }
    }

    /**
     * Written through setSelectedIndex with putInt; being public, it can also be read with
     * getInt(KEY_SELECT_POSTION).
     */
    public static final String KEY_SELECT_POSTION = "select_postion";

    public static void setSelectedIndex(int index) {
        putInt(KEY_SELECT_POSTION, index);
    }

    /**
     * 文字大小
     */
    private static final String KET_SETTING_TEXT_SIZE = "setting_textsize";

    /**
     * Falls back to 2 when no size has been saved, so both a fresh install and a cleared store
     * read 2.
     */
    public static int getSettingTextSize() {
        return getInt(KET_SETTING_TEXT_SIZE, 2);
    }

    public static void setSettingTextSize(int textSize) {
        putInt(KET_SETTING_TEXT_SIZE, textSize);
    }

    /**
     * 推送内容订阅 国内
     */
    private static final String KET_PUSH_INTERNAL = "push_internal";

    /**
     * Defaults to 1, so the subscription reads as on until setPushInternal stores another value.
     */
    public static int getPushInternal() {
        return getInt(KET_PUSH_INTERNAL, 1);
    }

    /**
     * Updates the push agent first, adding the tag when value is 1 and deleting it for any other
     * value such as 0 or 2, then saves the value so the getter reflects it.
     */
    public static void setPushInternal(int value) {
        if (value == 1) {
            UMPushUtil.addTags(ZYApplication.mPushAgent, UMPushUtil.PUSHTAG_INTERNAL);
        } else {
            UMPushUtil.deleteTags(ZYApplication.mPushAgent, UMPushUtil.PUSHTAG_INTERNAL);
        }
        putInt(KET_PUSH_INTERNAL, value);
    }

    /**
     * 推送内容订阅 国际
     */
    private static final String KET_PUSH_INTERNATION = "push_internation";

    /**
     * Defaults to 1, like the other subscription getters.
     */
    public static int getPushInternation() {
        return getInt(KET_PUSH_INTERNATION, 1);
    }

    /**
     * Same tag pattern as setPushInternal, applied to the international tag.
     */
    public static void setPushInternation(int value) {
        if (value == 1) {
            UMPushUtil.addTags(ZYApplication.mPushAgent, UMPushUtil.PUSHTAG_INTERNATION);
        } else {
            UMPushUtil.deleteTags(ZYApplication.mPushAgent, UMPushUtil.PUSHTAG_INTERNATION);
        }

        putInt(KET_PUSH_INTERNATION, value);
    }

    /**
     * 推送内容订阅 评论
     */
    private static final String KET_PUSH_COMMENT = "push_comment";

    /**
     * Defaults to 1 until a value is stored.
     */
    public static int getPushComment() {
        return getInt(KET_PUSH_COMMENT, 1);
    }

    /**
     * Same tag pattern; clearUserLoginData calls it with 0 so that logout removes the comment tag
     * from the push agent.
     */
    public static void setPushComment(int value) {
        if (value == 1) {
            UMPushUtil.addTags(ZYApplication.mPushAgent, UMPushUtil.PUSHTAG_COMMENT);
        } else {
            UMPushUtil.deleteTags(ZYApplication.mPushAgent, UMPushUtil.PUSHTAG_COMMENT);
        }

        putInt(KET_PUSH_COMMENT, value);
    }

    /**
     * 推送内容订阅 回复
     */
    private static final String KET_PUSH_REPLAY = "push_replay";

    /**
     * Defaults to 1 until a value is stored.
     */
    public static int getPushReply() {
        return getInt(KET_PUSH_REPLAY, 1);
    }

    /**
     * Instead of a tag, this sets or deletes an alias built from the stored uid: the md5 of
     * "cufa_" followed by getUserUid(). Example: uid "123" gives md5("cufa_123"). The uid must
     * still be stored when this runs, which is why clearUserLoginData calls it before clear().
     */
    public static void setPushReply(int value) {
        if (value == 1) {
            UMPushUtil.setAliaId(ZYApplication.mPushAgent, StringUtil.md5("cufa_" + Preferences.getUserUid()),
                    UMPushUtil.PUSHTAG_REPLAY);
        } else {
            UMPushUtil.deleteAlias(ZYApplication.mPushAgent, StringUtil.md5("cufa_" + Preferences.getUserUid()),
                    UMPushUtil.PUSHTAG_REPLAY);
        }
        putInt(KET_PUSH_REPLAY, value);
    }

    /**
     * 推送免打扰
     */
    private static final String KET_PUSH_NON_DISTURBANCE = "push_non_disturbance";

    /**
     * Defaults to 0, the only push getter here whose default is off.
     */
    public static int getPushNonDisturbance() {
        return getInt(KET_PUSH_NON_DISTURBANCE, 0);
    }

    /**
     * Value 1 adds the do-not-disturb tag; anything else removes it before the value is saved.
     */
    public static void setPushNonDisturbance(int value) {
        if (value == 1) {
            UMPushUtil.addTags(ZYApplication.mPushAgent, UMPushUtil.PUSHTAG_NON_DISTURBANCE);
        } else {
            UMPushUtil.deleteTags(ZYApplication.mPushAgent, UMPushUtil.PUSHTAG_NON_DISTURBANCE);
        }
        putInt(KET_PUSH_NON_DISTURBANCE, value);
    }

    /**
     * 推送开关
     */
    private static final String KET_PUSH_STATUS = "push_status";

    /**
     * Master push switch, defaulting to 1.
     */
    public static int getPushStatus() {
        return getInt(KET_PUSH_STATUS, 1);
    }

    /**
     * Enables the push agent for 1 and disables it for any other value, then saves the value.
     */
    public static void setPushStatus(int value) {
        if (value == 1) {
            UMPushUtil.enablePush(ZYApplication.mPushAgent);
        } else {
            UMPushUtil.disablePush(ZYApplication.mPushAgent);
        }
        putInt(KET_PUSH_STATUS, value);
    }

    /**
     * 用户数据
     */
    private static final String KET_USERINFO = "userinfo";

    /**
     * Returns null when StringUtil.isEmpty reports the stored string empty; otherwise Gson
     * rebuilds a RegisterEntity from the saved JSON.
     */
    public static RegisterEntity getUserInfo() {
        String string = getString(KET_USERINFO);
        if (!StringUtil.isEmpty(string)) {
            return new Gson().fromJson(string, RegisterEntity.class);
        } else {
            return null;
        }

    }

    /**
     * Null stores an empty string instead of removing the key, which getUserInfo then treats as no
     * user.
     */
    public static void setUserInfo(RegisterEntity data) {
        if (data == null) {
            saveString(KET_USERINFO, "");
        } else {
            saveString(KET_USERINFO, new Gson().toJson(data));
        }
    }

    /**
     * 用户首页频道数据
     */
    private static final String KEY_USERHOMELABLE = "userhomelable";

    /**
     * Raw JSON string returned as stored, with no built-in default; null when unset. The match and
     * data label getters below behave the same way.
     */
    public static String getUserHomeLable() {
        return getString(KEY_USERHOMELABLE);
    }

    public static void setUserHomeLable(String data) {
        saveString(KEY_USERHOMELABLE, data);
    }

    /**
     * 用户积分赛程频道数据
     */
    private static final String KEY_USERMATCHLABLE = "usermatchlable";

    public static String getUserMatchLable() {
        return getString(KEY_USERMATCHLABLE);
    }

    public static void setUserMatchLable(String data) {
        saveString(KEY_USERMATCHLABLE, data);
    }
    private static final String KEY_USERDATAHLABLE = "userdatalable";

    public static String getUserDataLable() {
        return getString(KEY_USERDATAHLABLE);
    }

    public static void setUserDataLable(String data) {
        saveString(KEY_USERDATAHLABLE, data);
    }

    private static final String KEY_DATALABLE = "datalable";

    /**
     * Falls back to a built-in JSON array literal when nothing or an empty string is stored. The
     * fallback is never written back, so each read without saved data returns it again.
     */
    public static String getLocalDataLable() {
        String localData = getString(KEY_DATALABLE);
        if (TextUtils.isEmpty(localData)) {
            localData = "[{\"competition_id\":\"152\",\"channel_name\":\"中超\",\"current_season_id\":\"1565\",\"rank\":\"10\",\"have_home_away\":1,\"seasons\":[{\"season_id\":\"1565\",\"competition_season\":\"2019\",\"simple_season\":\"2019\",\"year\":\"2019\"}]},{\"competition_id\":\"139\",\"channel_name\":\"亚冠\",\"current_season_id\":\"147\",\"rank\":\"20\",\"have_home_away\":1,\"seasons\":[{\"season_id\":\"147\",\"competition_season\":\"2019\",\"simple_season\":\"2019\",\"year\":\"2019\"}]},{\"competition_id\":\"92\",\"channel_name\":\"英超\",\"current_season_id\":\"4920\",\"rank\":\"30\",\"have_home_away\":1,\"seasons\":[{\"season_id\":\"3\",\"competition_season\":\"2018-2019\",\"simple_season\":\"2018\\/19\",\"year\":\"2018\"},{\"season_id\":\"4920\",\"competition_season\":\"2019-2020\",\"simple_season\":\"2019\\/20\",\"year\":\"2019\"}]},{\"competition_id\":\"85\",\"channel_name\":\"西甲\",\"current_season_id\":\"4960\",\"rank\":\"40\",\"have_home_away\":1,\"seasons\":[{\"season_id\":\"31\",\"competition_season\":\"2018-2019\",\"simple_season\":\"2018\\/19\",\"year\":\"2018\"},{\"season_id\":\"4960\",\"competition_season\":\"2019-2020\",\"simple_season\":\"2019\\/20\",\"year\":\"2019\"}]},{\"competition_id\":\"39\",\"channel_name\":\"德甲\",\"current_season_id\":\"4961\",\"rank\":\"50\",\"have_home_away\":1,\"seasons\":[{\"season_id\":\"13\",\"competition_season\":\"2018-2019\",\"simple_season\":\"2018\\/19\",\"year\":\"2018\"},{\"season_id\":\"4961\",\"competition_season\":\"2019-2020\",\"simple_season\":\"2019\\/20\",\"year\":\"2019\"}]},{\"competition_id\":\"34\",\"channel_name\":\"意甲\",\"current_season_id\":\"4962\",\"rank\":\"60\",\"have_home_away\":1,\"seasons\":[{\"season_id\":\"34\",\"competition_season\":\"2018-2019\",\"simple_season\":\"2018\\/19\",\"year\":\"2018\"},{\"season_id\":\"4962\",\"competition_season\":\"2019-2020\",\"simple_season\":\"2019\\/20\",\"year\":\"2019\"}]},{\"competition_id\":\"93\",\"channel_name\":\"法甲\",\"current_season_id\":\"4963\",\"rank\":\"70\",\"have_home_away\":1,\"seasons\":[{\"season_id\":\"16\",\"competition_season\":\"2018-2019\",\"simple_season\":\"2018\\/19\",\"year\":\"2018\"},{\"season_id\":\"4963\",\"competition_season\":\"2019-2020\",\"simple_season\":\"2019\\/20\",\"year\":\"2019\"}]},{\"competition_id\":\"1574\",\"channel_name\":\"J1联赛\",\"current_season_id\":\"26\",\"rank\":\"127\",\"have_home_away\":1,\"seasons\":[{\"season_id\":\"26\",\"competition_season\":\"2019\",\"simple_season\":\"2019\",\"year\":\"2019\"}]},{\"competition_id\":\"162\",\"channel_name\":\"美洲杯\",\"current_season_id\":\"174\",\"rank\":\"127\",\"have_home_away\":0,\"seasons\":[{\"season_id\":\"174\",\"competition_season\":\"2019\",\"simple_season\":\"2019\",\"year\":\"2019\"}]},{\"competition_id\":\"2709\",\"channel_name\":\"世亚预\",\"current_season_id\":\"4485\",\"rank\":\"127\",\"have_home_away\":1,\"seasons\":[{\"season_id\":\"4485\",\"competition_season\":\"2022\",\"simple_season\":\"2022\",\"year\":\"2022\"}]}]";
        }

        return localData;
    }

    public static void setLocalDataLable(String data) {
        saveString(KEY_DATALABLE, data);
    }

    private static final String KEY_MATCHES_DATALABLE = "matches_datalable";

    /**
     * Same missing-or-empty fallback pattern, here with a built-in JSON object literal.
     */
    public static String getLocalMatchesDataLable() {
        String localData = getString(KEY_MATCHES_DATALABLE);
        if (TextUtils.isEmpty(localData)) {
            localData = "{\"code\":0,\"message\":\"操作成功\",\"data\":{\"list\":[{\"name\":\"热门常用\",\"group\":[{\"competition_id\":\"34\",\"competition_name\":\"意甲\"},{\"competition_id\":\"39\",\"competition_name\":\"德甲\"},{\"competition_id\":\"74\",\"competition_name\":\"欧冠\"},{\"competition_id\":\"85\",\"competition_name\":\"西甲\"},{\"competition_id\":\"92\",\"competition_name\":\"英超\"},{\"competition_id\":\"93\",\"competition_name\":\"法甲\"},{\"competition_id\":\"139\",\"competition_name\":\"亚冠\"},{\"competition_id\":\"152\",\"competition_name\":\"中超\"}]},{\"name\":\"亚洲赛事\",\"group\":[{\"competition_id\":\"350\",\"competition_name\":\"沙特联\"},{\"competition_id\":\"368\",\"competition_name\":\"阿联酋超\"},{\"competition_id\":\"722\",\"competition_name\":\"泰超\"}]},{\"name\":\"非洲/大洋洲赛事\",\"group\":[{\"competition_id\":\"394\",\"competition_name\":\"摩洛超\"},{\"competition_id\":\"933\",\"competition_name\":\"尼日超\"},{\"competition_id\":\"1647\",\"competition_name\":\"埃及超\"},{\"competition_id\":\"1660\",\"competition_name\":\"新西兰联\"}]},{\"name\":\"美洲赛事\",\"group\":[{\"competition_id\":\"1567\",\"competition_name\":\"阿甲\"},{\"competition_id\":\"1568\",\"competition_name\":\"巴西甲\"},{\"competition_id\":\"1682\",\"competition_name\":\"智利甲\"}]}]}}";
        }

        return localData;
    }

    public static void setLocalMatchesDataLable(String data) {
        saveString(KEY_MATCHES_DATALABLE, data);
    }

    /**
     * 本地频道数据
     */
    private static final String KEY_VIDEOLABLE = "videolable";

    /**
     * Same fallback pattern: a stored non-empty string wins, otherwise the built-in JSON array is
     * returned.
     */
    public static String getLocalVideoLable() {
        String localData = getString(KEY_VIDEOLABLE);
        if (TextUtils.isEmpty(localData)) {
            localData = "[{\"sub_channel_id\":\"11\",\"label\":\"0\",\"name\":\"推荐\",\"is_move\":\"1\",\"is_cancel\":1,\"tid_type\":2,\"channel_type\":2,\"channel_id\":2},{\"sub_channel_id\":\"12\",\"label\":\"0\",\"name\":\"集锦\",\"is_move\":\"1\",\"is_cancel\":1,\"tid_type\":2,\"channel_type\":2,\"channel_id\":2},{\"sub_channel_id\":999,\"label\":\"0\",\"name\":\"关注\",\"is_move\":\"1\",\"is_cancel\":1,\"tid_type\":2,\"channel_type\":2,\"channel_id\":2}]";
        }

        return localData;
    }

    public static void setLocalVideoLable(String data) {
        saveString(KEY_VIDEOLABLE, data);
    }

    /**
     * 本地定制的首页频道数据
     */
    private static final String KEY_HOMELABLE = "homelable";

    /**
     * Same fallback pattern for the home channel list; setLocalHomeLable replaces it once called
     * with a non-empty string.
     */
    public static String getLocalHomeLable() {
        String localData = getString(KEY_HOMELABLE);
        if (TextUtils.isEmpty(localData)) {
            localData = "[{\"name\":\"热门\",\"channel_id\":\"1\",\"is_cancel\":1,\"label\":\"0\",\"tid_type\":1,\"is_move\":\"2\",\"channel_type\":1,\"sub_channel\":[]},{\"name\":\"视频\",\"channel_id\":\"2\",\"is_cancel\":1,\"label\":\"0\",\"tid_type\":2,\"is_move\":\"1\",\"channel_type\":2,\"sub_channel\":[{\"channel_id\":0,\"name\":\"全部\",\"is_move\":0,\"is_cancel\":1,\"tid_type\":2,\"channel_type\":2},{\"channel_id\":999,\"name\":\"关注\",\"is_move\":0,\"is_cancel\":1,\"tid_type\":2,\"channel_type\":2},{\"channel_id\":\"11\",\"label\":\"0\",\"name\":\"推荐\",\"is_move\":\"1\",\"is_cancel\":1,\"tid_type\":2,\"channel_type\":2},{\"channel_id\":\"12\",\"label\":\"0\",\"name\":\"集锦\",\"is_move\":\"1\",\"is_cancel\":1,\"tid_type\":2,\"channel_type\":2},{\"channel_id\":\"24\",\"label\":\"0\",\"name\":\"关注\",\"is_move\":\"1\",\"is_cancel\":1,\"tid_type\":2,\"channel_type\":2}]},{\"name\":\"章鱼号\",\"channel_id\":\"10\",\"is_cancel\":1,\"label\":\"0\",\"tid_type\":1,\"is_move\":\"1\",\"channel_type\":4,\"sub_channel\":[]},{\"name\":\"中国足球\",\"channel_id\":\"4\",\"is_cancel\":1,\"label\":\"0\",\"tid_type\":1,\"is_move\":\"1\",\"channel_type\":1,\"sub_channel\":[]},{\"name\":\"深度\",\"channel_id\":\"22\",\"is_cancel\":1,\"label\":\"0\",\"tid_type\":1,\"is_move\":\"1\",\"channel_type\":1,\"sub_channel\":[]},{\"name\":\"英超\",\"channel_id\":\"5\",\"is_cancel\":1,\"label\":\"0\",\"tid_type\":1,\"is_move\":\"1\",\"channel_type\":1,\"sub_channel\":[]},{\"name\":\"西甲\",\"channel_id\":\"6\",\"is_cancel\":1,\"label\":\"0\",\"tid_type\":1,\"is_move\":\"1\",\"channel_type\":1,\"sub_channel\":[]},{\"name\":\"德甲\",\"channel_id\":\"7\",\"is_cancel\":1,\"label\":\"0\",\"tid_type\":1,\"is_move\":\"1\",\"channel_type\":1,\"sub_channel\":[]},{\"name\":\"意甲\",\"channel_id\":\"9\",\"is_cancel\":1,\"label\":\"0\",\"tid_type\":1,\"is_move\":\"1\",\"channel_type\":1,\"sub_channel\":[]},{\"name\":\"国际足球\",\"channel_id\":\"8\",\"is_cancel\":1,\"label\":\"0\",\"tid_type\":1,\"is_move\":\"1\",\"channel_type\":1,\"sub_channel\":[]}]";
        }

        return localData;
    }

    public static void setLocalHomeLable(String data) {
        saveString(KEY_HOMELABLE, data);
    }

    private static final String KEY_MATCHLABLE = "matchlable";

    /**
     * Same fallback pattern; the built-in literal is returned whenever the stored value is null or
     * empty.
     */
    public static String getLocalMatchLable() {
        String localData = getString(KEY_MATCHLABLE);
        if (TextUtils.isEmpty(localData)) {
            localData = " [{\"id\":3,\"rank\":0,\"channel_name\":\"全部\",\"competition_id\":\"0\"},{\"id\":1,\"rank\":1,\"channel_name\":\"重要\",\"competition_id\":\"0\"},{\"id\":2,\"rank\":2,\"channel_name\":\"关注\",\"competition_id\":\"0\"},{\"id\":15,\"rank\":10,\"channel_name\":\"中超\",\"competition_id\":\"152\"},{\"id\":21,\"rank\":20,\"channel_name\":\"亚冠\",\"competition_id\":\"139\"},{\"id\":24,\"rank\":100,\"channel_name\":\"英超\",\"competition_id\":\"92\"},{\"id\":11,\"rank\":127,\"channel_name\":\"法甲\",\"competition_id\":\"93\"},{\"id\":18,\"rank\":127,\"channel_name\":\"J1联赛\",\"competition_id\":\"1574\"},{\"id\":23,\"rank\":127,\"channel_name\":\"世亚预\",\"competition_id\":\"2709\"},{\"id\":4,\"rank\":127,\"channel_name\":\"意甲\",\"competition_id\":\"34\"},{\"id\":5,\"rank\":127,\"channel_name\":\"西甲\",\"competition_id\":\"85\"},{\"id\":9,\"rank\":127,\"channel_name\":\"德甲\",\"competition_id\":\"39\"}]";
        }

        return localData;
    }
    public static void setLocalMatchLable(String data) {
        saveString(KEY_MATCHLABLE, data);
    }

    /**
     * 是否第一次登陆
     */
    private static final String KEY_FIRST = "is_first";

    /**
     * True only when the stored string is exactly "1"; null, "0" or any other string reads as
     * false.
     */
    public static boolean isFirst() {
        return getString(KEY_FIRST) != null && !"0".equals(getString(KEY_FIRST)) && "1".equals(getString(KEY_FIRST));
    }

    public static void setFirst(boolean isFirst) {
        if (isFirst) {
            saveString(KEY_FIRST, "1");
        } else {
            saveString(KEY_FIRST, "0");
        }

    }

    /**
     * Defaults to 0 when unset.
     */
    public static int getShowImage() {
        return getInt(KEY_SHOW_IMAGE, 0);
    }

    public static void setShowImage(int status) {
        putInt(KEY_SHOW_IMAGE, status);

    }

    private static final String KET_SETTING_WIFIAUTOPLAY = "setting_wifi_auto_play";

    /**
     * Defaults to 0 when unset.
     */
    public static int getSettingWifiAutoPlay() {
        return getInt(KET_SETTING_WIFIAUTOPLAY, 0);
    }

    public static void setSettingWifiAutoPlay(int autoPlay) {
        putInt(KET_SETTING_WIFIAUTOPLAY, autoPlay);
    }

    private static final String KEY_USER_IS_ANONY = "isanony";

    /**
     * True only when the stored string is exactly "1"; an unset key reads as false.
     */
    public static boolean isAnony() {
        return getString(KEY_USER_IS_ANONY) != null && !"0".equals(getString(KEY_USER_IS_ANONY)) && "1".equals(getString(KEY_USER_IS_ANONY));
    }

    public static void setAnony(boolean isAnony) {
        if (isAnony) {
            saveString(KEY_USER_IS_ANONY, "1");
        } else {
            saveString(KEY_USER_IS_ANONY, "0");
        }

    }

    /**
     * String values for the login type; clearUserLoginData keeps whichever value is stored across
     * logout.
     */
    public static final String LOGINTYPE_PHONE = "phone";
    public static final String LOGINTYPE_ONEKEY = "onekey";

    public static final String LOGINTYPE_THIRD_QQ = "qq";
    public static final String LOGINTYPE_THIRD_WB = "sina";
    public static final String LOGINTYPE_THIRD_WX = "wechat";

    /**
     * 清空登陆相关信息
     */
    public static void clearUserLoginData() {
        // The three push calls run before clear() because setPushReply builds its alias from the
        // uid, which clear() would erase.
        setPushComment(0);//退登录之后，不订阅评论推送
        setPushReply(0);//退登录之后，不订阅回复推送
        setPushNonDisturbance(0);//退登录之后，关闭免打扰

        // Capture the values that must survive logout before clear() removes every key in
        // user_prefs.
        String requestLoginType = getLoginType();
        String guess = getGuess();
        boolean isFirstPlayBackVideo = isFirstLookvideo();
        boolean test = isTest();
        // Wipes only the user_prefs file; the H5_storage data written by saveArticleStorage is not
        // touched.
        clear();
        setGuess(guess);
        // setFirst(true) is written unconditionally, so after logout isFirst reports true whatever
        // it was before.
        setFirst(true);
        saveLoginType(requestLoginType);
        saveTestState(test);
        // The flag is written back only if it was true, since an absent key already reads as
        // false.
        if (isFirstPlayBackVideo) {
            setIsFirstLookvideo();
        }
    }

    /**
     * Read by setPushReply to build the push alias, so it must be saved before reply pushes are
     * switched on.
     */
    private static final String KEY_USER_UID = "uid";

    public static void saveUserUid(String uid) {
        saveString(KEY_USER_UID, uid);
    }

    public static String getUserUid() {
        return getString(KEY_USER_UID);
    }

    /**
     * 登录方式
     */
    private static final String KEY_USER_LOGINTYPE = "user_login_type";

    /**
     * Saved value is preserved by clearUserLoginData, which reads it before clearing and writes it
     * back afterwards.
     */
    public static void saveLoginType(String loginType) {
        saveString(KEY_USER_LOGINTYPE, loginType);
    }

    public static String getLoginType() {
        return getString(KEY_USER_LOGINTYPE);
    }

    private static final String KEY_USER_MOBILE = "user_mobile";

    public static void saveUserMobile(String mobile) {
        saveString(KEY_USER_MOBILE, mobile);
    }

    private static final String KEY_USER_NAME = "user_name";

    public static void saveUserName(String name) {
        saveString(KEY_USER_NAME, name);
    }

    private static final String KEY_USER_TOKEN_TIME = "token_time";

    public static void saveTokenTime(String tokenTime) {
        saveString(KEY_USER_TOKEN_TIME, tokenTime);
    }

    public static String getTokenTime() {
        return getString(KEY_USER_TOKEN_TIME);
    }

    /**
     * Token is stored as a plain string and, like every other user_prefs key, is removed by
     * clearUserLoginData.
     */
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    private static final String KET_LAUNCH = "is_launch";

    public static void setLaunch(int isLaunch) {
        putInt(KET_LAUNCH, isLaunch);
    }

    /**
     * H5缓存，需要保留，退登录不能清空
     */
    private static final String ARTICLE_STORAGE = "ArticleStorage";

    /**
     * Application context set by initialize; getSharedPreferences and getH5Preferences dereference
     * it, so any accessor called before initialize throws NullPointerException.
     */
    private static Context mContext;

    /**
     * commit() writes synchronously on the calling thread before returning, so a read right after
     * sees the new value; the other write helpers here use commit the same way.
     */
    public static void saveString(String key, String data) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString(key, data);
        edit.commit();
    }

    /**
     * Returns null, not an empty string, when the key is absent; many getters in this class rely
     * on that null.
     */
    public static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    /**
     * Returns defaultValue only when the key is absent; a stored empty string is returned as is.
     */
    public static String getString(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }

    /**
     * Removes the key entirely, so later getString calls return null or the given default.
     */
    public static void clearString(String key) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.remove(key);
        edit.commit();
    }

    public static final String KEY_PERMISSIONUTILS = "permissionutils";

    /**
     * Writes a boolean; reading the same key with getString would throw ClassCastException, so
     * each key must keep one type.
     */
    public static void saveBoolean(String key, boolean data) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putBoolean(key, data);
        edit.commit();
    }

    /**
     * Absent keys read as false, which the boolean flags in this class treat as off.
     */
    public static boolean getBoolean(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    /**
     * 传入context以初始化SharedPreferences
     */
    public static void initialize(Application application) {
        // Must be called before any other member, since every read and write goes through
        // mContext.
        mContext = application.getApplicationContext();
    }

    /**
     * Opens the private user_prefs file; the platform returns the same SharedPreferences instance
     * for the same name, so calling this repeatedly is cheap.
     */
    static SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Separate H5_storage file, so clear() on user_prefs leaves its content intact.
     */
    static SharedPreferences getH5Preferences() {
        return mContext.getSharedPreferences("H5_storage", Context.MODE_PRIVATE);
    }

    /**
     * Removes every key in user_prefs, after which every getter returns its default.
     */
    public static void clear() {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.clear();
        edit.commit();
    }

    /**
     * An empty or null key is silently ignored and nothing is written.
     */
    public static void putInt(String key, int value) {
        if (TextUtils.isEmpty(key)) return;

        getSharedPreferences().edit().putInt(key, value).commit();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * An empty or null key returns 0 rather than defaultValue; otherwise the stored int or
     * defaultValue. Example: getInt("", 5) returns 0, while getInt("x", 5) with x unset returns 5.
     */
    public static int getInt(String key, int defaultValue) {
        if (TextUtils.isEmpty(key)) return 0;

        return getSharedPreferences().getInt(key, defaultValue);
    }

    /**
     * Same empty-key guard as putInt: nothing is written for an empty or null key.
     */
    public static void putLong(String key, long value) {
        if (TextUtils.isEmpty(key)) return;

        getSharedPreferences().edit().putLong(key, value).commit();
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * Same rule as getInt: an empty key gives 0 regardless of defaultValue.
     */
    public static long getLong(String key, long defaultValue) {
        if (TextUtils.isEmpty(key)) return 0;

        return getSharedPreferences().getLong(key, defaultValue);
    }

    private static final String KEY_MATCH_ID = "match_id";

    /**
     * Passes null explicitly as the default, which gives the same result as getString(key).
     */
    public static String getMatchId() {
        return getString(KEY_MATCH_ID, null);
    }

    public static void setMatchId(String matchId) {
        saveString(KEY_MATCH_ID, matchId);
    }

    private static final String KEY_IS_VIDEO = "is_video";

    public static int getIsVideo() {
        return getInt(KEY_IS_VIDEO, 0);
    }

    public static void setIsVideo(int isVideo) {
        putInt(KEY_IS_VIDEO, isVideo);
    }

    private static final String KEY_MATCH_URL = "match_url";

    /**
     * Defaults to an empty string rather than null, as do the referer and device-info getters
     * below.
     */
    public static String getMatchUrl() {
        return getString(KEY_MATCH_URL, "");
    }

    public static void setMatchUrl(String url) {
        saveString(KEY_MATCH_URL, url);
    }

    private static final String KEY_REFERER_URL = "referer_url";

    public static String getRefererUrl() {
        return getString(KEY_REFERER_URL, "");
    }

    public static void setRefererUrl(String url) {
        saveString(KEY_REFERER_URL, url);
    }

    private static final String KEY_PHONE_MID = "mid";

    public static String getMid() {
        return getString(KEY_PHONE_MID, "");
    }

    public static void setMid(String url) {
        saveString(KEY_PHONE_MID, url);
    }

    private static final String KEY_PHONE_MAC = "mac";

    public static String getMac() {
        return getString(KEY_PHONE_MAC, "");
    }

    public static void setMac(String url) {
        saveString(KEY_PHONE_MAC, url);
    }

    private static final String KEY_PHONE_SCREENPX = "screenpx";

    public static String getScreenpx() {
        return getString(KEY_PHONE_SCREENPX, "");
    }

    public static void setScreenpx(String url) {
        saveString(KEY_PHONE_SCREENPX, url);
    }

    private static final String KEY_PHONE_SMDEVICEID = "sm_deviceid";

    public static String getSMDeviceId() {
        return getString(KEY_PHONE_SMDEVICEID, "");
    }

    public static void setSMDeviceId(String url) {
        saveString(KEY_PHONE_SMDEVICEID, url);
    }

    private static final String KEY_PHONE_ANDROIDID = "android_id";

    public static String getAndroidId() {
        return getString(KEY_PHONE_ANDROIDID, "");
    }

    public static void setAndroidId(String url) {
        saveString(KEY_PHONE_ANDROIDID, url);
    }

    private static final String KEY_VIDEO_TIME = "is_video_time";

    /**
     * Defaults to the string "0" when unset.
     */
    public static String getVideoTime() {
        return getString(KEY_VIDEO_TIME, "0");
    }

    public static void setVideoTime(String videoTime) {
        saveString(KEY_VIDEO_TIME, videoTime);
    }

    private static final String KEY_AD_CONFIG = "ad_config";

    public static String getAdConfig() {
        return getString(KEY_AD_CONFIG, null);
    }

    /**
     * Public key with no accessor here; it is meant for the generic helpers such as putLong or
     * saveString.
     */
    public static final String KEY_CURRENT_TIME = "current_time";

    /**
     * Key for a Gson JSON array of NativeVideoEntity; setVideoDataInfo keeps one entry per video
     * index.
     */
    private static final String VIDEO_DATA_INFO = "video_data_info_list";

    /**
     * Returns null when nothing is stored, because Gson yields null for null input, and also when
     * the JSON cannot be parsed, because the exception is caught and list stays null.
     */
    public static List<NativeVideoEntity> getVideoDataInfo() {
        String result = getString(VIDEO_DATA_INFO);
        List<NativeVideoEntity> list = null;
        try {
            // The anonymous TypeToken subclass carries the generic List<NativeVideoEntity> type,
            // which a plain class literal cannot express.
            list = new Gson().fromJson(result, new TypeToken<List<NativeVideoEntity>>() {
            }.getType());
        } catch (Exception e) {

        }
        return list;
    }

    /**
     * Removes every stored entry whose video index equals result's (TextUtils.equals, so two null
     * indexes also match), then appends result at the end and rewrites the whole list. result must
     * not be null. Example: stored [A(1), B(2)] plus new C(1) becomes [B(2), C(1)].
     */
    public static void setVideoDataInfo(NativeVideoEntity result) {
        List<NativeVideoEntity> complete_video_data_info_list = getVideoDataInfo();
        if (complete_video_data_info_list == null) {
            complete_video_data_info_list = new ArrayList<>();
        }

        // Iterator.remove is used because removing through the list inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<NativeVideoEntity> iterator = complete_video_data_info_list.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getVideoIndex(), result.getVideoIndex())) {
                iterator.remove();
            }
        }

        // Appending after the removal loop places the newest entry last, so list order follows the
        // order of the latest writes.
        complete_video_data_info_list.add(result);

        saveString(Preferences.VIDEO_DATA_INFO, new Gson().toJson(complete_video_data_info_list));
    }

    /**
     * Same match-by-index removal as setVideoDataInfo, without adding anything; a missing or
     * unparsable list is rewritten as an empty JSON array.
     */
    public static void removeVideoDataInfo(NativeVideoEntity video) {
        List<NativeVideoEntity> complete_video_data_info_list = getVideoDataInfo();
        if (complete_video_data_info_list == null) {
            complete_video_data_info_list = new ArrayList<>();
        }

        Iterator<NativeVideoEntity> iterator = complete_video_data_info_list.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getVideoIndex(), video.getVideoIndex())) {
                iterator.remove();
            }
        }

        saveString(Preferences.VIDEO_DATA_INFO, new Gson().toJson(complete_video_data_info_list));
    }

    /**
     * Reads from H5_storage and defaults to an empty string.
     */
    public static String getPostStorage() {
        return getH5Preferences().getString(ARTICLE_STORAGE, "");
    }

    /**
     * Writes to H5_storage, so the value survives clearUserLoginData.
     */
    public static void saveArticleStorage(String json) {
        SharedPreferences.Editor edit = getH5Preferences().edit();
        edit.putString(ARTICLE_STORAGE, json);
        edit.commit();
    }

    /**
     * Public key with no accessor here; callers pass it to the generic getters and setters.
     */
    public static final String COMPETITION_ID = "competition_id";

    //积分榜 二级tab
    public static final String COMPETITION_ID_TWO = "competition_id_two";

    public static final String KET_RESULTS = "key_results";

    /**
     * Key read and written by getGuess and setGuess; clearUserLoginData restores its value after
     * clearing.
     */
    public static final String GUESS = "guess";

}
