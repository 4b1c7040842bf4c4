/*
 * Wraps each backend call from ApiProxy.getApiService() in its own method. Each method runs the
 * request on the io scheduler, delivers the outcome on the Android main thread and hands it to a
 * BaseDataCallBack. On success the callback receives the whole BaseEntity, and on any stream error
 * it receives null, so callers detect failure by checking for null rather than by catching
 * anything. Most methods record their subscription's Disposable in the static mDisposables array
 * under a key taken from the static counter mRequestCount, and disDispose passes that array to
 * CloseUtil.unSubscribeList. Both statics are shared by every caller of the instance returned by
 * create(), and the request methods do not depend on each other or on any call order.
 */
package com.dravitro.cufa.util.manager;

import android.util.Log;
import android.util.SparseArray;

import com.dravitro.cufa.base.BaseObserver;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.mvp.model.entity.AcademyEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionInfoEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionListEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonListEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonScheduleEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonScoreEntity;
import com.dravitro.cufa.mvp.model.entity.CufaSeasonRankEntity;
import com.dravitro.cufa.mvp.model.entity.DataCompetitionChannelEntity;
import com.dravitro.cufa.mvp.model.entity.DataPlayerCliList2Entity;
import com.dravitro.cufa.mvp.model.entity.DataPlayerCliListEntity;
import com.dravitro.cufa.mvp.model.entity.DataPlayerListEntity;
import com.dravitro.cufa.mvp.model.entity.DataScoresEntity;
import com.dravitro.cufa.mvp.model.entity.DataTransEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteDynamicEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.mvp.model.entity.InitConfigEntity;
import com.dravitro.cufa.mvp.model.entity.InitiateGuessEntity;
import com.dravitro.cufa.mvp.model.entity.LeagueTableEntity;
import com.dravitro.cufa.mvp.model.entity.MajorEntity;
import com.dravitro.cufa.mvp.model.entity.MatchGuessInfoEntity;
import com.dravitro.cufa.mvp.model.entity.MatchGuessRankListEntity;
import com.dravitro.cufa.mvp.model.entity.MatchGuessWinningListEntity;
import com.dravitro.cufa.mvp.model.entity.MatchInforEntity;
import com.dravitro.cufa.mvp.model.entity.MatchNewsEntity;
import com.dravitro.cufa.mvp.model.entity.MySignupEntity;
import com.dravitro.cufa.mvp.model.entity.MyTeamEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusListEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusMoreListEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerCareerEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerCompetitionoCufaEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerCompetitionoEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerDataClassifyEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerDataEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerInfoEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerJoinedCompetitionEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerSeasonCompetitionStatDataEntity;
import com.dravitro.cufa.mvp.model.entity.RefereeDataEntity;
import com.dravitro.cufa.mvp.model.entity.ScheduleListEntity;
import com.dravitro.cufa.mvp.model.entity.ScheduleTimeList2Entity;
import com.dravitro.cufa.mvp.model.entity.ScheduleTimeListEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonListDataEntity;
import com.dravitro.cufa.mvp.model.entity.TaskActionEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDetailEntity;
import com.dravitro.cufa.mvp.model.entity.TeamJoinedCompetitionEntity;
import com.dravitro.cufa.mvp.model.entity.TeamMemberEntity;
import com.dravitro.cufa.mvp.model.entity.TodayMatchGuessListEntity;
import com.dravitro.cufa.mvp.model.entity.UserMatchGuessListEntity;
import com.dravitro.cufa.util.CloseUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RequestManager {
    /**
     * Holds the Disposable of each request whose observer registers itself in onSubscribe. The key
     * is the value of mRequestCount at that moment, so keys rise 0, 1, 2 across all methods
     * together: the first tracked request is stored at 0 and the fifth at 4. No code in this class
     * removes an entry when its request finishes, so the array keeps growing until disDispose
     * hands it on. Because the field is static, every instance shares it, not only the singleton.
     */
    private static SparseArray<Disposable> mDisposables = new SparseArray<>();

    /**
     * Set lazily by create() and returned unchanged after that. All per-request state lives in the
     * static fields, so the instance itself carries only TAG.
     */
    private static RequestManager mRequestManager;
    //请求序列
    private static int mRequestCount = 0;
    /**
     * Resolves to the runtime class's simple name, which is "RequestManager" for a plain instance.
     * Only getPlayerRank's error path logs with this tag; other methods pass literal tags to
     * Log.e.
     */
    private  String TAG=getClass().getSimpleName();
    /**
     * 创建单例实例
     */
    public static RequestManager create() {
        // Fast path: once the instance exists, this test skips the lock on every later call.
        if (mRequestManager == null) {
            // Locking on the class object makes two threads that both saw null take turns in the
            // block below.
            synchronized (RequestManager.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the outer test and acquiring the lock. Without this test the
                // second thread would build a new object and overwrite the first one.
                if (mRequestManager == null)
                    mRequestManager = new RequestManager();
            }
        }
        // The first call returns the new object, and every later call returns that same object.
        return mRequestManager;
    }

    /**
     * 获取赛季信息-----------------------
     */
    public void getCompetitionInfo(String competitionId, final BaseDataCallBack<CompetitionInfoEntity> callBack){
        // Requests one competition's record by competitionId. subscribeOn(Schedulers.io()) moves
        // the upstream subscription, and so the network work, off the caller's thread wherever the
        // operator sits in the chain. observeOn(AndroidSchedulers.mainThread()) makes onNext and
        // onError run on the main thread, so the callback may touch views directly. Every request
        // method in this class uses the same two operators in the same order.
        ApiProxy.getApiService().getCompetitionInfo(competitionId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                                .subscribe(new BaseObserver<BaseEntity<CompetitionInfoEntity>>() {
                                    // RxJava calls onSubscribe before any data arrives and passes
                                    // the Disposable that can cancel this request. With
                                    // subscribeOn last in the chain, this happens on the thread
                                    // that called getCompetitionInfo.
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Stores the handle under the current counter value and
                                        // then advances the counter. For example, with
                                        // mRequestCount at 7 this request lands at key 7 and the
                                        // next at 8. SparseArray.put replaces an existing entry
                                        // with the same key, which could only happen after the int
                                        // counter wraps past Integer.MAX_VALUE through the
                                        // negatives and back.
                                        mDisposables.put(mRequestCount++, d);
                                    }
                                    @Override
                                    public void onNext(BaseEntity<CompetitionInfoEntity> competitionInfoEntityBaseEntity) {
                                        // The callback is optional: with a null callBack the
                                        // request still runs, but its response is dropped.
                                        if (callBack != null)
                                            callBack.getData(competitionInfoEntityBaseEntity);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Every error the stream reports reaches the callback as a
                                        // bare null, with neither the exception nor its message
                                        // attached. The callback therefore cannot tell one failure
                                        // from another.
                                        if (callBack != null)
                                            callBack.getData(null);
                                    }

                                });
    };

    /**
     * 获取球队信息-----------------------
     */
    public void getTeamInfo(String teamId,String seasonId, final BaseDataCallBack<TeamDetailEntity> callBack){
        // Sends teamId and then seasonId. The callback receives a BaseEntity that wraps
        // TeamDetailEntity, or null on failure.
        ApiProxy.getApiService().getTeamInfo(teamId,seasonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TeamDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered like getCompetitionInfo, so this request is also in the array
                        // that disDispose passes on.
                        mDisposables.put(mRequestCount++, d);
                    }
                    @Override
                    public void onNext(BaseEntity<TeamDetailEntity> teamDetailEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(teamDetailEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    };

    /**
     * 获取赛季信息-----------------------
     */
    public void getCompetitionSeasonLists(String competitionId,String seasonId, final BaseDataCallBack<CompetitionSeasonListEntity.DataBean> callBack){
        // The payload here is the nested CompetitionSeasonListEntity.DataBean, so the callback is
        // typed BaseEntity<DataBean> rather than the outer entity. competitionId and seasonId are
        // sent in that order.
        ApiProxy.getApiService().getCompetitionSeasonLists(competitionId,seasonId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                                .subscribe(new BaseObserver<BaseEntity<CompetitionSeasonListEntity.DataBean>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        mDisposables.put(mRequestCount++, d);
                                    }
                                    @Override
                                    public void onNext(BaseEntity<CompetitionSeasonListEntity.DataBean> competitionSeasonListEntityBaseEntity) {
                                        // The entity is passed on as received; this class never
                                        // inspects its code or data.
                                        if (callBack != null)
                                            callBack.getData(competitionSeasonListEntityBaseEntity);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Same null-on-error contract as the methods above, so a
                                        // caller can share one handler across them.
                                        if (callBack != null)
                                            callBack.getData(null);
                                    }

                                });
    };
    /**
     * 获取全部赛事
     * @param callBack
     */
    public void getCompetitionList(final  BaseDataCallBack<CompetitionListEntity> callBack){
        // The service call takes one argument, and this method always sends an empty string for
        // it, so callers have nothing to filter by. The callback receives
        // BaseEntity<CompetitionListEntity>.
        ApiProxy.getApiService().getCompetitionList("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<CompetitionListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Because the counter is static and shared, the key this request gets
                        // depends on how many tracked requests any screen has started before it.
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<CompetitionListEntity> competitionListEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(competitionListEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * 获取数据中心 赛事 频道 数据
     * @param keyword
     * @param callBack
     */
    public void getDataCompetitionChannelEntity(String keyword,final  BaseDataCallBack<List<DataCompetitionChannelEntity.DataBean>> callBack){
        // Forwards keyword unchanged, null included. The data is a List of
        // DataCompetitionChannelEntity.DataBean. An empty list still arrives through onNext as a
        // normal BaseEntity; only a failed stream yields null.
        ApiProxy.getApiService().getDataCompetitionChannelEntity(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<DataCompetitionChannelEntity.DataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }
                    @Override
                    public void onNext(BaseEntity<List<DataCompetitionChannelEntity.DataBean>> dataBeanList) {
                        if (callBack != null)
                            callBack.getData(dataBeanList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * 积分排名
     * @param compId  赛事id
     * @param seasonId 赛季id
     */
    public void getLeagueTable(String compId,String seasonId,String name,final BaseDataCallBack<LeagueTableEntity> callBack){
        // Calls integralRank with compId, seasonId and name in that order; name is the third
        // argument. The callback receives BaseEntity<LeagueTableEntity>, the same payload type
        // that getTeamLeagueTable produces.
        ApiProxy.getApiService().integralRank(compId, seasonId,name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<LeagueTableEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<LeagueTableEntity> leagueTableEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(leagueTableEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }
    /**
     * 积分排名
     * @param compId  赛事id
     * @param seasonId 赛季id
     */
    public void getLeagueTable2(String compId,String seasonId,String stageId,String group,String round,final BaseDataCallBack<List<CompetitionSeasonScoreEntity.DataBean>> callBack){
        // Sends five strings to integralRank2: compId, seasonId, stageId, group, round. The result
        // is a list of CompetitionSeasonScoreEntity.DataBean rather than a LeagueTableEntity, so a
        // callback written for getLeagueTable cannot be passed here.
        ApiProxy.getApiService().integralRank2(compId, seasonId,stageId,group,round)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<CompetitionSeasonScoreEntity.DataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<CompetitionSeasonScoreEntity.DataBean>> leagueTableEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(leagueTableEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * 球队数据页 积分排名
     * @param teamId  球队赛事id
     */
    public void getTeamLeagueTable(String teamId,final BaseDataCallBack<LeagueTableEntity> callBack){
        // Reaches teamIntegral with teamId only, yet returns the same LeagueTableEntity as
        // getLeagueTable. One BaseDataCallBack<LeagueTableEntity> can therefore serve both the
        // competition ranking and the team page.
        ApiProxy.getApiService().teamIntegral(teamId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<LeagueTableEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<LeagueTableEntity> leagueTableEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(leagueTableEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**    团队数据排名
     * @param compId
     * @param seasonId
     * @param callBack
     */
    public void getTeamRank(String compId,String seasonId,final BaseDataCallBack<DataPlayerListEntity> callBack){
        // teamRank receives compId and seasonId. The payload type is DataPlayerListEntity, so the
        // code that reads the result works with that entity's fields.
        ApiProxy.getApiService().teamRank(compId, seasonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<DataPlayerListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<DataPlayerListEntity> dataPlayerListEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(dataPlayerListEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }


    /**
     * teamRankMore receives compId, seasonId and name and returns DataScoresEntity. This is the
     * same payload type as the three-string getPlayerRankMore, so one callback type covers both.
     */
    public void getTeamRankMore(String compId,String seasonId,String name,final BaseDataCallBack<DataScoresEntity> callBack){
        ApiProxy.getApiService().teamRankMore(compId, seasonId,name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<DataScoresEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<DataScoresEntity> dataScoresEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(dataScoresEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     *    球员排行
     * @param compId
     * @param seasonId
     * @param callBack
     */
    public void getPlayerRank(String compId,String seasonId,String name,String groupId,final BaseDataCallBack<List<DataPlayerCliListEntity.DataBean>> callBack){
        // Calls playerRank2 on the service, not a method named playerRank, passing compId,
        // seasonId, name and groupId in that order. The result is a list of
        // DataPlayerCliListEntity.DataBean.
        ApiProxy.getApiService().playerRank2(compId, seasonId,name,groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<DataPlayerCliListEntity.DataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<DataPlayerCliListEntity.DataBean>> dataPlayerListEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(dataPlayerListEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the only method that logs with TAG. The log runs before the
                        // callback check, so it is written even when no callback was given. A null
                        // message is concatenated as the text "null".
                        if (e!=null){
                            Log.e(TAG, "onError: "+e.getMessage() );
                        }

                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }
    /**
     *    球员排行
     * @param compId
     * @param seasonId
     * @param callBack
     */
    public void getPlayerRank2(String compId,String seasonId,String name,String groupId,final BaseDataCallBack<List<DataPlayerCliList2Entity.DataBean>> callBack){
        // Calls playerRank3, whereas getPlayerRank calls playerRank2. The four arguments are the
        // same; only the element type differs, DataPlayerCliList2Entity.DataBean.
        ApiProxy.getApiService().playerRank3(compId, seasonId,name,groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<DataPlayerCliList2Entity.DataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<DataPlayerCliList2Entity.DataBean>> dataPlayerListEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(dataPlayerListEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The log sits inside the callback check here, so a request without a
                        // callback fails with no trace.
                        if (callBack != null) {
                            callBack.getData(null);
                            // String.valueOf turns a null message into the text "null", so Log.e
                            // is never handed a null message.
                            Log.e("11111111111",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }
    /**
     * 球队参与的的赛事列表
     * @param teamId
     * @param callBack
     */
    public void getTeamJoinedCompetition(String teamId,String seasonId,final BaseDataCallBack<List<TeamJoinedCompetitionEntity>> callBack){
        // Sends teamId and then seasonId. The payload is a plain List<TeamJoinedCompetitionEntity>
        // rather than a nested DataBean list.
        ApiProxy.getApiService().getTeamJoinedCompetition(teamId,seasonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<TeamJoinedCompetitionEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<TeamJoinedCompetitionEntity>> listBaseEntity) {
                        if (callBack != null)
                            callBack.getData(listBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }
    /**
     * 球员参与的的赛事列表
     * @param callBack
     */
    public void getPlayerJoinedCompetition(String playerId,final BaseDataCallBack<List<PlayerJoinedCompetitionEntity>> callBack){
        // Only playerId is sent; unlike getTeamJoinedCompetition, there is no season argument.
        ApiProxy.getApiService().getPlayerJoinedCompetition(playerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<PlayerJoinedCompetitionEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<PlayerJoinedCompetitionEntity>> listBaseEntity) {
                        if (callBack != null)
                            callBack.getData(listBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * First of two overloads with this name. The three-string form calls playerRankMore and
     * returns DataScoresEntity, while the (int, callback) form further down calls attcountmore.
     * Java picks between them by the argument types alone, so passing an int page selects the
     * other one.
     */
    public void getPlayerRankMore(String compId,String seasonId,String name,final BaseDataCallBack<DataScoresEntity> callBack){
        ApiProxy.getApiService().playerRankMore(compId, seasonId,name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<DataScoresEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<DataScoresEntity> dataScoresEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(dataScoresEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }


    /**
     * 球员数据
     * @param compId
     * @param seasonId
     * @param callBack
     */
    public void getPlayerData(String compId,String seasonId,final BaseDataCallBack<PlayerDataEntity> callBack){
        // Sends compId and seasonId to getPlayerData, and the callback receives
        // BaseEntity<PlayerDataEntity>.
        ApiProxy.getApiService().getPlayerData(compId,seasonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<PlayerDataEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<PlayerDataEntity> playerDataEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(playerDataEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * Four-argument counterpart of getScheduleTime. It calls seasonRoundNames2 with compId,
     * seasonId, name and groupId and yields a list of ScheduleTimeList2Entity.DataBean instead of
     * one ScheduleTimeListEntity.
     */
    public void getScheduleTime2(String compId,String seasonId,String name,String groupId,final BaseDataCallBack<List<ScheduleTimeList2Entity.DataBean>> callBack){
        ApiProxy.getApiService().seasonRoundNames2(compId,seasonId,name,groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<ScheduleTimeList2Entity.DataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<ScheduleTimeList2Entity.DataBean>> scheduleTimeListEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(scheduleTimeListEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.toString() gives the exception class name followed by its message. The
                        // log line runs before the callback check and independently of it.
                        Log.e("table1错误日志",e.toString());
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }
    /**
     * Calls the service method of the same name with compId, seasonId, name, stage and round in
     * that order. The result is a list of CompetitionSeasonScheduleEntity.DataBean.
     */
    public void roundSchedule2(String compId,String seasonId,String name,String stage,String round,final BaseDataCallBack<List<CompetitionSeasonScheduleEntity.DataBean>> callBack){
        ApiProxy.getApiService().roundSchedule2(compId,seasonId,name,stage,round)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<CompetitionSeasonScheduleEntity.DataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<CompetitionSeasonScheduleEntity.DataBean>> scheduleTimeListEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(scheduleTimeListEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logged unconditionally, like getScheduleTime2's error path, so failures
                        // show up even without a callback.
                        Log.e("Table2错误日志",e.toString());
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }
    /**
     * 赛程轮次
     * @param compId
     * @param seasonId
     * @param callBack
     */
    public void getScheduleTime(String compId,String seasonId,final BaseDataCallBack<ScheduleTimeListEntity> callBack){
        // seasonRoundNames receives only compId and seasonId and returns a single
        // ScheduleTimeListEntity, not a list.
        ApiProxy.getApiService().seasonRoundNames(compId,seasonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<ScheduleTimeListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<ScheduleTimeListEntity> scheduleTimeListEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(scheduleTimeListEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the exception text before the callback receives null.
                        Log.e("2e2e23e23e23",e.toString());
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * 赛程内容
     * @param compId
     * @param seasonId
     * @param callBack
     */
    public void getScheduleList(String compId,String seasonId,String name,final BaseDataCallBack<List<ScheduleListEntity>> callBack){
        // Calls roundSchedule with compId, seasonId and name and returns List<ScheduleListEntity>.
        // It is the three-argument form of roundSchedule2, which also takes stage and round.
        ApiProxy.getApiService().roundSchedule(compId,seasonId,name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<ScheduleListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<ScheduleListEntity>> listBaseEntity) {
                        if (callBack != null)
                            callBack.getData(listBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same log-then-null pattern as the other schedule methods, under its own
                        // literal tag.
                        Log.e("32132131",e.toString());
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }


    /**
     * 获取更多  球队和球员
     *
     * @param page           页码
     * @param callBack
     */
    public void getPlayerRankMore(int page, final BaseDataCallBack<List<OctopusFollowEntity>> callBack){
        // The int page goes straight to attcountmore without a bounds check, so 0 or a negative
        // number reaches the service as is. The result is a list of OctopusFollowEntity, unrelated
        // to the DataScoresEntity returned by the other overload.
        ApiProxy.getApiService().attcountmore(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<OctopusFollowEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<OctopusFollowEntity>> followEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(followEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }


    /**
     * 头条关注：获取列表
     */
    public void getAttcountList(int page, final BaseDataCallBack<OctopusListEntity> callBack){
        // Sends page to attcountlist. The callback receives BaseEntity<OctopusListEntity>, the
        // same payload type as getRankList.
        ApiProxy.getApiService().attcountlist(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<OctopusListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<OctopusListEntity>listEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(listEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * 头条 获取更多列表系统号信息
     * @param page
     * @param callBack
     */
    public void getSystermAuthorList(int page, final BaseDataCallBack<OctopusMoreListEntity> callBack){
        // Calls systermAuthorList with the page, and the callback receives OctopusMoreListEntity.
        ApiProxy.getApiService().systermAuthorList(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<OctopusMoreListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<OctopusMoreListEntity>listEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(listEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }
    /**
     * 头条关注：获取排行榜
     * @param type
     * @param page
     */
    public void getRankList(int type,int page, final BaseDataCallBack<OctopusListEntity> callBack){
        // Sends type and then page to getranklist, both as ints. It shares the OctopusListEntity
        // payload with getAttcountList, so one callback type fits both.
        ApiProxy.getApiService().getranklist(type,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<OctopusListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<OctopusListEntity>listEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(listEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * Sends id and then toId to getAllComment. The callback receives
     * BaseEntity<CommentListEntity>.
     */
    public void getAllComment(String id,String toId ,final BaseDataCallBack<CommentListEntity> callBack){
        ApiProxy.getApiService().getAllComment(id,toId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<CommentListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<CommentListEntity> commentEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(commentEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * contentId is sent as text and page as an int. The result is MatchNewsEntity.
     */
    public void getMatchNews( String contentId,int page,final BaseDataCallBack<MatchNewsEntity> callBack){
        ApiProxy.getApiService().matchNews(contentId,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MatchNewsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<MatchNewsEntity> matchNewsEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(matchNewsEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * Calls the service method intelligence, which has a different name from this method, with
     * matchId. The callback receives MatchInforEntity.
     */
    public void getMatchInfor(String matchId, final BaseDataCallBack<MatchInforEntity> callBack){
        ApiProxy.getApiService().intelligence(matchId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MatchInforEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<MatchInforEntity> matchNewsEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(matchNewsEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }


    /**
     * page+"" turns the int into its decimal text, so 2 becomes "2", because cerntrends takes the
     * page as a String. teamId goes first.
     */
    public void getTeamNews(String teamId, int page, final BaseDataCallBack<FavoriteDynamicEntity> callBack){
        ApiProxy.getApiService().cerntrends(teamId,page+"")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<FavoriteDynamicEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<FavoriteDynamicEntity> matchNewsEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(matchNewsEntityBaseEntity);
                    }

                    // The empty-result contract matches the rest: the callback gets null and no
                    // exception detail.
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                        }
                });
        }

    /**
     * The parameter named teamId is forwarded as the only argument to career. The payload is
     * PlayerCareerEntity, the same type that getRefereeCard returns.
     */
    public void getPlayerCareer(String teamId, final BaseDataCallBack<PlayerCareerEntity> callBack){
        ApiProxy.getApiService().career(teamId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<PlayerCareerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<PlayerCareerEntity> matchNewsEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(matchNewsEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * Sends teamId and the int position to careerStat. position stays an int, whereas getTeamNews
     * converts its page to text.
     */
    public void getCareerStat(String teamId, int position, final BaseDataCallBack<PlayerDataClassifyEntity> callBack){
        ApiProxy.getApiService().careerStat(teamId,position)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<PlayerDataClassifyEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<PlayerDataClassifyEntity> matchNewsEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(matchNewsEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * Uses a raw BaseDataCallBack and a raw BaseEntity, so the compiler checks no data type here.
     * The callback receives whatever BaseEntity fanTeam produces. type and teamtype are sent in
     * that order.
     */
    public void getFanTeam(String type, String teamtype, final BaseDataCallBack callBack){
        ApiProxy.getApiService().fanTeam(type,teamtype)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity matchNewsEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(matchNewsEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                });
    }

    /**
     * 关注
     *
     */
    public void getUserfollow(String my_uid, String follow_uid, final BaseDataCallBack callBack){
        // my_uid and follow_uid are sent in that order. The callback parameter is raw, but the
        // observer is typed BaseEntity<TaskActionEntity>, and onNext passes that typed entity
        // through.
        ApiProxy.getApiService().userfollow(my_uid,follow_uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TaskActionEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<TaskActionEntity> taskEntityBaseEntity) {
                        // The reward toast lives inside the callback check, so passing a null
                        // callback also suppresses the toast.
                        if (callBack != null){
                            // The callback runs first, and the reward check runs after it returns.
                            callBack.getData(taskEntityBaseEntity);
                            // Shows a toast only when the response code is 0 and the reward is
                            // positive. With code 0 and 5 points the toast shows the task name and
                            // the text "5". With code 0 and 0 points, or any non-zero code,
                            // nothing is shown.
                            if (taskEntityBaseEntity.getCode() == 0 && taskEntityBaseEntity.getData().getReward_points() > 0){
                                // +"" converts the numeric reward to the String that
                                // showTaskFinishToast takes.
                                ToastUtil.create().showTaskFinishToast(taskEntityBaseEntity.getData().getTask_name(),taskEntityBaseEntity.getData().getReward_points()+"");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the stack trace to standard error before reporting null; most
                        // other methods here do not record the exception at all.
                        e.printStackTrace();
                        if (callBack != null)
                            callBack.getData(null);
                    }
                });
    }

    /**
     * 头条列表
     *
     */
    public void getLotteryNews( int page, final BaseDataCallBack<HomeListEntity> callBack){
        // Three fixed string arguments come before page, so callers can change only the page. The
        // result is HomeListEntity.
        ApiProxy.getApiService().channelPage("19","0","1",page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<HomeListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<HomeListEntity> homeListEntityBaseEntity) {
                        if (callBack != null)
                            callBack.getData(homeListEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }
                });
    }




    /**
     * 裁判新闻
     */
    public void getRefereeNews(String person_id , int page, BaseDataCallBack<FavoriteDynamicEntity> callBack){
        // person_id is sent first, then page as text. The callback parameter is not declared
        // final, which compiles because it is effectively final for the anonymous observer.
        ApiProxy.getApiService().refereeNewsList(person_id,page+"")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<FavoriteDynamicEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<FavoriteDynamicEntity> listBaseEntity) {
                        if (callBack != null)
                            callBack.getData(listBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }
                });
    }

    /**
     *裁判 选择赛季
     */
    public void getRefereeData(String person_id, int page,String seasonId,BaseDataCallBack<RefereeDataEntity> callBack){
        // page is converted to text as in getRefereeNews, and seasonId is sent third, after it.
        // The callback receives RefereeDataEntity.
        ApiProxy.getApiService().refereeDataList(person_id,page+"",seasonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<RefereeDataEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<RefereeDataEntity> listBaseEntity) {
                        if (callBack != null)
                            callBack.getData(listBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }
                });
    }

    /**
     *裁判 选择赛季
     */
    public void getRefereeCard(String person_id,  BaseDataCallBack<PlayerCareerEntity> callBack){
        // Returns PlayerCareerEntity for a person_id, reusing the payload type of getPlayerCareer.
        ApiProxy.getApiService().refereeCard(person_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<PlayerCareerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<PlayerCareerEntity> listBaseEntity) {
                        if (callBack != null)
                            callBack.getData(listBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }
                });
    }
    public void getTrans(String competitionId,String windowsKey,String platform,BaseDataCallBack<DataTransEntity> callBack){
        // competitionId, windowsKey and platform are forwarded in order with no checks.
        ApiProxy.getApiService().getTrans(competitionId,windowsKey,platform)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<DataTransEntity>>() {
                    // Passes the entity through untouched.
                    @Override
                    public void onNext(BaseEntity<DataTransEntity>value) {
                        if (callBack != null)
                            callBack.getData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                    // onSubscribe is empty, so this request's Disposable never enters mDisposables
                    // and mRequestCount does not advance. disDispose therefore has no handle on
                    // it.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Passes the shared array of registered Disposables to CloseUtil.unSubscribeList. Requests
     * whose onSubscribe is empty, such as getTrans, getAcademy or getMajor, are not in that array.
     * Because the array is static, one call here reaches requests started by any screen, not only
     * the caller's.
     */
    public void  disDispose(){
         CloseUtil.unSubscribeList(mDisposables);
    }


    /**
     *教练接口
     */
    public void getAcademy(String searchKey,String province,String city,int page,BaseDataCallBack<AcademyEntity> callBack){
        // This sends the three strings, like getTrans, plus an int page.
        ApiProxy.getApiService().getAcademy(searchKey,province,city,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<AcademyEntity>>() {
                    // The searchKey, province, city and page values are not checked here; the
                    // result is AcademyEntity.
                    @Override
                    public void onNext(BaseEntity<AcademyEntity>entity) {
                        if (callBack != null)
                            callBack.getData(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                    // Empty, as in getTrans, so this paged search is outside what disDispose
                    // passes on.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 赛事方案
     */
    public void getMajor(String uid,int type,BaseDataCallBack<MajorEntity> callBack){
        // Sends uid and the int type to getMajor; type stays numeric.
        ApiProxy.getApiService().getMajor(uid,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MajorEntity>>() {
                    @Override
                    public void onNext(BaseEntity<MajorEntity>value) {
                        if (callBack != null)
                            callBack.getData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                    // No registration happens here, so this request is not counted in
                    // mRequestCount either.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 赛事方案 热门
     */
    public void getMajorHot(BaseDataCallBack<MajorEntity> callBack){
        // Sends an empty string as the only argument and shares MajorEntity with getMajor, so one
        // callback type can handle both results.
        ApiProxy.getApiService().getMajorHot("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MajorEntity>>() {
                    @Override
                    public void onNext(BaseEntity<MajorEntity>value) {
                        if (callBack != null)
                            callBack.getData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 我参与的赛事方案
     * @param page
     * @param callBack
     */
    public void getSignInfo(int page,BaseDataCallBack<MySignupEntity> callBack){
        // Sends the int page to getSignInfo. The callback receives MySignupEntity.
        ApiProxy.getApiService().getSignInfo(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MySignupEntity>>() {
                    @Override
                    public void onNext(BaseEntity<MySignupEntity>value) {
                        if (callBack != null)
                            callBack.getData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                    // Left empty, so this request is not tracked for disDispose.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 取多个赛季的球队成员
     */
    public void getTeamMemberInfo(String id,String ids,BaseDataCallBack<TeamMemberEntity> callBack){
        // Sends id and then ids. This observer overrides no onSubscribe, so nothing in this class
        // stores its Disposable or advances the counter.
        ApiProxy.getApiService().getTeamMemberInfo(id,ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<TeamMemberEntity>>() {
                    @Override
                    public void onNext(BaseEntity<TeamMemberEntity>value) {
                        if (callBack != null)
                            callBack.getData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }
                });
    }

    /**
     * 所有赛季
     */

    public void getCompetitionSeasonList(BaseDataCallBack<List<SeasonListDataEntity>> callBack){
        // Its name differs from getCompetitionSeasonLists by one letter. This method sends an
        // empty string and returns List<SeasonListDataEntity>, while that one takes competitionId
        // and seasonId and returns a DataBean.
        ApiProxy.getApiService().getCompetitionSeasonList("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<SeasonListDataEntity>>>() {
                    @Override
                    public void onNext(BaseEntity<List<SeasonListDataEntity>>value) {
                        if (callBack != null)
                            callBack.getData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
    /*
    * 我的球队
    * */
    public void myTeam(String keyword1,String keyword2,BaseDataCallBack<MyTeamEntity>  callBack){
        // keyword1 and keyword2 are forwarded in that order. The callback receives MyTeamEntity.
        ApiProxy.getApiService().myTeam(keyword1,keyword2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MyTeamEntity>>() {
                    @Override
                    public void onNext(BaseEntity<MyTeamEntity>value) {
                        if (callBack != null)
                            callBack.getData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null)
                            callBack.getData(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**球员参加的赛事
     * @param playerId
     * @param seasonId
     * @param comId
     * @param teamId
     * @param stageId
     * @param callBack
     */
    public void getPlayerSeasonCompetitionStat(String playerId,String seasonId,String comId,String teamId,String stageId,final BaseDataCallBack<PlayerSeasonCompetitionStatDataEntity.DataBean>callBack){
        // Sends five strings in this order: playerId, seasonId, comId, teamId, stageId. The
        // callback receives the nested PlayerSeasonCompetitionStatDataEntity.DataBean.
        ApiProxy.getApiService().getPlayerSeasonCompetitionStat(playerId,seasonId,comId,teamId,stageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<PlayerSeasonCompetitionStatDataEntity.DataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<PlayerSeasonCompetitionStatDataEntity.DataBean> playerSeasonCompetitionStatDataEntityDataBeanBaseEntity) {
                        if (callBack!=null)
                            callBack.getData(playerSeasonCompetitionStatDataEntityDataBeanBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack!=null){
                            callBack.getData(null);
                            // Logs only when a callback exists, after that callback has received
                            // null.
                            Log.e("getPlayerSeasonCompet",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }

    /**
     * 取球员基本信息
     * @param firstid
     * @param seasonId
     * @param callBack
     */
    public void getPlayerInfo(String firstid,String seasonId,final BaseDataCallBack<PlayerInfoEntity.DataBean> callBack){
        // firstid goes first and seasonId second. The payload is the nested
        // PlayerInfoEntity.DataBean.
        ApiProxy.getApiService().getPlayerInfo(firstid,seasonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<PlayerInfoEntity.DataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }
                    @Override
                    public void onNext(BaseEntity<PlayerInfoEntity.DataBean> playerInfoEntityBaseEntity) {
                        if (callBack!=null)
                            callBack.getData(playerInfoEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack!=null){
                            callBack.getData(null);
                            Log.e("getPlayerInfo",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }

    /**
     * 赛季的比赛的 赛事
     * @param seasonId
     * @param id
     * @param callBack
     */
    public void getSeasonPlayerCompetition(String seasonId,String id,final BaseDataCallBack<List<PlayerCompetitionoEntity.DataBean>> callBack){
        // The service receives id first and then seasonId, the reverse of this method's own
        // parameter order. Callers pass seasonId first here, and the swap happens in this call.
        ApiProxy.getApiService().getSeasonPlayerCompetition(id,seasonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<PlayerCompetitionoEntity.DataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<PlayerCompetitionoEntity.DataBean>> playerCompetitionoEntityBaseEntity) {
                        if (callBack!=null)
                            callBack.getData(playerCompetitionoEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack!=null){
                            callBack.getData(null);
                            Log.e("getSeasonPlayerComp",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }

    /**
     * 赛季的比赛的 赛事
     * @param cufaId
     * @param callBack
     */
    public void getSeasonPlayerCompetitionCufa(String cufaId,final BaseDataCallBack<PlayerCompetitionoCufaEntity.DataBean> callBack){
        // Sends only cufaId, and the callback receives a single
        // PlayerCompetitionoCufaEntity.DataBean rather than a list.
        ApiProxy.getApiService().getSeasonPlayerCompetitionCufa(cufaId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<PlayerCompetitionoCufaEntity.DataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<PlayerCompetitionoCufaEntity.DataBean> playerCompetitionoCufaEntityBaseEntity) {
                        if (callBack!=null)
                            callBack.getData(playerCompetitionoCufaEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack!=null){
                            callBack.getData(null);
                            Log.e("PlayerCompetitionCufa",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }
    /**
     * 新赛季信息
     * @param comid
     * @param stageid
     * @param roundid
     * @param groupid
     * @param callBack
     */
    public void getCufaSeasonRank( String comid,String stageid,String roundid,String groupid,final BaseDataCallBack<List<CufaSeasonRankEntity.DataBean>> callBack){
        // Sends comid, stageid, roundid, groupid in that order. Here round comes before group,
        // whereas getLeagueTable2 sends group before round.
        ApiProxy.getApiService().getCufaSeasonRank(comid,stageid,roundid,groupid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<CufaSeasonRankEntity.DataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<CufaSeasonRankEntity.DataBean>> cufaSeasonRankEntityBaseEntity) {
                        if (callBack!=null)
                            callBack.getData(cufaSeasonRankEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack!=null){
                            callBack.getData(null);
                            Log.e("getCufaSeasonRank",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }




    /**
     * 取某场比赛竞猜Info
     *
     * @param schedule_id
     * @param userId
     * @param callBack
     */
    public void getMatchGuessInfo(String schedule_id, String userId,final BaseDataCallBack<MatchGuessInfoEntity.DataBean> callBack){
        // Sends schedule_id first and userId second, which is the opposite order from
        // initiateGuess, where userId leads.
        ApiProxy.getApiService().getMatchGuessInfo(schedule_id,userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MatchGuessInfoEntity.DataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<MatchGuessInfoEntity.DataBean> matchGuessInfoEntityDataBeanBaseEntity) {
                        if (callBack!=null)
                            callBack.getData(matchGuessInfoEntityDataBeanBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack!=null){
                            callBack.getData(null);
                            Log.e("getMatchGuessInfo",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }
    /**
     * 参与竞猜
     *
     * @param userId 当前用户id
     * @param schedule_id 当前场次id
     * @param bet_type 竞猜类型
     * @param amount 竞猜的筹码
     * @param callBack
     */
    public void initiateGuess(String userId, String schedule_id,String bet_type,String amount,  final BaseDataCallBack<InitiateGuessEntity> callBack){
        // Sends userId, schedule_id, bet_type and amount, all as Strings. amount is forwarded
        // verbatim, so "100" reaches the service as that exact text.
        ApiProxy.getApiService().initiateGuess(userId,schedule_id,bet_type,amount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<InitiateGuessEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<InitiateGuessEntity> initiateGuessEntityBaseEntity) {
                        if (callBack!=null)
                            callBack.getData(initiateGuessEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack!=null){
                            callBack.getData(null);
                            Log.e("initiateGuess",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }

    /**
     * 我的竞猜列表
     *
     * @param userId 当前用户id
     * @param page 页码
     * @param pageSize
     * @param callBack
     */
    public void userMatchGuessList(String userId, String page, String pageSize,final BaseDataCallBack<UserMatchGuessListEntity.DataBean> callBack){
        // page and pageSize are Strings here, not ints, and are forwarded unchanged after userId.
        ApiProxy.getApiService().userMatchGuessList(userId,page,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<UserMatchGuessListEntity.DataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<UserMatchGuessListEntity.DataBean> userMatchGuessListEntityDataBeanBaseEntity) {
                        if (callBack!=null)
                            callBack.getData(userMatchGuessListEntityDataBeanBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack!=null){
                            callBack.getData(null);
                            // Uses the same literal tag as initiateGuess, so filtering the log by
                            // that tag shows failures from both methods.
                            Log.e("initiateGuess",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }

    /**
     * 当天竞猜场次
     *
     * @param userId 当前用户id
     * @param type
     * @param today 当天日期
     * @param callBack
     */
    public void getTodayMatchGuessList(String userId, String type, String today,final BaseDataCallBack<List<TodayMatchGuessListEntity.DataBean>> callBack){
        // today is passed unchanged, in whatever format the caller builds it, after userId and
        // type.
        ApiProxy.getApiService().getTodayMatchGuessList(userId,type,today)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<List<TodayMatchGuessListEntity.DataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<TodayMatchGuessListEntity.DataBean>> todayMatchGuessListEntityDataBeanBaseEntity) {
                        if (callBack!=null)
                            callBack.getData(todayMatchGuessListEntityDataBeanBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack!=null){
                            callBack.getData(null);
                            Log.e("getTodayMatchGuessList",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }


    /**
     * 某场比赛赢的信息
     *
     * @param scheduleId
     * @param page
     * @param callBack
     */
    public void matchGuessWinningList(String scheduleId, String page,final BaseDataCallBack<MatchGuessWinningListEntity.DataBean> callBack){
        // Sends scheduleId and a String page. The callback receives
        // MatchGuessWinningListEntity.DataBean.
        ApiProxy.getApiService().matchGuessWinningList(scheduleId,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MatchGuessWinningListEntity.DataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<MatchGuessWinningListEntity.DataBean> matchGuessWinningListEntityDataBeanBaseEntity) {
                        if (callBack!=null)
                            callBack.getData(matchGuessWinningListEntityDataBeanBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack!=null){
                            callBack.getData(null);
                            Log.e("matchGuessWinningList",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }

    /**
     * 当天竞猜排名
     *
     * @param scheduleId
     * @param callBack
     */
    public void matchGuessRankList(String scheduleId, final BaseDataCallBack<MatchGuessRankListEntity.DataBean>  callBack){
        // Only scheduleId is sent, and the callback receives MatchGuessRankListEntity.DataBean.
        ApiProxy.getApiService().matchGuessRankList(scheduleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<MatchGuessRankListEntity.DataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<MatchGuessRankListEntity.DataBean> todayMatchGuessListEntityDataBeanBaseEntity) {
                        if (callBack!=null)
                            callBack.getData(todayMatchGuessListEntityDataBeanBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack!=null){
                            callBack.getData(null);
                            Log.e("matchGuessRankList",String.valueOf(e.getMessage()));
                        }

                    }

                });
    }

    /**
     * 获取相关程序配置设定
     *
     * @param callback
     */
    public void initConfig(final BaseDataCallBack<InitConfigEntity> callback) {

        // Takes no arguments. The result is InitConfigEntity, and it reaches the callback on the
        // main thread like every other method.
        ApiProxy.getApiService().initConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<InitConfigEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.put(mRequestCount++, d);
                    }

                    @Override
                    public void onNext(BaseEntity<InitConfigEntity> initConfigEntityBaseEntity) {
                        if (callback != null) {
                            callback.getData(initConfigEntityBaseEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.getData(null);
                            // Logged after the null has been delivered, and only when a callback
                            // was given.
                            Log.e("initConfig",String.valueOf(e.getMessage()));
                        }
                    }
                });
    }
}
