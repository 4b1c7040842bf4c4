/*
 * Wraps the app's server endpoints in callback methods on one shared instance. Most methods build
 * an RxJava Observable from a service obtained through ApiProxy, run the call on an io thread and
 * deliver the result on the Android main thread. They hand the BaseEntity to a BaseDataCallBack
 * and pass null on error. Many observers record their Disposable in a static SparseArray so
 * disDispose can cancel them together. Some handlers also update shared state: Preferences,
 * ZYApplication lists, EventBus events, push tags and task toasts. Tracking events go to
 * MobclickAgent at once and are queued in ZYApplication.eventList, which is flushed in batches as
 * a JSON array through dessUpEventData.
 */
package com.dravitro.cufa.util;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.orhanobut.logger.Logger;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.base.BaseObserver;
import com.dravitro.cufa.data.event.MatchEvent;
import com.dravitro.cufa.data.event.SharNewsEvent;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.mvp.model.entity.ADEntity;
import com.dravitro.cufa.mvp.model.entity.AllCompetitionsEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.model.entity.DssReportEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteTeamInfoEntity;
import com.dravitro.cufa.mvp.model.entity.FollowUserEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryMatchDataEntity;
import com.dravitro.cufa.mvp.model.entity.HotCompetitionsEntity;
import com.dravitro.cufa.mvp.model.entity.MatchDetailEntity;
import com.dravitro.cufa.mvp.model.entity.MatchEventsEntity;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.model.entity.MatchScoreSettingListEntity;
import com.dravitro.cufa.mvp.model.entity.MatchTeamContrastEntity;
import com.dravitro.cufa.mvp.model.entity.MinorLeagueDetailEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerDialogDetailEntity;
import com.dravitro.cufa.mvp.model.entity.PostCommentEntity;
import com.dravitro.cufa.mvp.model.entity.ProductionDataEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SearchTopicListEntity;
import com.dravitro.cufa.mvp.model.entity.SettingEntity;
import com.dravitro.cufa.mvp.model.entity.ShortVideoStateEntity;
import com.dravitro.cufa.mvp.model.entity.SizeChartEntity;
import com.dravitro.cufa.mvp.model.entity.TXVideoSignEntity;
import com.dravitro.cufa.mvp.model.entity.TaskActionEntity;
import com.dravitro.cufa.mvp.model.entity.TaskDailyAndNewEntity;
import com.dravitro.cufa.mvp.model.entity.TaskResultEntity;
import com.dravitro.cufa.mvp.model.entity.TeamEntity;
import com.dravitro.cufa.mvp.model.entity.TeamTransEntity;
import com.dravitro.cufa.mvp.model.entity.TimGroupEntity;
import com.dravitro.cufa.mvp.model.entity.TimUserAccountEntity;
import com.dravitro.cufa.mvp.model.entity.UploadheadEntity;
import com.dravitro.cufa.mvp.model.entity.UserInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoChannelEntity;
import com.dravitro.cufa.mvp.model.entity.VideoCommentEntity;
import com.dravitro.cufa.mvp.model.entity.VideoInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.model.entity.VoteEntity;
import com.dravitro.cufa.mvp.model.entity.VoteResultEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.umengutil.UMPushUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no instance state. The singleton, the Disposable registry and its counter are static, so
 * requests started by any caller share one registry and one key sequence.
 */
public class RequestUtil {

    private static RequestUtil mRequestUtil;

    public static RequestUtil create() {

        // The unlocked check lets every call after the first return the existing instance without
        // taking the class lock.
        if (mRequestUtil == null) {

            synchronized (RequestUtil.class) {

                // Checked again inside the lock because two threads can both pass the outer check
                // before either assigns. Only the first thread to enter the block creates the
                // instance.
                if (mRequestUtil == null) {

                    mRequestUtil = new RequestUtil();
                }
            }
        }

        return mRequestUtil;
    }

    /**
     * Registry of subscriptions filled by the onSubscribe overrides below and handed to CloseUtil
     * by disDispose. Keys come from mRequestCount, so each registration gets a new slot: the first
     * request is stored under 0, the next under 1, and so on.
     */
    private static SparseArray<Disposable> mDisposables = new SparseArray<>();
    /**
     * Post-incremented at each registration, so its value is the key the next request will use and
     * equals the number of registrations so far.
     */
    private static int mRequestCount = 0;

    /**
     * 收藏接口
     *
     * @param id
     * @param isNeedCollect
     * @param callBack
     */
    public void getCollectDatas(String id, final int isNeedCollect, final BaseDataCallBack<TaskActionEntity> callBack) {
        // Sends the opposite of the current collect state: isNeedCollect 1 sends "0", and any
        // other value, such as 0 or 2, sends "1". subscribeOn(io) puts the network call on an io
        // thread, and observeOn(main) makes onNext and onError run on the main thread, so the
        // callback can touch views.
        ApiProxy.getApiService().setCollect(id, (1 == isNeedCollect) ? "0" : "1").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TaskActionEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // Stores the Disposable so disDispose can cancel this request before it
                        // returns. mRequestCount++ uses the current count as the key and then
                        // advances it, so no two requests share a slot.
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<TaskActionEntity> baseEntity) {

                        if (null != callBack) {
                            // The callback gets the whole entity whatever its code, so callers
                            // must check getCode themselves.
                            callBack.getData(baseEntity);

                            //展示任务完成Toast
                            if (null != baseEntity && baseEntity.getCode() == 0 && baseEntity.getData().getReward_points() > 0) {

                                // Reached only with a non-null callback, code 0 and more than 0
                                // reward points. The points are turned into text by joining them
                                // with "", so 5 shows as "5".
                                ToastUtil.create().showTaskFinishToast(baseEntity.getData().getTask_name(), "" + baseEntity.getData().getReward_points());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure reaches the callback as null, which is how callers tell an
                        // error from a server reply.
                        if (null != callBack)
                            callBack.getData(null);
                    }
                });
    }

    /**
     * 点赞
     */
    public void setNewsGood(String id, final int isGood, final BaseDataCallBack callBack) {
        // Same inversion as collecting: isGood 1 sends "0" to undo a like, and any other value
        // sends "1".
        ApiProxy.getApiService().setNewsGod(id, (1 == isGood) ? "0" : "1").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        // Passes the entity on untouched. There is no toast or event here, unlike
                        // getCollectDatas.
                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callBack) callBack.getData(null);
                    }
                });
    }
    /**
     * 点赞
     */
    public void setGood(String type, String typeId,
                           String subId, String category_cd, final int isGood
                        ,  final String userId, final String uniqueCode, final BaseDataCallBack callBack) {
        // Forwards every identifier unchanged and inverts only the like flag, with 1 becoming "0"
        // and anything else "1". userId and uniqueCode go out as given.
        ApiProxy.getApiService().setGod(type, typeId, subId, category_cd, (1 == isGood) ? "0" : "1", userId, uniqueCode).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * Mirrors setGood on the dislike endpoint with the same flag inversion, so a caller that
     * passes the current state 1 withdraws the dislike.
     */
    public void setDislike(String type, String typeId,
                           String subId, String category_cd, final int isGood
                        ,String userId, final String uniqueCode, final BaseDataCallBack callBack) {
        ApiProxy.getApiService().setDislike(type, typeId, subId, category_cd, (1 == isGood) ? "0" : "1", userId,uniqueCode).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * Dislike variant keyed by id and catCode only. isGood is inverted the same way before
     * sending.
     */
    public void setBad(String id,String catCode,  final int isGood, final BaseDataCallBack callBack) {
        ApiProxy.getApiService().setBad(id,catCode, (1 == isGood) ? "0" : "1").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callBack) callBack.getData(null);
                    }
                });
    }



    /**
     * 删除评论
     * @param id
     * @param type
     * @param widget
     * @param callBack
     */
    public void delcom(String id, String type, String widget, final BaseDataCallBack callBack) {
        // id, type and widget go to the service unchanged, and the result is reported only through
        // the callback.
        ApiProxy.getApiService().delcom(id, type, widget).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 关注
     *
     * @param id
     * @param type
     * @param callBack
     */
    public void getFollowDatas(final int id, final String type, final BaseDataCallBack callBack) {
        // id carries the follow flag and type carries the match identifier. The handler compares
        // id with 1 and uses type as the match id in the event, in the followed set and in the
        // push tag.
        ApiProxy.getApiService().follow(id, type).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        if (null != callBack) {

                            // The callback runs before the shared-state updates below, so at that
                            // moment TODAY_FOLLOW_MATCHS still holds its state from before this
                            // reply.
                            callBack.getData(baseEntity);
                        }

                        //关注成功后,将数据同步到TODAY_FOLLOW_MATCHS集合中
                        if(null != baseEntity && baseEntity.getCode() == 0){

                            //更新关注列表
                            MatchEvent matchEvent = new MatchEvent();
                            // Posts a MatchEvent with is_follow set to id and match_id set to type
                            // so subscribers can refresh. It is sent only for code 0, and for both
                            // follow and unfollow.
                            matchEvent.setId("2");
                            matchEvent.setIs_follow(id);
                            matchEvent.setMatch_id(type);
                            EventBus.getDefault().post(matchEvent);

                            if (id == 1) { //关注
                                // The contains check keeps TODAY_FOLLOW_MATCHS free of duplicates
                                // when the same match is followed twice.
                                if (!ZYApplication.TODAY_FOLLOW_MATCHS.contains(type)) {
                                    ZYApplication.TODAY_FOLLOW_MATCHS.add(type);
                                }
                                //友盟添加比赛标签
                                if (ZYApplication.mPushAgent != null) {
                                    // The tag is "match_" plus type, so type "123" gives
                                    // "match_123". The unfollow branch removes the same string, so
                                    // both branches must build it the same way.
                                    String tag = "match_"+type;
                                    UMPushUtil.addTags(ZYApplication.mPushAgent, tag);
                                }
                            } else {//取消关注

                                // Any id other than 1, such as 0, counts as unfollow. The removal
                                // is guarded, so a match missing from the set is left alone.
                                if (ZYApplication.TODAY_FOLLOW_MATCHS.contains(type)) {
                                    ZYApplication.TODAY_FOLLOW_MATCHS.remove(type);
                                }
                                //友盟删除比赛标签
                                if (ZYApplication.mPushAgent != null) {
                                    String tag = "match_"+type;
                                    UMPushUtil.deleteTags(ZYApplication.mPushAgent, tag);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure only the callback hears about it. The event, the set and the
                        // push tags stay unchanged.
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 关注用户
     *
     * @param favoterId
     * @param isFollow
     * @param callback
     */
    public void followUser(String favoterId, int isFollow, final BaseDataCallBack callback) {

        // Here the inversion is keyed on 0, unlike the like flags: isFollow 0 sends "1", and any
        // other value, 1 or 2 alike, sends "0".
        String followState = isFollow == 0 ? "1" : "0";

        ApiProxy.getApiService().followUser(favoterId, followState).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<FollowUserEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<FollowUserEntity> baseEntity) {

                        if (null != callback) {

                            callback.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callback) {

                            callback.getData(null);
                        }
                    }
                });
    }

    /**
     * 增加文章阅读量
     */
    public void addReadNews(String newsId,String userId) {
        // A fire-and-forget read counter. There is no callback, and failures are dropped by the
        // empty onError.
        ApiProxy.getApiService().addReadNews(newsId,userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Success is only logged through Logger, which prints the entity's
                        // toString output.
                        Logger.e("addReadNews  onNext  BaseEntity = "+baseEntity.toString());

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 分享上报
     * @param news_id
     */
    public void shareNews(final String news_id,boolean isNews) {
        // isNews true sends "1" and false sends "2" as the second argument.
        ApiProxy.getApiService().shareNews(news_id,isNews?"1":"2").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TaskActionEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    // Posts SharNewsEvent for every reply that arrives, before the code check, so
                    // listeners hear of the share even when the server returns a nonzero code.
                    // Only the toast depends on code 0 and positive reward points.
                    @Override
                    public void onNext(BaseEntity<TaskActionEntity> baseEntity) {
                        //发送分享事件
                        EventBus.getDefault().post(new SharNewsEvent(news_id));

                        //展示任务完成Toast
                        if(null != baseEntity && baseEntity.getCode() == 0 && baseEntity.getData().getReward_points()>0){

                            // Same toast rule as getCollectDatas, but with no callback involved.
                            ToastUtil.create().showTaskFinishToast(baseEntity.getData().getTask_name(),""+baseEntity.getData().getReward_points());
                        }
                    }

                    // Errors are swallowed. No event is posted and nothing is reported to the
                    // caller.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 获取系统静态配置
     *
     * @param callback
     */
    public void getSystemConfig(final BaseDataCallBack<SettingEntity> callback) {

        // Preferences are written before the callback runs, so a callback that reads push settings
        // sees the values just received.
        ApiProxy.getApiService().getSystemConfig("").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<SettingEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<SettingEntity> baseEntity) {

                        SettingEntity entity = baseEntity.getData();

                        if (entity != null) {

                            // Push status is stored whenever data is present, even when
                            // system_config is absent.
                            Preferences.setPushStatus(entity.getStatus());

                            SettingEntity.SystemConfigBean systemConfigBean = entity.getSystem_config();

                            // The five push switches are saved only when system_config exists.
                            // Otherwise their stored values stay as they were.
                            if (entity.getSystem_config() != null) {

                                Preferences.setPushInternal(systemConfigBean.getInternal());

                                Preferences.setPushInternation(systemConfigBean.getInternation());

                                Preferences.setPushComment(systemConfigBean.getComment());

                                Preferences.setPushReply(systemConfigBean.getReplay());

                                Preferences.setPushNonDisturbance(systemConfigBean.getNon_disturbance());
                            }
                        }

                        if (callback != null) {

                            callback.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed request leaves Preferences untouched and gives the callback
                        // null.
                        if (null != callback)
                            callback.getData(null);
                    }
                });
    }

    /**
     * 发表评论
     */
    public void sendComment(String content,String type,String typeId,final BaseDataCallBack<NormalCommentEntity> callback) {

        // Each text field is wrapped by toRequestBody as a text/plain part, and an empty HashMap
        // and an empty text part fill the last two parameters. Here subscribeOn comes before
        // observeOn, which gives the same result: the call runs on io and delivery happens on the
        // main thread.
        ApiProxy.getApiService().sentComment(
                toRequestBody(content),
                toRequestBody(type),
                toRequestBody(typeId),
                new HashMap<>(),
                toRequestBody("")
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NormalCommentEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<NormalCommentEntity> baseEntity) {

                        if (callback != null) {

                            callback.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callback)
                            callback.getData(null);

                    }
                });
    }

    /**
     * 发表评论
     */
    public void sendReplyComment(String content,String type,String typeId,String cid,String rid,final BaseDataCallBack<NormalCommentEntity>callback) {

        // Adds cid and rid as text parts to the same request shape as sendComment, with the same
        // empty map and empty trailing part.
        ApiProxy.getApiService().sentReplyComment(
                toRequestBody(content),
                toRequestBody(type),
                toRequestBody(typeId),
                toRequestBody(cid),
                toRequestBody(rid),
                new HashMap<>(),
                toRequestBody("")
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NormalCommentEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<NormalCommentEntity> baseEntity) {

                        if (callback != null) {

                            callback.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callback)
                            callback.getData(null);

                    }
                });
    }

    /**
     * 获取视频状态
     *
     * @param id       视频ID
     * @param callback
     */
    public void getShortVideoState(String id, final BaseDataCallBack<ShortVideoStateEntity> callback) {

        // The video state goes to the callback unchanged, and null marks a failed request.
        ApiProxy.getApiService().getShortVideoState(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<ShortVideoStateEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<ShortVideoStateEntity> baseEntity) {

                        if (callback != null) {

                            callback.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callback) callback.getData(null);
                    }
                });
    }

    /**
     * 点赞列表点赞
     */
    public void setNewsGood(String id, final int isGood, String categoryCode, String extraParam, final BaseDataCallBack callBack) {
        // An overload that also sends categoryCode and extraParam to the four-argument setNewsGod,
        // with the same flag inversion.
        ApiProxy.getApiService().setNewsGod(id, (1 == isGood) ? "0" : "1", categoryCode, extraParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 取消关注用户
     * @param following_id
     * @param callBack
     */
    public void getAttentionCancel(String following_id,final BaseDataCallBack callBack) {
        // Takes no follow flag, because the endpoint itself unfollows following_id. followUser, by
        // contrast, sends a computed state.
        ApiProxy.getApiService().attentioncancel(following_id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 标记为精选
     * @param id
     * @param callBack
     */
    public void setProductionStick(String id, final BaseDataCallBack callBack) {
        // Marks id as featured. setProductionCanceStick below calls the matching cancel endpoint
        // with the same kind of id.
        ApiProxy.getApiService().setProductionStick(id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callBack) callBack.getData(null);
                    }
                });
    }
    /**
     * 取消精选
     * @param id
     * @param callBack
     */
    public void setProductionCanceStick(String id, final BaseDataCallBack callBack) {
        // The reverse of setProductionStick. The callback receives the raw entity, or null on
        // error.
        ApiProxy.getApiService().setProductionCanceStick(id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * The callback parameter is not declared final, which Java 8 allows because it is never
     * reassigned, so the anonymous observer can still read it.
     */
    public void getProductionData( BaseDataCallBack< ProductionDataEntity> callBack) {
        ApiProxy.getApiService().getProductionData("")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity< ProductionDataEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<ProductionDataEntity> myStaticDataEntity) {
                        if (callBack != null)
                            callBack.getData(myStaticDataEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }
                });
    }


    /**
     * 获取球队信息
     * @param id
     * @param callBack
     */
    public void getTeamInf(String id,  final BaseDataCallBack<FavoriteTeamInfoEntity> callBack) {
        // Always sends the fixed second argument "2" together with id; callers cannot choose it.
        ApiProxy.getApiService().getTeamInf(id,"2")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<FavoriteTeamInfoEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<FavoriteTeamInfoEntity> teamInfoEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(teamInfoEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }
                });
    }

    /**
     * 获取我关注的球队信息
     */
    public void getMyFanTeams( final BaseDataCallBack<TeamEntity> callBack) {
        ApiProxy.getApiService().getMyFanTeams("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TeamEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<TeamEntity> userInfoModelBaseEntity) {
                        // Callers must pass a non-null callback, because onNext calls it directly
                        // and only onError checks for null.
                        callBack.getData(userInfoModelBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * im 申请账号信息
     */
    public void getTimUserAccount( final BaseDataCallBack<TimUserAccountEntity> callBack) {
        // Sends an empty string as the only argument and passes the TimUserAccountEntity reply on
        // unchanged.
        ApiProxy.getApiService().getTimUserAccount("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TimUserAccountEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<TimUserAccountEntity> userInfoModelBaseEntity) {
                        // Same precondition as getMyFanTeams: onNext uses the callback without a
                        // null check.
                        callBack.getData(userInfoModelBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    public void getMinorLeagueinfo(String id, final BaseDataCallBack<MinorLeagueDetailEntity> callBack) {
        // Forwards id to minorLeagueInf. As above, the callback must be non-null for the success
        // path.
        ApiProxy.getApiService().minorLeagueInf(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MinorLeagueDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<MinorLeagueDetailEntity> userInfoModelBaseEntity) {
                        callBack.getData(userInfoModelBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 获取投票信息
     * @param match_id
     * @param callBack
     */
    public void getVoteinfo(String match_id,  final BaseDataCallBack<List<VoteEntity>> callBack) {
        // The data is a list of VoteEntity wrapped in one BaseEntity. An empty list therefore
        // arrives as an entity, while a failed request arrives as null.
        ApiProxy.getApiService().getVoteInfo(match_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<VoteEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<VoteEntity>> listBaseEntity) {
                        callBack.getData(listBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 投票接口
     * @param match_id
     * @param callBack
     */
    public void vote(String match_id,String vote_id,  final BaseDataCallBack<VoteResultEntity> callBack) {
        // match_id and vote_id go out unchanged, and the VoteResultEntity reply is passed on as
        // is.
        ApiProxy.getApiService().vote(match_id,vote_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<VoteResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<VoteResultEntity> entity) {
                        callBack.getData(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 获取社群分组信息
     * @param callBack
     */
    public void getTimGroup(final BaseDataCallBack<TimGroupEntity> callBack) {
        // Sends an empty string. The group data reaches the callback unchanged, which must be
        // non-null for onNext.
        ApiProxy.getApiService().getTimGroup("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TimGroupEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<TimGroupEntity> timGroupEntityBaseEntity) {
                        callBack.getData(timGroupEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 球队转会接口
     * @param seasonId
     * @param teamId
     * @param typeId
     * @param callBack
     */
    public void  getTeamTransfer(String teamId,String seasonId,String typeId, final BaseDataCallBack<TeamTransEntity> callBack) {
        // Arguments reach the service in signature order: teamId, seasonId, typeId.
        ApiProxy.getApiService().getTeamTransfer(teamId,seasonId,typeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TeamTransEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<TeamTransEntity> entity) {
                        callBack.getData(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 赛程比分接口
     *
     * @param callBack
     */
    public void getMatchScoreSchedule(String keyword,String competition_ids,String team_ids,int start, int limit, final BaseDataCallBack<MatchListEntity> callBack) {
        // keyword, competition_ids, team_ids and the start and limit values are forwarded
        // unchanged, so the caller drives paging through start and limit.
        ApiProxy.getApiService().getMatchList(keyword,competition_ids,team_ids,start, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MatchListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<MatchListEntity> matchListEntityBaseEntity) {

                        callBack.getData(matchListEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (callBack != null)
                            callBack.getData(null);
                    }
                });
    }

    /**
     * 获取赛程比分设置列表
     *
     * @param callBack
     */
    public void getMatchScoreSetting(final BaseDataCallBack<MatchScoreSettingListEntity> callBack) {

        // Requests the setting list with an empty argument. The callback must be non-null because
        // onNext calls it directly.
        ApiProxy.getApiService().getMatchScoreSetting("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MatchScoreSettingListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<MatchScoreSettingListEntity> baseEntity) {

                        callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (callBack != null) callBack.getData(null);
                    }
                });
    }

    /**
     * 赛程比分设置
     *
     * @param callBack
     */
    public void setMatchScoreSetting(String type,String label,String value, final BaseDataCallBack callBack) {
        // type, label and value are sent as given. The success path again calls the callback
        // without a null check.
        ApiProxy.getApiService().setMatchScoreSetting(type,label,value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {

                        callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (callBack != null) callBack.getData(null);
                    }
                });
    }
    /**
     * Uses the stat service rather than the main api service and sends this process id as text, so
     * pid 4321 becomes "4321". dessMutilUpQueue relies on this callback firing on both success and
     * failure to clear its in-progress flag.
     */
    public void dessUpEventData(String versionName,String version,String os,String extid,String category,final BaseDataCallBack callBack){
        ApiProxy.getApiStatService().dssUpData("" + android.os.Process.myPid(),versionName,version,os,extid,category)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    // Leaves the Disposable unregistered, so disDispose never cancels a report
                    // that is in progress.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity matchListBean) {
                        if (callBack != null) {
                            callBack.getData(matchListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.getData(null);
                        }
                    }
                });
    }


    /**
     * 搜索热点
     * @param callBack
     */
    public void hotSearch(String keyword, final BaseDataCallBack<SearchHotEntity> callBack) {
        // Forwards the keyword as is. Like dessUpEventData, the subscription is not registered for
        // disDispose.
        ApiProxy.getApiService().hotSearch(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<SearchHotEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<SearchHotEntity> searchHotEntityBaseEntity) {
                        // Callers must supply a callback, because the success path calls it
                        // without a check.
                        callBack.getData(searchHotEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 转换为文本请求体
     */
    public RequestBody toRequestBody(String value) {

        // Builds a text/plain body from value. OkHttp encodes the string as UTF-8 when the media
        // type names no charset. Used for every text field of sendComment and sendReplyComment.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);

        return requestBody;
    }

    /**
     * 取消未返回的请求
     */
    public void disDispose() {

        // Passes every Disposable registered by an onSubscribe override to
        // CloseUtil.unSubscribeList. The array is static, so this covers requests started by any
        // caller. Observers without such an override, such as those in getUserInfo or
        // taskComplete, are not covered.
        CloseUtil.unSubscribeList(mDisposables);
    }

    /**
     * 短视频详情回调
     *
     */
    public interface VideoInfoCallBack {

        /**
         * Kept separate from BaseDataCallBack because it adds a second argument, position, which
         * getVideoInfo fills from its own parameter on both success and failure.
         */
        void getData(BaseEntity<VideoInfoEntity> baseEntity, int position);
    }
    /**
     * 获取帖子列表
     */
    public void getCommunityInfo(int page, final BaseDataCallBack<DryingListEntity> callBack) {

        // Requests one page of DryingListEntity for the given page number. The callback is
        // required, because onNext calls it without a check.
        ApiProxy.getApiService().getCommunityInfo(page).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<DryingListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<DryingListEntity> communityListEntityBaseEntity) {

                        callBack.getData(communityListEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (callBack != null) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 上报足迹
     */
    public void uploadTraceInfo(String footPrintTrace) {
        // Only onNext is overridden, and it does nothing, so the reply is not used. Errors go to
        // BaseObserver's own onError, and the subscription is not registered for disDispose.
        ApiProxy.getApiService().uploadTraceInfo(footPrintTrace)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {

                    @Override
                    public void onNext(BaseEntity data) {

                    }
                });
    }


    /**
     * 获取尺码表
     *
     * @param callBack
     */
    public void getSizeChart(final BaseDataCallBack<SizeChartEntity> callBack) {


        // Sends the fixed string "s" as the only argument.
        ApiProxy.getApiService().getSizeChart("s")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<SizeChartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<SizeChartEntity> baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs only the error message, under tag "TAG", before the callback gets
                        // null. The stack trace is not kept.
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });

    }

    /**
     * 签到状态获取
     *
     * @param callBack
     */
    public void checkSignStatus(final BaseDataCallBack<CheckSignStatusEntity> callBack) {

        // Same pattern as getSizeChart: a fixed "s" argument, a registered subscription, a logged
        // message and null on error.
        ApiProxy.getApiService().checkSignStatus("s")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<CheckSignStatusEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<CheckSignStatusEntity> baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });

    }

    /**
     * 获取频道列表
     *
     * @param callBack
     */
    public void getVideoChannel(final BaseDataCallBack<List<VideoChannelEntity>> callBack) {
        // The channel list arrives wrapped in one BaseEntity, so an empty list and a failed
        // request are told apart by null.
        ApiProxy.getApiService().getVideoChannel("s")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<VideoChannelEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<VideoChannelEntity>> baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 短视频点赞
     *
     * @param id
     * @param callBack
     */
    public void setVideoGood(String id, int typeId, final BaseDataCallBack callBack) {
        // typeId is sent as an int unchanged. No flag inversion happens here, unlike in setGood.
        ApiProxy.getApiService().setVideoGood(id, typeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TaskResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<TaskResultEntity> baseEntity) {
                        // The callback runs first and the toast after it, so the caller updates
                        // its state before the task toast is shown.
                        if (null != callBack) callBack.getData(baseEntity);

                        if (baseEntity != null) {
                            if (baseEntity.getData() != null) {
                                // The toast needs data to be present and its status to be 1, but
                                // the code is not checked. The title and reward come straight from
                                // TaskResultEntity.
                                if (baseEntity.getData().getStatus() == 1) { //任务完成
                                    ToastUtil.create().showTaskFinishToast(baseEntity.getData().getTitle(), baseEntity.getData().getReward());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 关注
     *
     * @param matchId
     * @param type
     * @param callBack
     */
    public void followUp(String matchId, int type, final BaseDataCallBack callBack) {
        // Unlike getFollowDatas, this follow call changes no shared state: there is no MatchEvent,
        // no change to the followed set and no push tag.
        ApiProxy.getApiService().followUp(matchId, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 获取视频评论列表
     *
     * @param videoId
     * @param page
     * @param callBack
     */
    public void getVideoComment(String videoId, int page, final BaseDataCallBack<List<VideoCommentEntity>> callBack) {
        // Passes videoId and page plus a fixed 30 as the third argument.
        ApiProxy.getApiService().getVideoComment(videoId, page, 30)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<VideoCommentEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<VideoCommentEntity>> baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 获取回复列表
     *
     * @param id
     * @param page
     * @param callBack
     */
    public void getApply(String id, int page, final BaseDataCallBack<List<VideoCommentEntity>> callBack) {
        // Same request shape as getVideoComment, with the comment id and the same fixed 30.
        ApiProxy.getApiService().getCommentApply(id, page, 30)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<VideoCommentEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<VideoCommentEntity>> baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });
    }


    /**
     * 发布评论
     *
     * @param map
     * @param callBack
     */
    public void publishComment(HashMap<String, String> map, final BaseDataCallBack callBack) {
        // The map is sent as given; nothing here adds or checks fields.
        ApiProxy.getApiService().publishComment(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TaskResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<TaskResultEntity> baseEntity) {

                        if (callBack != null) {
                            // Same order as setVideoGood: the callback runs before the status-1
                            // toast.
                            callBack.getData(baseEntity);
                        }
                        if (baseEntity != null) {
                            if (baseEntity.getData() != null) {
                                if (baseEntity.getData().getStatus() == 1) { //任务完成
                                    ToastUtil.create().showTaskFinishToast(baseEntity.getData().getTitle(), baseEntity.getData().getReward());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }

                    }
                });
    }

    /**
     * 保存用户信息
     *
     * @param map
     * @param callBack
     */
    public void saveUserInfo(HashMap<String, String> map, final BaseDataCallBack callBack) {
        // Goes through the user service, not the api service. The map is forwarded unchanged, and
        // the reply is not written to Preferences here.
        ApiProxy.getUserService().saveUserInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 获取用户视频列表
     *
     * @param page
     * @param id
     * @param callBack
     */
    public void getUserVideoList(int page, String id, final BaseDataCallBack<List<VideoListEntity>> callBack) {
        // Arguments reach the service as page, then id.
        ApiProxy.getApiService().getUserVideoList(page, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<VideoListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<VideoListEntity>> baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    public void getUserPostList(String user_id,String page,String size,final BaseDataCallBack<List<CommunityListEntity>> callBack) {
        // page and size travel as strings, unlike the int page used by getUserVideoList.
        ApiProxy.getApiService().getUserPostList(user_id,page,size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<CommunityListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<CommunityListEntity>> baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 获取点赞过的短视频列表
     *
     * @param page
     * @param callBack
     */
    public void getUserVideoLike(int page, final BaseDataCallBack<List<VideoListEntity>> callBack) {
        // Takes only a page number and passes the list of liked videos on unchanged.
        ApiProxy.getApiService().getUserVideoLike(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<VideoListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<VideoListEntity>> baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 设置视频置顶
     *
     * @param id
     * @param callBack
     */
    public void setVideoTop(String id, int typeId, final BaseDataCallBack callBack) {
        // typeId is forwarded as an int without inversion. The callback gets the raw entity, or
        // null on error.
        ApiProxy.getApiService().setVideoTop(id, typeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 删除视频
     *
     * @param id
     * @param callBack
     */
    public void deleteVideo(String id, final BaseDataCallBack callBack) {
        // Deletes by id. Failures are logged under tag "TAG" before the callback gets null.
        ApiProxy.getApiService().deleteVideo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 完成任务
     *
     * @param taskId
     * @param callBack
     */
    public void taskComplete(int taskId,String uuid, final BaseDataCallBack<TaskResultEntity> callBack) {
        // Has no onSubscribe override, so disDispose does not cancel it.
        ApiProxy.getApiService().taskComplete(taskId,uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TaskResultEntity>>() {
                    @Override
                    public void onNext(BaseEntity<TaskResultEntity> baseEntity) {
                        //展示任务完成Toast
                        if(null != baseEntity && baseEntity.getCode() == 0 && baseEntity.getData() != null){
                            // Needs code 0 and data as well as status 1. The toast is shown before
                            // the callback runs, the reverse of the order in setVideoGood and
                            // publishComment. The reward is joined with "" so the toast receives
                            // text.
                            if (baseEntity.getData().getStatus() == 1) { //任务完成
                                ToastUtil.create().showTaskFinishToast(baseEntity.getData().getTitle(), "" + baseEntity.getData().getReward());
                            }
                        }
                        // The callback receives the entity for every code, including replies that
                        // showed no toast.
                        if (null != callBack) callBack.getData(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }
    /**
     * 上传背景
     *
     * @param path
     * @param callBack
     */
    public void uploadBg(String path, final BaseDataCallBack<UploadheadEntity> callBack) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // Sent through the user service. The observer has no onSubscribe override, so the upload
        // is outside disDispose.
        ApiProxy.getUserService()
                .uploadBackground(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<UploadheadEntity>>() {
                    @Override
                    public void onNext(BaseEntity<UploadheadEntity> uploadheadEntityBaseEntity) {
                        if (null != callBack) {
                            callBack.getData(uploadheadEntityBaseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     *
     * @param userUuid
     * @param callBack
     */
    public void getUserInfo(String userUuid, final BaseDataCallBack<UserInfoEntity> callBack) {
        // Passes userUuid to the api service's getUserInfo. refreshUserInfoCache uses the user
        // service with ZYApplication.mGiuid instead and also caches the reply.
        ApiProxy.getApiService().getUserInfo(userUuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void onNext(BaseEntity<UserInfoEntity> response) {
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 一键登录
     *
     * @param token
     * @param callBack
     */
    public void yijianLogin(String token, final BaseDataCallBack callBack) {
        // Sends the token with the fixed second argument "mobilequick" through the user service.
        // The RegisterEntity reply goes to the untyped callback unchanged.
        ApiProxy.getUserService().yijianLogin(token, "mobilequick").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<RegisterEntity>>() {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> response) {
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 删除视频评论
     *
     * @param common_id
     * @param callBack
     */
    public void deleteVideoComment(String common_id, String id, final BaseDataCallBack callBack) {
        // common_id and id go to delComment in that order.
        ApiProxy.getApiService().delComment(common_id, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity response) {
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 删除帖子评论
     *
     * @param common_id
     * @param callBack
     */
    public void deletePostComment(String common_id, String id, final BaseDataCallBack callBack) {
        // Same shape as deleteVideoComment, but it calls delPostComment.
        ApiProxy.getApiService().delPostComment(common_id, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity response) {
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 搜索话题
     *
     * @param keyword
     * @param callBack
     */
    public void searchTopic(String keyword, int page, final BaseDataCallBack<SearchTopicListEntity> callBack) {
        // Forwards keyword and page to tagList and passes the SearchTopicListEntity on unchanged.
        ApiProxy.getApiService().tagList(keyword, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<SearchTopicListEntity>>() {
                    @Override
                    public void onNext(BaseEntity<SearchTopicListEntity> response) {
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 获取鉴权接口
     *
     * @param callBack
     */
    public void getVideoUploadToken(final BaseDataCallBack<TXVideoSignEntity> callBack) {
        // Calls signature with an empty string and hands the TXVideoSignEntity to the callback.
        ApiProxy.getApiService().signature("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TXVideoSignEntity>>() {
                    @Override
                    public void onNext(BaseEntity<TXVideoSignEntity> response) {
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 发布短视频
     *
     * @param file_id
     * @param topic
     * @param longitude
     * @param latitude
     * @param address
     * @param callBack
     */
    public void publishVideo(String file_id, String topic, int longitude, String latitude, String address, final BaseDataCallBack callBack) {
        // longitude is an int while latitude and address are strings. All of them are forwarded
        // unchanged.
        ApiProxy.getApiService().publishVideo(file_id, topic, longitude, latitude, address).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity response) {
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 短视频播放错误上报
     */
    public void reportVideoPlayError(String video_id) {
        // Fire-and-forget: success only logs the video id through LogUtil, and failure only prints
        // the stack trace.
        ApiProxy.getApiService().reportVideoPlayError(video_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity response) {
                        LogUtil.i("短视频播放异常上报 reportVideoPlayError  video_id："+video_id);

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 获取热门赛事
     *
     * @param callBack
     */
    public void getHotCompetitions(final BaseDataCallBack<List<HotCompetitionsEntity>> callBack) {
        // Sends the fixed "s" argument, and the list arrives wrapped in one BaseEntity.
        ApiProxy.getApiService().getHotCompetitions("s").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<HotCompetitionsEntity>>>() {
                    @Override
                    public void onNext(BaseEntity<List<HotCompetitionsEntity>> response) {
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 获取全部赛事
     *
     * @param callBack
     */
    public void getAllCompetitions(final BaseDataCallBack<List<AllCompetitionsEntity>> callBack) {
        // Same request shape as getHotCompetitions, against the full competition list.
        ApiProxy.getApiService().getAllCompetitions("s").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<AllCompetitionsEntity>>>() {
                    @Override
                    public void onNext(BaseEntity<List<AllCompetitionsEntity>> response) {
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 刷新用户信息缓存
     *
     * @param callBack
     */
    public void refreshUserInfoCache(final BaseDataCallBack<RegisterEntity> callBack) {
        // Queries the user service with ZYApplication.mGiuid rather than an argument.
        ApiProxy.getUserService().getUserInfo(ZYApplication.mGiuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<RegisterEntity>>() {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> response) {
                        // Preferences are overwritten only when the reply carries data, so a reply
                        // without data, or an error, leaves the cached RegisterEntity as it was.
                        // The write happens before the callback, so the callback can read the new
                        // cache.
                        if (null != response && null != response.getData()) {

                            Preferences.setUserInfo(response.getData());
                        }
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }
    /**
     * 获取任务列表
     *
     * @param callBack
     */
    public void getTaskList(final BaseDataCallBack<TaskDailyAndNewEntity> callBack) {
        // Also keyed by ZYApplication.mGiuid, and the task list is passed on without side effects.
        ApiProxy.getApiService().getTaskList(ZYApplication.mGiuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TaskDailyAndNewEntity>>() {
                    @Override
                    public void onNext(BaseEntity<TaskDailyAndNewEntity> response) {

                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 获取比赛历史数据
     *
     * @param matchId
     * @param callBack
     */
    public void historyMatchsDatas(String matchId, final BaseDataCallBack<HistoryMatchDataEntity> callBack) {
        // Forwards matchId and passes the history data on unchanged.
        ApiProxy.getApiService().historyMatchsDatas(matchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<HistoryMatchDataEntity>>() {
                    @Override
                    public void onNext(BaseEntity<HistoryMatchDataEntity> response) {

                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 获取两支球队交锋数据
     *
     * @param team_a_id
     * @param team_b_id
     * @param callBack
     */
    public void teamContrast(String team_a_id, String team_b_id, final BaseDataCallBack<MatchTeamContrastEntity> callBack) {
        // team_a_id and team_b_id are sent in that order.
        ApiProxy.getApiService().teamContrast(team_a_id, team_b_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MatchTeamContrastEntity>>() {
                    @Override
                    public void onNext(BaseEntity<MatchTeamContrastEntity> response) {

                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 获取比赛事件 进/失球，黄/红牌，换人
     * @param id
     * @param callBack
     */
    public void matchEvents(String id, final BaseDataCallBack<MatchEventsEntity> callBack) {
        // Forwards the match id and passes the events entity on, or null on error.
        ApiProxy.getApiService().matchEvents(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MatchEventsEntity>>() {
                    @Override
                    public void onNext(BaseEntity<MatchEventsEntity> response) {

                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 队员Tab 支持/踩球队
     * @param id
     * @param team_id
     * @param callBack
     */
    public void teamSupport(String id, String team_id, final BaseDataCallBack callBack) {
        // Sends id and team_id unchanged. There is no local state change and no toast.
        ApiProxy.getApiService().teamSupport(id, team_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity response) {

                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 比赛基本信息
     * @param id
     * @param callBack
     */
    public void getMatchInfo(String id, final BaseDataCallBack<MatchDetailEntity> callBack) {
        // Calls baseInf with the match id and returns the MatchDetailEntity.
        ApiProxy.getApiService().baseInf(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MatchDetailEntity>>() {
                    @Override
                    public void onNext(BaseEntity<MatchDetailEntity> response) {

                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }


    /**
     * 队员信息
     * @param id
     * @param callBack
     */
    public void getPlayerStat(String id, String match_id, final BaseDataCallBack<PlayerDialogDetailEntity> callBack) {
        // Sends the player id together with match_id.
        ApiProxy.getApiService().getPlayerStat(id,match_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<PlayerDialogDetailEntity>>() {
                    @Override
                    public void onNext(BaseEntity<PlayerDialogDetailEntity> response) {

                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }




    /**
     * 获取短视频详情
     *
     * @param video_id 视频ID
     * @param position callaback后返回，方便批量请求的时候对照数据使用
     * @param callBack
     */
    public void getVideoInfo(String video_id, final int position, final VideoInfoCallBack callBack) {
        // Replies to parallel calls can arrive in any order, so the callback should place each
        // result by position rather than by arrival.
        ApiProxy.getApiService().getVideoInfo(video_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<VideoInfoEntity>>() {
                    @Override
                    public void onNext(BaseEntity<VideoInfoEntity> response) {

                        if (null != callBack) callBack.getData(response, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null, position);
                    }
                });
    }

    /**
     * 获取评论列表接口
     * @param callBack
     */
    public void getCommentList(int object_id , int type, int size,int sort,final BaseDataCallBack<List<PostCommentEntity>> callBack) {
        // Forwards object_id, type, size and sort, plus a fixed 999 as the fifth argument.
        ApiProxy.getApiService().getCommentList(object_id,type,size,sort,999).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<PostCommentEntity>>>() {
                    @Override
                    public void onNext(BaseEntity<List<PostCommentEntity>> response) {

                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * Shorthand for an event with no parameters. The empty map means dessUpDataEventMap reports it
     * through MobclickAgent.onEvent, and its extid in the batch is "".
     */
    public void dessUpData(String eventName){
        dessUpDataEventMap(eventName,new HashMap<String, String>());
    }
    //批量上传
    public void dessMutilUpQueue() {
        // Logs the whole queue before any check runs.
        Log.e("事件上报", "dessMutilUpQueue" + ZYApplication.eventList.toString());
        // A batch already in flight blocks a second one. Events keep piling up in eventList, and
        // the next dessUpDataEventMap call at or above the threshold tries again once the flag
        // clears.
        if (ZYApplication.isUpLoadingEvent) {//事件队列正在被上传消耗
            return;
        }
        if (ZYApplication.eventList == null) {//事件集合没有实例化
            return;
        }
        if (ZYApplication.eventList.size() == 0) {//没有缓存事件
            return;
        }
        // The flag is raised before copying and is cleared only by the dessUpEventData callback,
        // which runs on both success and failure.
        ZYApplication.isUpLoadingEvent = true;//记录上传事件队列中
        // Copying and then clearing means events added while the upload runs land in the emptied
        // list and go out with a later batch.
        List<DssReportEntity> cachedQueue = new ArrayList<>();//把当前堆积的事件队列复制拿去请求网络
        for (int j = 0; j < ZYApplication.eventList.size(); j++) {
            cachedQueue.add(ZYApplication.eventList.get(j));
        }
        Log.e("事件上报", cachedQueue.toString());
        ZYApplication.eventList.clear();//堆积事件队列清零
        // hasUploadFinishCount is reset to 0 for each new batch.
        ZYApplication.hasUploadFinishCount = 0;//已上传计数清零
        // Builds the JSON array by hand: one object per event with activity_release_scheme,
        // event_name, timestamp and extid. Each value passes through escapeJson, so quotes inside
        // names cannot break the array.
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (int index = 0; index < cachedQueue.size(); index++) {
            DssReportEntity dssReportEntity = cachedQueue.get(index);
            builder.append("{");
            builder.append("\"activity_release_scheme\":\"" + escapeJson(StringUtil.formatNullString(dssReportEntity.getActivityName())) + "\",");
            builder.append("\"event_name\":\"" + escapeJson(StringUtil.formatNullString(dssReportEntity.getEventName())) + "\",");
            builder.append("\"timestamp\":\"" + escapeJson(StringUtil.formatNullString(dssReportEntity.getTimestamp())) + "\",");

            Map<String, String> map = dssReportEntity.getEventMap();
            StringBuilder sb = new StringBuilder();
            // Empty keys are skipped, and a null or empty value still writes the key followed by
            // "=" and nothing. Order follows the map's keySet iteration, so a map yielding a=1
            // then an empty b gives "&a=1&b=". A null or empty map gives extid "".
            if (map != null && map.size() > 0) {
                for (String key : map.keySet()) {
                    if (!TextUtils.isEmpty(key)) {
                        sb.append("&");
                        sb.append(key);
                        sb.append("=");
                        if (TextUtils.isEmpty(map.get(key))) {
                            sb.append("");
                        } else {
                            sb.append(map.get(key));
                        }
                    }
                }
            }
            builder.append("\"extid\":\"" + escapeJson(sb.toString()) + "\"");
            builder.append("}");
            // A comma follows every object except the last, so three events get commas after
            // indexes 0 and 1 only. The copy is never empty here, because the size check returned
            // earlier.
            if (index != cachedQueue.size() - 1) {
                builder.append(",");
            }
        }
        builder.append("]");
        Log.e("事件上报", "dessUpEventData" + builder.toString());
        // Sends empty versionName, version and os with category "1". The callback ignores the
        // reply and only clears isUpLoadingEvent, so a failed batch is dropped rather than put
        // back in the queue.
        dessUpEventData("", "", "", builder.toString(), "1", new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity baseEntity) {//无论成功与否，都重置上传状态
                ZYApplication.isUpLoadingEvent = false;
            }
        });
    }

    /**
     * Escapes a value for use inside a JSON string literal.
     */
    private static String escapeJson(String value) {
        // null becomes "", so optional fields can be passed straight in.
        if (value == null) return "";
        StringBuilder out = new StringBuilder();
        for (char c : value.toCharArray()) {
            // Quote and backslash get a backslash prefix: a"b becomes a\"b and a\b becomes a\\b.
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * 埋点统一接口
     */
    public void dessUpDataEventMap(String eventName,Map<String,String>map){
        // Queues the event first and checks the threshold after, so the event that reaches the
        // threshold is part of the batch: with needUploadFinishCount 10, the tenth queued event
        // triggers a flush of all ten.
        ZYApplication.eventList.add(new DssReportEntity(eventName,map));
        if (ZYApplication.eventList.size() >= ZYApplication.needUploadFinishCount) {//堆积事件达到数量后批量上报
            dessMutilUpQueue();
        }
        // properties collects only non-empty values, so the map {team=A, page=} gives {team=A}. If
        // none remain, including for a null or empty map, the plain onEvent call is used;
        // otherwise onEventObject sends them.
        Map<String, Object> properties = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    sb.append("&");
                    sb.append(key);
                    sb.append("=");
                    if (TextUtils.isEmpty(map.get(key))) {
                        sb.append("");
                    } else {
                        properties.put(key, map.get(key));
                        sb.append(map.get(key));
                    }
                }
            }
        }
        if (properties.size() == 0) {
            MobclickAgent.onEvent(ZYApplication.getContext(), eventName);
        } else {
            MobclickAgent.onEventObject(ZYApplication.getContext(), eventName, properties);
        }
    }


    /**
     * Sends the map as given and registers the request for disDispose. Unlike publishComment, this
     * handler shows no task toast and only calls the callback.
     */
    public void commentPost(HashMap<String, String> map, final BaseDataCallBack callBack) {
        ApiProxy.getApiService().commentPost(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }

                    }
                });
    }

    /**
     * Deletes a post by id, with the same register, log and null-on-error handling as commentPost.
     */
    public void deletePost(String id, final BaseDataCallBack callBack) {
        ApiProxy.getApiService().deletePost(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (callBack != null) {
                            callBack.getData(baseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                        if (null != callBack) {
                            callBack.getData(null);
                        }
                    }
                });
    }

    /**
     * Calls operationPosition with an empty argument. The request is not registered for
     * disDispose.
     */
    public void getSplashPost(final BaseDataCallBack<OperationPositionEntity> callBack) {
        ApiProxy.getApiService().operationPosition("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<OperationPositionEntity>>() {
                    @Override
                    public void onNext(BaseEntity<OperationPositionEntity> response) {
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 评论点赞
     *
     * @param common_id
     * @param callBack
     */
    public void likeComment(int common_id, int isLike, final BaseDataCallBack callBack) {
        // isLike goes out as given, without the inversion that setGood and setNewsGood apply to
        // the current state.
        ApiProxy.getApiService().likeComment(common_id, isLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity response) {
                        if (null != callBack) callBack.getData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }

    /**
     * 获取广告
     */
    public void getAD(String positionId, final BaseDataCallBack<ADEntity.DataBean> callBack) {
        // positionId is forwarded unchanged, and the reply's data is typed directly as
        // ADEntity.DataBean.
        ApiProxy.getApiService().getAD(positionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<ADEntity.DataBean>>() {
                    @Override
                    public void onNext(BaseEntity<ADEntity.DataBean> data) {
                        if (null != callBack) callBack.getData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != callBack) callBack.getData(null);
                    }
                });
    }
}
