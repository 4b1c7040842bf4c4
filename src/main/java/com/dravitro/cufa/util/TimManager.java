/*
 * Bridges the IM SDK to the app as one shared instance that also acts as the SDK's connection,
 * user-status and message listener. Login runs in two steps: getTimUserAccount fetches an
 * identifier and signature from the server, and login then signs in with them. Group setup works
 * the same way: getMatchInfoGroupInfo fetches a group id, stores it in matchInfoGroupId and joins
 * that group. onNewMessages treats text from that group as JSON match data, which it posts on
 * EventBus and which can trigger sound, vibration or a toast, and posts other text as chat events.
 * Failed account or group fetches retry after 5 seconds through the shared handler, but only while
 * the network is connected.
 */
package com.dravitro.cufa.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.http.cache.util.NetUtils;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.ZYDConstant;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.data.event.MatchChatConnectEvent;
import com.dravitro.cufa.data.event.TimMatchChatEvent;
import com.dravitro.cufa.data.event.TimMatchGroupTipsEvent;
import com.dravitro.cufa.data.event.TimMatchInfoEvent;
import com.dravitro.cufa.data.event.TimPlayingMatchInfoEvent;
import com.dravitro.cufa.data.event.TimReLoginEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.model.entity.HotPlayVideoNumEntity;
import com.dravitro.cufa.mvp.model.entity.TimGroupEntity;
import com.dravitro.cufa.mvp.model.entity.TimMatchInfoEntity;
import com.dravitro.cufa.mvp.model.entity.TimUserAccountEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three SDK listener interfaces are implemented here so one object receives connection
 * changes, user-status changes and incoming messages.
 */
public class TimManager implements TIMConnListener, TIMMessageListener, TIMUserStatusListener {
    private final String Tag = getClass().getSimpleName();
    /**
     * Created eagerly when the class loads; the private constructor makes getInstance the only way
     * to reach it.
     */
    private static final TimManager instance = new TimManager();
    private TimManager() {
    }
    /**
     * Application context read once when the instance is built, so ZYApplication must already hold
     * its context by the time this class is first used.
     */
    private Context applicationContext = ZYApplication.getContext();

    public static TimManager getInstance() {
        return instance;
    }

    /**
     * Peer id that onNewMessages compares against to tell match-data messages from chat;
     * getMatchInfoGroupInfo sets it before joining, and it stays null until then.
     */
    public String matchInfoGroupId;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of whichever thread
     * first builds the singleton.
     */
    private Handler handler=new Handler();
    /**
     * Holds the pending account retry so removeCallbacks can cancel it; timReloginAction replaces
     * it with a new runnable for each retry.
     */
    private GetTimUserAccountRunable getTimUserAccountRunable=new GetTimUserAccountRunable();

    /**
     * Delayed retry that reruns getTimUserAccount with the listener it was given; the no-argument
     * form leaves the listener null.
     */
    class GetTimUserAccountRunable implements Runnable {
        LoginListener loginListener;

        public GetTimUserAccountRunable() {
        }

        public GetTimUserAccountRunable(LoginListener loginListener) {

            this.loginListener = loginListener;
        }

        @Override
        public void run() {
            getTimUserAccount(loginListener);
        }
    }
    private GetMatchScoreInfoRunable getMatchScoreInfoRunable=new GetMatchScoreInfoRunable();

    /**
     * Delayed retry that reruns getMatchInfoGroupInfo with the listener it was given.
     */
    class GetMatchScoreInfoRunable implements Runnable {
        JoinGroupListener joinGroupListener;

        public GetMatchScoreInfoRunable() {
        }

        public GetMatchScoreInfoRunable(JoinGroupListener joinGroupListener) {
            this.joinGroupListener = joinGroupListener;
        }

        @Override
        public void run() {
            getMatchInfoGroupInfo(joinGroupListener);
        }
    }

    /**
     * Because failed logins keep rescheduling themselves, onLoginError can fire once for every
     * failed attempt.
     */
    public interface LoginListener {
        void onLoginSuccess();

        void onLoginError();
    }

    public interface JoinGroupListener {
        void onJoinSuccess();

        void onJoinFail();
    }

    /**
     * Runs only in the app's main process, where it passes this instance to TUIKit.init and adds
     * it as message listener; most public methods below return early while BaseManager reports the
     * SDK as not inited.
     */
    public void init() {
        if (SessionWrapper.isMainProcess(applicationContext)) {
            TUIKit.init(applicationContext, ZYDConstant.TIM_SDK_AppId, BaseUIKitConfigs.getDefaultConfigs(), this, this);
            TIMManager.getInstance().addMessageListener(this);
        }
    }

    /**
     * On error it notifies the listener and then calls timReloginAction, which refetches the
     * account 5 seconds later; while connected, a failing login therefore repeats every 5 seconds
     * and calls onLoginError each time.
     */
    public void login(String userId, String userSig, final LoginListener reLoginListener) {
        if(!BaseManager.getInstance().isInited())return;
        TIMManager.getInstance().login(
                userId,
                userSig,
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        if(reLoginListener!=null){
                            reLoginListener.onLoginError();
                        }
                        timReloginAction(reLoginListener);
                    }

                    @Override
                    public void onSuccess() {
                        if(reLoginListener!=null){
                            reLoginListener.onLoginSuccess();
                        }
                    }
                });
    }

    public void joinMatchScoreGroup(String room_id, final JoinGroupListener joinGroupListener) {
        if(!BaseManager.getInstance().isInited())return;
        // Applies to join with an empty reason string; the outcome reaches the caller only through
        // the listener.
        TIMGroupManager.getInstance().applyJoinGroup(room_id, "", new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                if(joinGroupListener!=null){
                    joinGroupListener.onJoinFail();
                }
                if (NetUtils.isConnectNet(ZYApplication.getContext())) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 5 * 1000);
                }
            }

            @Override
            public void onSuccess() {
                if(joinGroupListener!=null){
                    joinGroupListener.onJoinSuccess();
                }
            }
        });
    }

    public void logOut() {
        if(!BaseManager.getInstance().isInited())return;
        // Both logout results are ignored.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Builds a message with a single text element and sends it to the group whose id is passed as
     * userName.
     */
    private void sendGroupMessage(String userName, String messageContent) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, userName);
        TIMMessage message = new TIMMessage();
        //添加文本内容
        TIMTextElem elem = new TIMTextElem();
        elem.setText(messageContent);
        //将elem添加到消息
        if (message.addElement(elem) != 0) {
            return;
        }
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
            }
        });
    }

    /**
     * Same as sendGroupMessage, but for a one-to-one conversation with the given peer.
     */
    private void sendC2CMessage(String userName, String messageContent) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userName);
        TIMMessage message = new TIMMessage();
        //添加文本内容
        TIMTextElem elem = new TIMTextElem();
        elem.setText(messageContent);
        //将elem添加到消息
        if (message.addElement(elem) != 0) {
            return;
        }
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
            }
        });
    }


    @Override
    public void onConnected() {
        //网络连接
        EventBus.getDefault().post(new MatchChatConnectEvent(true));
    }

    @Override
    public void onDisconnected(int code, String desc) {
        //网络断开连接
        EventBus.getDefault().post(new MatchChatConnectEvent(false));
    }

    @Override
    public void onForceOffline() {
        // Both forced-offline and signature expiry lead here; loginWithOutUser acts only when the
        // SDK reports no logged-in user.
        loginWithOutUser();
    }

    @Override
    public void onWifiNeedAuth(String name) {

    }

    @Override
    public void onUserSigExpired() {
        loginWithOutUser();
    }

    /**
     * Each element of each message is checked. Text from the match group is routed by the JSON
     * "code" field: "MSG_10101" becomes a match-info event plus alerts, "MSG_60101" becomes a
     * playing-match event, and other codes are dropped. Text from any other conversation becomes a
     * chat event, and group tips for join, quit or kick post the group id.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // Walks the batch from the last message to the first, so events are posted in that order.
        for (int i = list.size() - 1; i >= 0; i--) {
            TIMMessage message = list.get(i);
            for (int n = 0; n < message.getElementCount(); n++) {
                if (message.getElement(n) != null) {
                    TIMElem elem = message.getElement(n);
                    TIMElemType type = elem.getType();
                    Log.e(Tag, "onNewMessages" + elem.toString());
                    if (type == TIMElemType.Text) {
                        //处理文本消息
                        TIMTextElem textElem = (TIMTextElem) elem;
                        // Only the conversation whose peer equals matchInfoGroupId carries match
                        // JSON.
                        if (TextUtils.equals(matchInfoGroupId, message.getConversation().getPeer())) {
                            try {
                                // org.json is used here only to read "code"; optString returns ""
                                // when the field is missing, so neither branch matches.
                                JSONObject jsonObject = new JSONObject(textElem.getText());
                                if (TextUtils.equals("MSG_10101", jsonObject.optString("code"))) {
                                    TimMatchInfoEntity timMatchInfoEntity = new Gson().fromJson(textElem.getText(), TimMatchInfoEntity.class);
                                    TimMatchInfoEvent timMatchInfoEvent=new TimMatchInfoEvent();
                                    timMatchInfoEvent.setTimMatchInfoEntity(timMatchInfoEntity);
                                    EventBus.getDefault().post(timMatchInfoEvent);
                                    // The event is posted before matchScoreNotice runs, so
                                    // subscribers get the data even when alerts are filtered out.
                                    matchScoreNotice(timMatchInfoEntity);
                                }else if (TextUtils.equals("MSG_60101", jsonObject.optString("code"))) {
                                    Gson gson = new Gson();
                                    // The same text is parsed into two entity types, and both go
                                    // into one event.
                                    HotPlayVideoNumEntity hotPlayVideoNumEntity = gson.fromJson(textElem.getText(), HotPlayVideoNumEntity.class);
                                    ChannelHeadEntity.TodayMatchBean todayMatchBean = gson.fromJson(textElem.getText(), ChannelHeadEntity.TodayMatchBean.class);
                                    TimPlayingMatchInfoEvent timPlayingMatchInfoEvent=new TimPlayingMatchInfoEvent();
                                    timPlayingMatchInfoEvent.setHotPlayVideoNumEntity(hotPlayVideoNumEntity);
                                    timPlayingMatchInfoEvent.setTodayMatchBean(todayMatchBean);
                                    EventBus.getDefault().post(timPlayingMatchInfoEvent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }catch (JsonSyntaxException ex){
                                ex.printStackTrace();
                            }
                        } else {
                            MessageInfo messageInfo = MessageInfoUtil.TIMMessage2MessageInfo(message,true);
                            TimMatchChatEvent timMatchChatEvent=new TimMatchChatEvent();
                            timMatchChatEvent.setMsgInfo(messageInfo);
                            timMatchChatEvent.setPeer(message.getConversation().getPeer());
                            EventBus.getDefault().post(timMatchChatEvent);
                        }
                    } else if (type == TIMElemType.GroupTips) {
                        TIMGroupTipsElem tipsElem = (TIMGroupTipsElem) elem;
                        TIMGroupTipsType timGroupTipsType = tipsElem.getTipsType();
                        // Other tip types are ignored.
                        if (timGroupTipsType == TIMGroupTipsType.Join || timGroupTipsType == TIMGroupTipsType.Quit || timGroupTipsType == TIMGroupTipsType.Kick) {
                            TimMatchGroupTipsEvent timMatchGroupTipsEvent=new TimMatchGroupTipsEvent();
                            timMatchGroupTipsEvent.setGroupId(tipsElem.getGroupId());
                            EventBus.getDefault().post(timMatchGroupTipsEvent);
                        }
                    }
                }
            }
        }
        // Returns true for every batch, whatever it contained.
        return true;
    }

    /**
     * Acts only on the first reminder event. When the only-followed setting is on, matches missing
     * from TODAY_FOLLOW_MATCHS are skipped. Type "1" (goal) and type "3" (red card) each play a
     * sound, vibrate and show a toast, each according to its own setting; any other type does
     * nothing.
     */
    private void matchScoreNotice(TimMatchInfoEntity timMatchInfoEntity) {
        if (timMatchInfoEntity == null) return;
        if (ZYApplication.TODAY_FOLLOW_MATCHS.size() == 0 && Preferences.getMatchScoreOnlyAttent()) {
            return;
        } else if (Preferences.getMatchScoreOnlyAttent() && !ZYApplication.TODAY_FOLLOW_MATCHS.contains(timMatchInfoEntity.getMatch_id())) {
            return;
        }
        // A null or empty event list gives no alert.
        if(timMatchInfoEntity.getReminde_events()==null||timMatchInfoEntity.getReminde_events().size()==0)return;
        TimMatchInfoEntity.GoalInRedCardEventBean goalInRedCardEventBean = timMatchInfoEntity.getReminde_events().get(0);
        if (TextUtils.equals("1", goalInRedCardEventBean.getType()) || TextUtils.equals("3", goalInRedCardEventBean.getType())) {
            // The event is counted as a home event when event_team_id equals home_id; for example,
            // "12" and "12" make isHome true. This flag picks the goal sound and is passed to the
            // toast.
            timMatchInfoEntity.setHome(TextUtils.equals(goalInRedCardEventBean.getEvent_team_id(), goalInRedCardEventBean.getHome_id()));
            if (TextUtils.equals("1", goalInRedCardEventBean.getType())) {
                // Home goals use the home sound setting and away goals the visiting one; values
                // "0" to "4" each pick a sound, and any other value plays nothing. For example, a
                // home goal with setting "2" plays haojiao.
                if (Preferences.getMatchScoreGoalVoice() && timMatchInfoEntity.isHome()) {
                    //主队进球声音
                    if (Preferences.getMatchHomeTeamScoreGoalDialog().equals("0")) {
                        //默认
                        VoiceUtils.playVoice(applicationContext, R.raw.homedefault);
                    } else if (Preferences.getMatchHomeTeamScoreGoalDialog().equals("1")) {
                        //开球
                        VoiceUtils.playVoice(applicationContext, R.raw.whistle);
                    } else if (Preferences.getMatchHomeTeamScoreGoalDialog().equals("2")) {
                        //欢呼
                        VoiceUtils.playVoice(applicationContext, R.raw.haojiao);
                    } else if (Preferences.getMatchHomeTeamScoreGoalDialog().equals("3")) {
                        //胜利
                        VoiceUtils.playVoice(applicationContext, R.raw.victory);
                    } else if (Preferences.getMatchHomeTeamScoreGoalDialog().equals("4")) {
                        //赞许
                        VoiceUtils.playVoice(applicationContext, R.raw.cheer);
                    }
                } else if (Preferences.getMatchScoreGoalVoice()) {
                    //客队进球声音
                    if (Preferences.getMatchVisitingTeamScoreGoalDialog().equals("0")) {
                        //默认
                        VoiceUtils.playVoice(applicationContext, R.raw.awaydefault);
                    } else if (Preferences.getMatchVisitingTeamScoreGoalDialog().equals("1")) {
                        //开球
                        VoiceUtils.playVoice(applicationContext, R.raw.whistle);
                    } else if (Preferences.getMatchVisitingTeamScoreGoalDialog().equals("2")) {
                        //欢呼
                        VoiceUtils.playVoice(applicationContext, R.raw.haojiao);
                    } else if (Preferences.getMatchVisitingTeamScoreGoalDialog().equals("3")) {
                        //胜利
                        VoiceUtils.playVoice(applicationContext, R.raw.victory);
                    } else if (Preferences.getMatchVisitingTeamScoreGoalDialog().equals("4")) {
                        //赞许
                        VoiceUtils.playVoice(applicationContext, R.raw.cheer);
                    }
                }
                // Vibration and toast are set independently of the sound, so any mix of the three
                // can happen.
                if (Preferences.getMatchScoreGoalShock()) {
                    vibrat();
                }
                if (Preferences.getMatchScoreGoalDialog()) {
                    showToast(timMatchInfoEntity, goalInRedCardEventBean);
                }
            } else if (TextUtils.equals("3", goalInRedCardEventBean.getType())) {
                if (Preferences.getMatchScoreReadCardVoice()) {
                    //红牌
                    VoiceUtils.playVoice(applicationContext, R.raw.red_card);
                }
                if (Preferences.getMatchScoreReadCardShock()) {
                    vibrat();
                }
                if (Preferences.getMatchScoreReadCardDialog()) {
                    showToast(timMatchInfoEntity, goalInRedCardEventBean);
                }
            }
        }
    }

    /**
     * Labels the toast by event type; a type other than "1" or "3" would give an empty label.
     */
    private void showToast(TimMatchInfoEntity timMatchInfoEntity, TimMatchInfoEntity.GoalInRedCardEventBean goalInRedCardEventBean) {
        String typeMatch = "";
        if (TextUtils.equals(goalInRedCardEventBean.getType(), "1")) {
            //进球
            typeMatch = "进球";
        } else if (TextUtils.equals(goalInRedCardEventBean.getType(), "3")) {
            //红牌
            typeMatch = "红牌";
        }
        ToastUtil.create().showMatchToast(timMatchInfoEntity.getMatch_playing_time(), goalInRedCardEventBean.getHome_team_name(),
                goalInRedCardEventBean.getAway_team_name(), typeMatch, timMatchInfoEntity.getHome_score(), timMatchInfoEntity.getAway_score(), timMatchInfoEntity.isHome());
    }

    /**
     * Plays the device's default notification sound.
     */
    private void ringtone() {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(applicationContext, uri);
        r.play();
    }

    private void vibrat() {
        // Vibrates for 500 ms, and only when the device reports having a vibrator.
        Vibrator vibrator = (Vibrator) applicationContext.getSystemService(applicationContext.VIBRATOR_SERVICE);
        //如果有振动器
        if (vibrator.hasVibrator()) {
            //参数是振动时间，单位毫秒
            vibrator.vibrate(500);
        }
    }

    /**
     * Cancels any pending retries first, so an old retry cannot race the new login, then logs out
     * and fetches a fresh account. TimReLoginEvent is posted only after the new login succeeds. If
     * logout fails, the failure is only logged and no new login starts.
     */
    public void reLoginTim() {
        stopAllService();
        if(!BaseManager.getInstance().isInited())return;
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
               Log.e("tim", "tim退出失败" + msg);
            }

            @Override
            public void onSuccess() {
                Log.e("tim", "tim退出成功");
                getTimUserAccount(new LoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        EventBus.getDefault().post(new TimReLoginEvent());
                    }

                    @Override
                    public void onLoginError() {

                    }
                });
            }
        });
    }

    /**
     * A code of 0 with data logs in with the returned identifier and signature. A code of 0 with
     * null data does nothing: no callback and no retry. A null entity or a non-zero code reports
     * an error and schedules a retry.
     */
    public void getTimUserAccount(final LoginListener reLoginListener) {
        if(!BaseManager.getInstance().isInited())return;
        RequestUtil.create().getTimUserAccount(new BaseDataCallBack<TimUserAccountEntity>() {
            @Override
            public void getData(BaseEntity<TimUserAccountEntity> timUserAccountEntityBaseEntity) {
                if (timUserAccountEntityBaseEntity != null) {
                    if (timUserAccountEntityBaseEntity.getCode() == 0) {
                        Log.e("tim", "tim获取账号信息成功");
                        if (timUserAccountEntityBaseEntity.getData() != null) {
                            login(timUserAccountEntityBaseEntity.getData().getIdentifier(), timUserAccountEntityBaseEntity.getData().getSig(), reLoginListener);
                        }
                    } else {
                        if(reLoginListener!=null){
                            reLoginListener.onLoginError();
                        }
                        timReloginAction(reLoginListener);
                    }
                } else {
                    if(reLoginListener!=null){
                        reLoginListener.onLoginError();
                    }
                    timReloginAction(reLoginListener);
                }
            }
        });
    }

    /**
     * Replaces any pending group retry with one carrying the new listener, run after 5000 ms; when
     * offline, no retry is scheduled.
     */
    private void getMatchScoreInfoAction(JoinGroupListener joinGroupListener) {
        if (NetUtils.isConnectNet(ZYApplication.getContext())) {
            handler.removeCallbacks(getMatchScoreInfoRunable);
            getMatchScoreInfoRunable=new GetMatchScoreInfoRunable(joinGroupListener);
            handler.postDelayed(getMatchScoreInfoRunable, 5*1000);
        }
    }

    /**
     * Same pattern for the account fetch; only one account retry is pending at a time, because the
     * earlier one is removed first.
     */
    private void timReloginAction(LoginListener loginListener) {
        if (NetUtils.isConnectNet(ZYApplication.getContext())) {
            handler.removeCallbacks(getTimUserAccountRunable);
            getTimUserAccountRunable=new GetTimUserAccountRunable(loginListener);
            handler.postDelayed(getTimUserAccountRunable, 5*1000);
        }
    }

    /**
     * Cancels both kinds of pending retry.
     */
    private void stopAllService(){
        handler.removeCallbacks(getTimUserAccountRunable);
        handler.removeCallbacks(getMatchScoreInfoRunable);
    }

    /**
     * On code 0 it expects non-null data, and it stores the group id before joining so that
     * messages arriving after the join are recognised. A null entity or a non-zero code schedules
     * a retry, but a failed join does not.
     */
    public void getMatchInfoGroupInfo(final JoinGroupListener joinGroupListener) {
        if(!BaseManager.getInstance().isInited())return;
        RequestUtil.create().getTimGroup(new BaseDataCallBack<TimGroupEntity>() {
            @Override
            public void getData(BaseEntity<TimGroupEntity> TimGroupEntity) {
                if (TimGroupEntity != null) {
                    if (TimGroupEntity.getCode() == 0) {
                        Log.e("tim", "tim获取聊天室信息成功");
                        matchInfoGroupId = TimGroupEntity.getData().getGroupId();
                        joinMatchScoreGroup(TimGroupEntity.getData().getGroupId(), joinGroupListener);
                    } else {
                        getMatchScoreInfoAction(joinGroupListener);
                    }
                } else {
                    getMatchScoreInfoAction(joinGroupListener);
                }
            }
        });
    }

    /**
     * Entry point for a restored network; it does nothing when a user is already logged in.
     */
    public void netWorkReconnectLogin(){
        loginWithOutUser();
    }
    /**
     * When no user is logged in, it fetches the account and logs in, and after a successful login
     * fetches and joins the match group. The listeners passed on are empty, so outcomes show only
     * through events and retries.
     */
    private void loginWithOutUser(){
        if(!BaseManager.getInstance().isInited())return;
        if(TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())){
            getTimUserAccount(new LoginListener() {
                @Override
                public void onLoginSuccess() {
                    getInstance().getMatchInfoGroupInfo(new JoinGroupListener() {
                        @Override
                        public void onJoinSuccess() {

                        }

                        @Override
                        public void onJoinFail() {

                        }
                    });
                }

                @Override
                public void onLoginError() {

                }
            });
        }
    }
}
