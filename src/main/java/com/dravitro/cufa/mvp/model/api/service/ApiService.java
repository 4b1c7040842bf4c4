/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps to one request path,
 * and Retrofit builds the request from the method's annotations once a proxy of the interface is
 * created. Nearly all calls are form-encoded POSTs that return an RxJava Observable of BaseEntity,
 * whose type argument is the decoded payload; download and toPay instead emit a raw ResponseBody,
 * and creatPayOrder returns a Call. An Observable sends nothing until it is subscribed, while
 * creatPayOrder's Call must be executed or enqueued. Some calls add a Domain-Name header naming
 * cufa_stat, cufa_search, cufa_pay or cufa; the rest send none.
 */
package com.dravitro.cufa.mvp.model.api.service;

import com.dravitro.cufa.mvp.model.entity.ADEntity;
import com.dravitro.cufa.mvp.model.entity.AboutVideoEntity;
import com.dravitro.cufa.mvp.model.entity.AcademyEntity;
import com.dravitro.cufa.mvp.model.entity.AllCompetitionsEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;
import com.dravitro.cufa.mvp.model.entity.CircleDetailEntity;
import com.dravitro.cufa.mvp.model.entity.CollectEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityPlazaEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionInfoEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionListEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonListEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonScheduleEntity;
import com.dravitro.cufa.mvp.model.entity.CompetitionSeasonScoreEntity;
import com.dravitro.cufa.mvp.model.entity.CufaSeasonRankEntity;
import com.dravitro.cufa.mvp.model.entity.DataCompetitionChannelEntity;
import com.dravitro.cufa.mvp.model.entity.DataLableEntity;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;
import com.dravitro.cufa.mvp.model.entity.DataPlayerCliList2Entity;
import com.dravitro.cufa.mvp.model.entity.DataPlayerCliListEntity;
import com.dravitro.cufa.mvp.model.entity.DataPlayerListEntity;
import com.dravitro.cufa.mvp.model.entity.DataScoresEntity;
import com.dravitro.cufa.mvp.model.entity.DataTransEntity;
import com.dravitro.cufa.mvp.model.entity.DiamonDetailEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.model.entity.EnrollStatusEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteDynamicEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteMatchEntity;
import com.dravitro.cufa.mvp.model.entity.FavoritePlayerEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecentMatchEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecordEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteTeamInfoEntity;
import com.dravitro.cufa.mvp.model.entity.FeedBackHistoryEntity;
import com.dravitro.cufa.mvp.model.entity.FeedBackTypeEntity;
import com.dravitro.cufa.mvp.model.entity.FollowUserEntity;
import com.dravitro.cufa.mvp.model.entity.GoodsDetailsEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryMatchDataEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchPromptEntity;
import com.dravitro.cufa.mvp.model.entity.HomeTypeEntity;
import com.dravitro.cufa.mvp.model.entity.HotCompetitionsEntity;
import com.dravitro.cufa.mvp.model.entity.InitConfigEntity;
import com.dravitro.cufa.mvp.model.entity.InitiateGuessEntity;
import com.dravitro.cufa.mvp.model.entity.IntegralDetailedEntity;
import com.dravitro.cufa.mvp.model.entity.IntegralEntity;
import com.dravitro.cufa.mvp.model.entity.LeagueTableEntity;
import com.dravitro.cufa.mvp.model.entity.MajorEntity;
import com.dravitro.cufa.mvp.model.entity.MallEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeGoodsEntity;
import com.dravitro.cufa.mvp.model.entity.MallExchangeRecordEntity;
import com.dravitro.cufa.mvp.model.entity.MatchCalendarEntity;
import com.dravitro.cufa.mvp.model.entity.MatchChatAddGroupEntity;
import com.dravitro.cufa.mvp.model.entity.MatchChatBroadCastEntity;
import com.dravitro.cufa.mvp.model.entity.MatchChatGroupEntity;
import com.dravitro.cufa.mvp.model.entity.MatchDetailEntity;
import com.dravitro.cufa.mvp.model.entity.MatchEventsEntity;
import com.dravitro.cufa.mvp.model.entity.MatchGuessInfoEntity;
import com.dravitro.cufa.mvp.model.entity.MatchGuessRankListEntity;
import com.dravitro.cufa.mvp.model.entity.MatchGuessWinningListEntity;
import com.dravitro.cufa.mvp.model.entity.MatchInforEntity;
import com.dravitro.cufa.mvp.model.entity.MatchLableEntity;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.model.entity.MatchNewsEntity;
import com.dravitro.cufa.mvp.model.entity.MatchScoreSettingListEntity;
import com.dravitro.cufa.mvp.model.entity.MatchTeamContrastEntity;
import com.dravitro.cufa.mvp.model.entity.MatchsDataLableEntity;
import com.dravitro.cufa.mvp.model.entity.MinorLeagueDetailEntity;
import com.dravitro.cufa.mvp.model.entity.MyCollectsPostEntity;
import com.dravitro.cufa.mvp.model.entity.MySignupEntity;
import com.dravitro.cufa.mvp.model.entity.MyTeamEntity;
import com.dravitro.cufa.mvp.model.entity.NesDetailCommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NewsDetilEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.OctFollowListEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusCenterEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusListEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusMoreListEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusNewsDetailEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusProductionEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusReleaseEntity;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerCareerEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerCompetitionoCufaEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerCompetitionoEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerDataClassifyEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerDataEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerDialogDetailEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerHeadInfoEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerInfoEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerInforEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerJoinedCompetitionEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerSeasonCompetitionStatDataEntity;
import com.dravitro.cufa.mvp.model.entity.PostCommentEntity;
import com.dravitro.cufa.mvp.model.entity.PostDetail;
import com.dravitro.cufa.mvp.model.entity.ProductionDataEntity;
import com.dravitro.cufa.mvp.model.entity.ProgramDataEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeMoreEntity;
import com.dravitro.cufa.mvp.model.entity.RankDataEntity;
import com.dravitro.cufa.mvp.model.entity.RedPacketConfigEntity;
import com.dravitro.cufa.mvp.model.entity.RedPacketRoundEntity;
import com.dravitro.cufa.mvp.model.entity.RefereeDataEntity;
import com.dravitro.cufa.mvp.model.entity.RefereeInforEntity;
import com.dravitro.cufa.mvp.model.entity.RefreshMatchDataListEntity;
import com.dravitro.cufa.mvp.model.entity.ReplyCommentEntity;
import com.dravitro.cufa.mvp.model.entity.ReportEntity;
import com.dravitro.cufa.mvp.model.entity.ScheduleListEntity;
import com.dravitro.cufa.mvp.model.entity.ScheduleTimeList2Entity;
import com.dravitro.cufa.mvp.model.entity.ScheduleTimeListEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.model.entity.SearchTopicListEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonListDataEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonTeamEntity;
import com.dravitro.cufa.mvp.model.entity.SelfCommentEntity;
import com.dravitro.cufa.mvp.model.entity.SettingEntity;
import com.dravitro.cufa.mvp.model.entity.ShareInfoEntity;
import com.dravitro.cufa.mvp.model.entity.ShortVideoStateEntity;
import com.dravitro.cufa.mvp.model.entity.SizeChartEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialInfoEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialMoreEntity;
import com.dravitro.cufa.mvp.model.entity.SysKeyEntity;
import com.dravitro.cufa.mvp.model.entity.SystemMessageEntity;
import com.dravitro.cufa.mvp.model.entity.TXVideoSignEntity;
import com.dravitro.cufa.mvp.model.entity.TaskActionEntity;
import com.dravitro.cufa.mvp.model.entity.TaskDailyAndNewEntity;
import com.dravitro.cufa.mvp.model.entity.TaskResultEntity;
import com.dravitro.cufa.mvp.model.entity.TeamCompetitionSeasonEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDataEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDetailEntity;
import com.dravitro.cufa.mvp.model.entity.TeamEntity;
import com.dravitro.cufa.mvp.model.entity.TeamHeadInfoEntity;
import com.dravitro.cufa.mvp.model.entity.TeamInformationEntity;
import com.dravitro.cufa.mvp.model.entity.TeamJoinedCompetitionEntity;
import com.dravitro.cufa.mvp.model.entity.TeamMemberEntity;
import com.dravitro.cufa.mvp.model.entity.TeamScheduleEntity;
import com.dravitro.cufa.mvp.model.entity.TeamSeasonPlayerListEntity;
import com.dravitro.cufa.mvp.model.entity.TeamTransEntity;
import com.dravitro.cufa.mvp.model.entity.TeamTransferListEntity;
import com.dravitro.cufa.mvp.model.entity.TimGroupEntity;
import com.dravitro.cufa.mvp.model.entity.TimUserAccountEntity;
import com.dravitro.cufa.mvp.model.entity.TodayMatchGuessListEntity;
import com.dravitro.cufa.mvp.model.entity.UserCommentEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;
import com.dravitro.cufa.mvp.model.entity.UserInfoEntity;
import com.dravitro.cufa.mvp.model.entity.UserMatchGuessListEntity;
import com.dravitro.cufa.mvp.model.entity.UserPraiseEntity;
import com.dravitro.cufa.mvp.model.entity.VersionUpdateEntity;
import com.dravitro.cufa.mvp.model.entity.VideoChannelEntity;
import com.dravitro.cufa.mvp.model.entity.VideoCommentEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoLableEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoRecommendListEntity;
import com.dravitro.cufa.mvp.model.entity.VoteEntity;
import com.dravitro.cufa.mvp.model.entity.VoteResultEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 统计上报
     **/
    @FormUrlEncoded
    @Headers("Domain-Name:cufa_stat")
    @POST("report/log")
    Observable<BaseEntity> dssUpData(@Field("msgid") String msgid,
                                     @Field("activity_release_scheme") String activity_release_scheme,
                                     @Field("extid") String extid,
                                     @Field("event_name") String event_name,
                                     @Field("events") String events,
                                     @Field("type") String type);

    /**
     * 检查版本
     **/
    @FormUrlEncoded
    @POST("initbase/checkVersion")
    Observable<BaseEntity<VersionUpdateEntity>> checkVersion(@Field("version") String version);

    /**
     * 激活统计
     */
    @FormUrlEncoded
    @Headers("Domain-Name:cufa_stat")
    @POST("ard/activate")
    Observable<BaseEntity> getActivate(@Field("s") String s);

    /**
     * 上传trace信息
     */
    @FormUrlEncoded
    @POST("index/androidtrace")
    Observable<BaseEntity> uploadTraceInfo(@Field("trace") String trace);

    /**
     * 下载文件
     */
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

    /**
     * 首页栏目列表
     **/
    @FormUrlEncoded
    @POST("v3/main/index/getChannelList")
    Observable<BaseEntity<List<HomeTypeEntity>>> getHomeType(@Field("s") String s);

    /**
     * 首页头部推荐
     **/
    @FormUrlEncoded
    @POST("v3/main/index/channelHead")
    Observable<BaseEntity<ChannelHeadEntity>> channelIndex(@Field("channel_id") String channel_id,
                                                             @Field("sub_channel_id") String sub_channel_id);

    /**
     * 首页列表
     **/
    @FormUrlEncoded
    @POST("v3/main/index/channelNews")
    Observable<BaseEntity<HomeListEntity>> channelPage(@Field("channel_id") String channel_id,
                                                         @Field("sub_channel_id") String sub_channel_id,
                                                         @Field("type") String type,
                                                         @Field("page") int page);
    /**
     * 首页热门搜索
     **/
    @FormUrlEncoded
    @POST("search/hotSearch")
    Observable<BaseEntity<SearchHotEntity>> hotSearch(@Field("String") String type);

    /**
     * 二级栏目内热门搜索
     ***/
    @FormUrlEncoded
    @POST("v2/mediasearch/list")
    Observable<BaseEntity<SearchHotEntity>> searchHotList(@Field("String") String type);
    /**
     * 首页搜索
     **/
    @FormUrlEncoded
    @Headers("Domain-Name:cufa_search")
    @POST("cufa/search/search")
    Observable<BaseEntity<HomeSearchListEntity>> homesearch(@Field("search") String search, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 首页搜索联想关键字
     **/
    @FormUrlEncoded
    @Headers("Domain-Name:cufa_search")
    @POST("cufa/search/searchKey")
    Observable<BaseEntity<HomeSearchPromptEntity>> searchKeysearch(@Field("search") String search, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 整合热搜
     **/
    @FormUrlEncoded
    @POST("search/hotSearch")
    Observable<BaseEntity<SearchHotEntity>> zhangYuHotSearch(@Field("String") String String, @Field("type") String type);
    /**
     * 新闻列表搜索
     */
    @FormUrlEncoded
    @Headers("Domain-Name:cufa_search")
    @POST("v2/search/search")
    Observable<BaseEntity<SearchListEntity>> search(@Field("search") String search, @Field("type") int type, @Field("page") int page);

    /**
     * 新闻详情
     **/
    @FormUrlEncoded
    @POST("v2/news/newsDetails")
    Observable<BaseEntity<NewsDetilEntity>> getNews(@Field("news_id") String news_id);

    /**
     * 视频详情
     **/
    @FormUrlEncoded
    @POST("v2/news/videodetails")
    Observable<BaseEntity<VideoEntity>> getVideoDetail(@Field("news_id") String news_id);

    /**
     * 短视频属性
     **/
    @FormUrlEncoded
    @POST("v2/news/getVideosAttributes")
    Observable<BaseEntity<ShortVideoStateEntity>> getShortVideoState(@Field("news_id") String news_id);

    /**
     * 视频添加播放量
     **/
    @FormUrlEncoded
    @POST("homepage/addplaynum")
    Observable<BaseEntity> addReadNews(@Field("news_id") String news_id, @Field("news_stype") String news_stype);

    /**
     * 新闻详情评论列表
     **/
    @FormUrlEncoded
    @POST("v3/news/comment/getNewsCommentList")
    Observable<BaseEntity<CommentListEntity>> getAllComment(@Field("news_id") String news_id, @Field("page") String page);

    /**
     * 最佳评论列表
     **/
    @FormUrlEncoded
    @POST("v2/comment/getNewsNiceComment")
    Observable<BaseEntity<NesDetailCommentListEntity>> getNiceComment(@Field("news_id") String news_id, @Field("page") String page);

    /**
     * 历史记录
     **/
    @FormUrlEncoded
    @POST("v2/user/readNewsHistory")
    Observable<BaseEntity<HistoryEntity>> readNewsHistory(@Field("page") String page);

    /**
     * 删除历史记录
     **/
    @FormUrlEncoded
    @POST("v2/user/cancelNewsHistory")
    Observable<BaseEntity> cancelNewsHistory(@Field("news_id") String news_id);

    /**
     * 获取回复列表
     **/
    @FormUrlEncoded
    @POST("v3/news/comment/getCommentReplyList")
    Observable<BaseEntity<ReplyCommentEntity>> getAllReplyComment(@Field("news_id") String news_id, @Field("comment_id") String comment_id, @Field("page") String page);

    /**
     * 设置不喜欢评论
     **/
    @FormUrlEncoded
    @POST("v3/news/comment/setDislike")
    Observable<BaseEntity> setDislike(@Field("news_id") String news_id, @Field("comment_id") String comment_id, @Field("reply_id") String reply_id,
                                      @Field("set_type") String set_type, @Field("is_dislike") String is_dislike,
                                      @Field("news_stype") String news_stype, @Field("type") String type);

    /**
     * 设置取消评论点赞
     **/
    @FormUrlEncoded
    @POST("v3/news/comment/setGood")
    Observable<BaseEntity> setGod(@Field("news_id") String news_id, @Field("comment_id") String comment_id, @Field("reply_id") String reply_id,
                                  @Field("set_type") String set_type,
                                  @Field("is_good") String is_good, @Field("news_stype") String news_stype, @Field("type") String type);

    /**
     * 设置取消点赞（媒体）
     **/
    @FormUrlEncoded
    @POST("v2/news/setNewsGoodByUsers")
    Observable<BaseEntity> setNewsGod(@Field("news_id") String news_id, @Field("is_good") String is_good,
                                      @Field("news_stype") String news_stype, @Field("type") String type);

    /**
     * 设置不喜欢新闻（媒体）
     **/
    @FormUrlEncoded
    @POST("v2/news/setBad")
    Observable<BaseEntity> setBad(@Field("news_id") String news_id, @Field("news_stype") String news_stype, @Field("is_bad") String is_bad);

    /**
     * 设置取消点赞（新闻）
     **/
    @FormUrlEncoded
    @POST("v3/news/index/setNewsGood")
    Observable<BaseEntity> setNewsGod(@Field("news_id") String news_id, @Field("is_good") String is_good);

    /**
     * 取消关注
     **/
    @FormUrlEncoded
    @POST("v2/user/cancel")
    Observable<BaseEntity> attentioncancel(@Field("media_id") String media_id);

    /**
     * 关注、取消关注作者
     **/
    @FormUrlEncoded
    @POST("v2/userfollowsys/follow")
    Observable<BaseEntity<TaskActionEntity>> userfollow(@Field("author_id") String author_id, @Field("handle_type") String handle_type);

    /**
     * 获取媒体信息＋作品(已关注)
     **/
    @FormUrlEncoded
    @POST("v2/userfollowsys/systemuserdetail")
    Observable<BaseEntity<OctopusCenterEntity>> getinfo(@Field("author_id") String author_id, @Field("page") int podate);

    /**
     * 获取媒体信息＋作品(未关注)
     **/
    @FormUrlEncoded
    @POST("v2/wemedia/systermAuthorList")
    Observable<BaseEntity<OctopusMoreListEntity>> systermAuthorList(@Field("page") int podate);

    /**
     * 设置比赛提醒
     **/
    @FormUrlEncoded
    @POST("v3/match/reminder/write")
    Observable<BaseEntity> setMatchScoreSetting(@Field("type") String type, @Field("pattern") String pattern, @Field("open") String open);

    /**
     * 获取比赛提醒设置
     **/
    @FormUrlEncoded
    @POST("v3/match/reminder/read")
    Observable<BaseEntity<MatchScoreSettingListEntity>> getMatchScoreSetting(@Field("s") String s);

    /**
     * 获取系统配置
     **/
    @FormUrlEncoded
    @POST("v2/systemconfig/getSystemConfig")
    Observable<BaseEntity<SettingEntity>> getSystemConfig(@Field("s") String s);

    /**
     * 设置系统配置
     **/
    @FormUrlEncoded
    @POST("v2/systemconfig/setSystemConfig")
    Observable<BaseEntity> setSystemConfig(@Field("field") String field, @Field("state") String state);

    /**
     * 系统消息列表
     **/
    @FormUrlEncoded
    @POST("v2/systeminfo/messageList")
    Observable<BaseEntity<SystemMessageEntity>> getSystemMessageList(@Field("page") String page);

    /**
     * 获取反馈类型
     **/
    @FormUrlEncoded
    @POST("v2/user/getFeedbackType")
    Observable<BaseEntity<FeedBackTypeEntity>> getFeedbackType(@Field("s") String s);

    /**
     * 提交反馈
     **/
    @FormUrlEncoded
    @POST("v2/user/feedback")
    Observable<BaseEntity> feedBack(@Field("content") String content, @Field("type") String type, @Field("contact") String contact);

    /**
     * 获取反馈列表
     **/
    @FormUrlEncoded
    @POST("v2/user/getFeedbackList")
    Observable<BaseEntity<FeedBackHistoryEntity>> getFeedbackHistory(@Field("s") String s);

    /**
     * 最热赛事
     **/
    @FormUrlEncoded
    @POST("v3/match/index/getCompetitionList")
    Observable<BaseEntity<CompetitionListEntity>> getCompetitionList(@Field("s") String s);

    /***
     * 赛事选择
     */
    @FormUrlEncoded
    @POST("v3/football/competition/getAllCompetitions")
    Observable<BaseEntity<List<AllCompetitionsEntity>>> getAllCompetitions(@Field("string") String s);


    /***
     * 热门赛事
     */
    @FormUrlEncoded
    @POST("v3/football/competition/getHotCompetitions")
    Observable<BaseEntity<List<HotCompetitionsEntity>>> getHotCompetitions(@Field("string") String s);



    @FormUrlEncoded
    @POST("v2/opta/data/channels")
    Observable<BaseEntity<List<DataLableEntity>>> competitions(@Field("s") String s);

    /**
     * 比赛频道
     */
    @FormUrlEncoded
    @POST("match/getMatchChannel")
    Observable<BaseEntity<MatchLableEntity>> getMatchChannel(@Field("s") String s);

    /**
     * 比赛列表
     */
    @FormUrlEncoded
    @POST("v3/match/list/getData")
    Observable<BaseEntity<MatchListEntity>> getMatchList(@Field("list_type") String list_type, @Field("search_date") String search_date,
                                                         @Field("competition_ids") String competition_ids, @Field("condition_key") int condition_key,
                                                         @Field("group_by_date") int group_by_date);

    /**
     * 视频分类
     */
    @FormUrlEncoded
    @POST("homepage/showVideoType")
    Observable<BaseEntity<List<VideoLableEntity>>> videoLable(@Field("s") String s);

    /**
     * 赛事信息
     **/
    @FormUrlEncoded
    @POST("v3/match/index/getCompetitionInfo")
    Observable<BaseEntity<CompetitionInfoEntity>> getCompetitionInfo(@Field("competition_id") String competition_id);

    /**
     * 获取球队信息
     **/
    @FormUrlEncoded
    @POST("v3/match/index/getTeamInfo")
    Observable<BaseEntity<TeamDetailEntity>> getTeamInfo(@Field("competition_id") String competition_id, @Field("team_id") String team_id);

    /**
     * 获取球员数据
     **/
    @FormUrlEncoded
    @POST("v3/match/index/getPlayerData")
    Observable<BaseEntity<PlayerDataEntity>> getPlayerData(@Field("season_id") String season_id, @Field("player_id") String player_id);

    /**
     * 获取球员基本信息
     **/
    @FormUrlEncoded
    @POST("v3/match/index/getPlayerInfo")
    Observable<BaseEntity<PlayerInforEntity>> playerBaseInf(@Field("player_id") String player_id);

    /**
     * 赛程
     **/
    @FormUrlEncoded
    @POST("v2/match/getCalendarData")
    Observable<BaseEntity<MatchCalendarEntity>> getCalendarData(@Field("channel_id") String channel_id, @Field("search_time") String search_time);

    /**
     * 赛程
     **/
    @FormUrlEncoded
    @POST("v2/match/getCalendarMatchList")
    Observable<BaseEntity<MatchListEntity>> getCalendarMatchList(@Field("channel_id") String channel_id, @Field("search_time") String search_time);

    /**
     * 获取个人信息
     **/
    @FormUrlEncoded
    @POST("v3/user/homepage/getUserInfo")
    Observable<BaseEntity<UserInfoEntity>> getUserInfo(@Field("user_id") String user_id);

    /**
     * 获取个人评论
     **/
    @FormUrlEncoded
    @POST("v2/comment/getUserComment")
    Observable<BaseEntity<UserCommentEntity>> getUserComment(@Field("user_id") String user_id, @Field("page") String page);

    /**
     * 删除个人新闻评论
     **/
    @FormUrlEncoded
    @POST("v2/comment/deleteUserNewsComment")
    Observable<BaseEntity> deleteUserNewsComment(@Field("commentes") String commentes);

    /**
     * 获取自己的评论
     **/
    @FormUrlEncoded
    @POST("v3/user/homepage/getUserComment")
    Observable<BaseEntity<SelfCommentEntity>> getSelfCommentReply(@Field("user_id") String user_id, @Field("page") String page);

    /**
     * 个人的赞
     **/
    @FormUrlEncoded
    @POST("v2/user/getHitLikeNewsList")
    Observable<BaseEntity<UserPraiseEntity>> getHitLikeNewsList(@Field("page") String page);

    /**
     * 用户粉丝列表
     **/
    @FormUrlEncoded
    @POST("v3/user/homepage/getUserFans")
    Observable<BaseEntity<UserFansFollowListEntity>> getUserFansList(@Field("user_id") String user_id, @Field("page") String page);

    /**
     * 用户关注列表
     **/
    @FormUrlEncoded
    @POST("v2/user/getUserFollowUserList")
    Observable<BaseEntity<UserFansFollowListEntity>> getUserFollowUserList(@Field("user_id") String user_id, @Field("page") String page);

    /**
     * 关注用户
     **/
    @FormUrlEncoded
    @POST("v3/user/homepage/followUser")
    Observable<BaseEntity<FollowUserEntity>> followUser(@Field("user_id") String user_id, @Field("is_follow") String is_follow);

    /**
     * 取消喜欢
     **/
    @FormUrlEncoded
    @POST("v2/user/cancelNewsHitLike")
    Observable<BaseEntity> cancelNewsHitLike(@Field("news_id") String news_id);

    /**
     * 删除评论
     **/
    @FormUrlEncoded
    @POST("news/delcom")
    Observable<BaseEntity> delcom(@Field("news_id") String news_id, @Field("comment_id") String comment_id, @Field("reply_id") String reply_id);

    /**
     * 检测是否已开通
     **/
    @FormUrlEncoded
    @POST("v3/match/enroll/checkSignupStatus")
    Observable<BaseEntity<CheckSignStatusEntity>> checkSignStatus(@Field("status") String status);

    /**
     * 我要报名信息
     **/
    @FormUrlEncoded
    @POST("v3/match/enroll/getSignInfo")
    Observable<BaseEntity<MySignupEntity>> getSignInfo(@Field("identify_type") int identify_type);

    /**
     * 报名
     **/
    @Multipart
    @POST("v3/match/enroll/submitSignInfo")
    Observable<BaseEntity> submitSignInfo(@Part("id_card_type") RequestBody id_card_type,
                                          @Part("userName") RequestBody userName,
                                          @Part("id_card_num") RequestBody id_card_num,
                                          @Part("sex") RequestBody sex,
                                          @Part("nation") RequestBody nation,
                                          @Part("nation_id") RequestBody nation_id,
                                          @Part("height") RequestBody height,
                                          @Part("weight") RequestBody weight,
                                          @Part("clothes_size") RequestBody clothes_size,
                                          @Part("shoes_size") RequestBody shoes_size,
                                          @Part("join_year") RequestBody join_year,
                                          @Part("educational_background") RequestBody educational_background,
                                          @Part("academy") RequestBody academy,
                                          @Part("major") RequestBody major,
                                          @Part("is_limit") RequestBody is_limit,
                                          @Part("phone") RequestBody phone,
                                          @Part("identify_type") RequestBody identify_type,
                                          @Part("signature") RequestBody signature,
                                          @PartMap Map<String, RequestBody> fileParams);

    /**
     * 我的团队
     **/
    @FormUrlEncoded
    @POST("v3/match/enroll/myTeam")
    Observable<BaseEntity<MyTeamEntity>> myTeam(@Field("season_id") String season_id, @Field("stage_id") String stage_id);

    /**
     * 查队员信息
     **/
    @FormUrlEncoded
    @POST("v3/match/enroll/getPlayerInfo")
    Observable<BaseEntity<TeamMemberEntity>> getTeamMemberInfo(@Field("identify_type") String identify_type, @Field("player_id") String player_id);

    /**
     * 教育背景，学院
     **/
    @FormUrlEncoded
    @POST("v3/match/enroll/getAcademy")
    Observable<BaseEntity<AcademyEntity>> getAcademy(@Field("search_key") String search_key, @Field("province") String province, @Field("city") String city, @Field("page") int page);

    /**
     * 教育背景，专业
     **/
    @FormUrlEncoded
    @POST("v3/match/enroll/getMajor")
    Observable<BaseEntity<MajorEntity>> getMajor(@Field("major_name") String major_name, @Field("page") int page);

    /**
     * 获取常用专业
     **/
    @FormUrlEncoded
    @POST("v3/match/enroll/getMajorHot")
    Observable<BaseEntity<MajorEntity>> getMajorHot(@Field("major_name") String major_name);

    /**
     * 获取尺寸表
     **/
    @FormUrlEncoded
    @POST("v3/match/enroll/getSizeChart")
    Observable<BaseEntity<SizeChartEntity>> getSizeChart(@Field("string") String string);

    /**
     * 获取省份列表
     **/
    @FormUrlEncoded
    @POST("v3/match/enroll/getProvince")
    Observable<BaseEntity<List<AcademyEntity.CityListBean>>> getCitysList(@Field("string") String string);

    /**
     * 获取报名状态
     **/
    @FormUrlEncoded
    @POST("v3/match/enroll/getEnrollStatus")
    Observable<BaseEntity<EnrollStatusEntity>> getEnrollStatus(@Field("string") String string);

    /**
     * 实名认证
     **/
    @FormUrlEncoded
    @POST("v3/user/auth/certification")
    Observable<BaseEntity> nameAuthentication(@Field("idcard") String idcard, @Field("name") String name);

    /**
     * 比赛关注
     */
    @FormUrlEncoded
    @POST("match/followMatch")
    Observable<BaseEntity> follow(@Field("is_follow") int is_follow, @Field("match_id") String match_id);

    /**
     * 积分榜
     **/
    @FormUrlEncoded
    @POST("v3/match/data/integralRank")
    Observable<BaseEntity<LeagueTableEntity>> integralRank(@Field("competition_id") String competition_id, @Field("season_id") String season_id, @Field("type") String type);

    /**
     * 获取赛季信息
     **/
    @FormUrlEncoded
    @POST("v3/match/enroll/getCompetitionSeasonList")
    Observable<BaseEntity<List<SeasonListDataEntity>>> getCompetitionSeasonList(@Field("s") String s);

    /**
     * 球员赛季排名
     **/
    @FormUrlEncoded
    @POST("v3/match/data/playerRank")
    Observable<BaseEntity<DataPlayerListEntity>> playerRank(@Field("competition_id") String competition_id, @Field("season_id") String season_id);

    /**
     * 球队赛季排名
     **/
    @FormUrlEncoded
    @POST("v3/match/data/teamRank")
    Observable<BaseEntity<DataPlayerListEntity>> teamRank(@Field("competition_id") String competition_id, @Field("season_id") String season_id);

    /**
     * 积分榜数据更多
     **/
    @FormUrlEncoded
    @POST("v3/match/data/playerRankMore")
    Observable<BaseEntity<DataScoresEntity>> playerRankMore(@Field("competition_id") String competition_id, @Field("season_id") String season_id, @Field("rank_type") String rank_type);

    /**
     * 球队榜数据更多
     **/
    @FormUrlEncoded
    @POST("v3/match/data/teamRankMore")
    Observable<BaseEntity<DataScoresEntity>> teamRankMore(@Field("competition_id") String competition_id, @Field("season_id") String season_id, @Field("rank_type") String rank_type);

    /**
     * 球队转会
     **/
    @FormUrlEncoded
    @POST("v3/match/data/teamTransfer")
    Observable<BaseEntity<TeamTransEntity>> getTeamTransfer(@Field("teamId") String teamId, @Field("platform") String platform, @Field("windowsKey") String windowsKey);

    /**
     * Posts competitionId, windowsKey and platform to v3/match/data/channelTransfer and decodes a
     * DataTransEntity. Its argument order differs from getTeamTransfer, which takes teamId,
     * platform, windowsKey. Because platform and windowsKey are both Strings, swapping them still
     * compiles but sends each value under the other's name: getTrans(id, "p", key) posts
     * windowsKey=p. These camelCase names also differ from the snake_case windows_key used by
     * getTeamTransferList, so a value passed to one transfer call must go out under a different
     * field name when it is passed to another.
     */
    @FormUrlEncoded
    @POST("v3/match/data/channelTransfer")
    Observable<BaseEntity<DataTransEntity>> getTrans(@Field("competitionId") String competitionId, @Field("windowsKey") String windowsKey, @Field("platform") String platform);

    /**
     * 获取最近比赛
     **/
    @FormUrlEncoded
    @POST("v2/jattention/recentMatch")
    Observable<BaseEntity<FavoriteRecentMatchEntity>> recentMatch(@Field("team_id") String team_id);

    /**
     * 获取球队参加的赛事
     */
    @FormUrlEncoded
    @POST("v3/match/data/getTeamJoinedCompetition")
    Observable<BaseEntity<List<TeamJoinedCompetitionEntity>>> getTeamJoinedCompetition(@Field("team_id") String team_id, @Field("competition_id") String competition_id);

    /**
     * 获取球队球员列表
     **/
    @FormUrlEncoded
    @POST("v3/match/data/getTeamPlayer")
    Observable<BaseEntity<List<FavoritePlayerEntity>>> playerInfo(@Field("team_id") String team_id, @Field("season_id") String season_id, @Field("type") int type);

    /**
     * 获取我关注的球队
     **/
    @FormUrlEncoded
    @POST("v2/jattention/myFanTeams")
    Observable<BaseEntity<TeamEntity>> getMyFanTeams(@Field("s") String s);

    /**
     * 关注、取消关注球队
     **/
    @FormUrlEncoded
    @POST("v2/jattention/fanTeam")
    Observable<BaseEntity> fanTeam(@Field("team_id") String team_id, @Field("type") String type);

    /**
     * 获取球队列表
     **/
    @FormUrlEncoded
    @POST("v2/jattention/teams")
    Observable<BaseEntity<TeamEntity>> getTeamList(@Field("competition_id") String competition_id, @Field("channel_id") String channel_id, @Field("page") String page);

    /**
     * 球队动态
     **/
    @FormUrlEncoded
    @POST("v2/jattention/news")
    Observable<BaseEntity<FavoriteDynamicEntity>> cerntrends(@Field("team_id") String team_id, @Field("page") String page);

    /**
     * 球队数据统计
     **/
    @FormUrlEncoded
    @POST("v2/jattention/teamStat")
    Observable<BaseEntity<FavoriteRecordEntity>> teamStat(@Field("team_id") String team_id);
    /**
     * 球队信息
     **/
    @FormUrlEncoded
    @POST("v2/jattention/teamInf")
    Observable<BaseEntity<FavoriteTeamInfoEntity>> getTeamInf(@Field("team_id") String team_id,@Field("type") String type);
    /**
     * 球队比赛列表
     **/
    @FormUrlEncoded
    @POST("v2/jattention/teamScheduleYear")
    Observable<BaseEntity<FavoriteMatchEntity>> cerndule(@Field("team_id") String team_id, @Field("year") String year);

    /**
     * 获取赛季阶段轮次
     **/
    @FormUrlEncoded
    @POST("v3/match/data/getSeasonStageRound")
    Observable<BaseEntity<ScheduleTimeListEntity>> seasonRoundNames(@Field("competition_id") String competition_id, @Field("season_id") String season_id);

    /**
     * 轮次赛程
     **/
    @FormUrlEncoded
    @POST("v3/match/data/stageRoundSchedule")
    Observable<BaseEntity<List<ScheduleListEntity>>> roundSchedule(@Field("competition_id") String competition_id, @Field("season_id") String season_id, @Field("round_id") String round_id);

    /**
     * 我的分享
     **/
    @FormUrlEncoded
    @POST("v2/share/mine")
    Observable<BaseEntity<DryingListEntity>> myShareDrying(@Field("page") String page);

    /**
     * 话题分享列表
     **/
    @FormUrlEncoded
    @POST("v2/share/getTopicShareList")
    Observable<BaseEntity<DryingListEntity>> getTopicShareList(@Field("topic_id") String topic_id, @Field("page") String page);

    /**
     * 发布社区内容
     **/
    @Multipart
    @POST("v3/news/community/publishCommunity")
    Observable<BaseEntity> addShareDrying(@Part("title") RequestBody title, @Part("content") RequestBody content, @PartMap Map<String, RequestBody> fileParams);

    /**
     * 社区内容详情
     **/
    @FormUrlEncoded
    @POST("v3/news/community/getCommunityNewsDetail")
    Observable<BaseEntity<DryingListEntity>> getCommunityInfo(@Field("news_id") int news_id);

    /**
     * 我的收藏
     **/
    @FormUrlEncoded
    @POST("/v3/news/community/myCollects")
    Observable<BaseEntity<MyCollectsPostEntity>> topicHistory(@Field("page") String page);

    /**
     * 我收藏的分享
     **/
    @FormUrlEncoded
    @POST("v2/share/myCollects")
    Observable<BaseEntity<DryingListEntity>> myCollectsDrying(@Field("page") String page);

    /**
     * 我评论的分享
     **/
    @FormUrlEncoded
    @POST("v2/share/myComments")
    Observable<BaseEntity<DryingListEntity>> myCommentsDrying(@Field("page") String page);

    /**
     * 我点赞的分享
     **/
    @FormUrlEncoded
    @POST("v2/share/myHitlikes")
    Observable<BaseEntity<DryingListEntity>> myHitlikesDrying(@Field("page") String page);

    /**
     * 我的回复列表
     **/
    @FormUrlEncoded
    @POST("v2/comment/mycomReply")
    Observable<BaseEntity<PushReplyMeEntity>> mycomReply(@Field("news_id") String news_id, @Field("comment_id") String comment_id, @Field("reply_id") String reply_id, @Field("r_id") String r_id);

    /**
     * 加载更多我的回复列表
     **/
    @FormUrlEncoded
    @POST("v2/comment/moreMyCommentReply")
    Observable<BaseEntity<PushReplyMeMoreEntity>> moreMyCommentReply(@Field("news_id") String news_id, @Field("comment_id") String comment_id, @Field("reply_id") String reply_id, @Field("r_id") String r_id, @Field("page") String page);

    /**
     * 删除评论
     **/
    @FormUrlEncoded
    @POST("v3/community/index/delComment")
    Observable<BaseEntity> delPostComment(@Field("post_id") String post_id, @Field("comment_id") String comment_id);

    /**
     * 删除帖子
     **/
    @FormUrlEncoded
    @POST("v3/community/index/delPost")
    Observable<BaseEntity> deletePost(@Field("post_id") String post_id);

    /**
     * 新闻收藏、取消收藏
     **/
    @FormUrlEncoded
    @POST("v3/news/index/newsCollect")
    Observable<BaseEntity<TaskActionEntity>> setCollect(@Field("news_id") String news_id, @Field("is_collect") String is_collect);

    /**
     * 小视频首页视频
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/getVideoList")
    Observable<BaseEntity<List<VideoListEntity>>> getVideoList(@Field("channel_id") String channel_id,
                                                               @Field("size") int size,
                                                               @Field("page") int page);

    /**
     * 小视频详情
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/videoInfo")
    Observable<BaseEntity<VideoInfoEntity>> getVideoInfo(@Field("video_id") String video_id);

    /**
     * 小视频推荐tab
     */
    @FormUrlEncoded
    @POST("v3/shortvideo/main/getRecommendList")
    Observable<BaseEntity<List<VideoRecommendListEntity>>> getRecommendList(@Field("string") String string);

    /**
     * 小视频评论
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/getComment")
    Observable<BaseEntity<List<VideoCommentEntity>>> getVideoComment(@Field("video_id") String video_id, @Field("page") int page, @Field("size") int size);

    /**
     * 设置小视频点赞
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/hitLike")
    Observable<BaseEntity<TaskResultEntity>> setVideoGood(@Field("video_id") String news_id, @Field("operation") int operation);

    /**
     * 关注
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/follow")
    Observable<BaseEntity<VideoInfoEntity>> followUp(@Field("follow_uid") String followUid, @Field("operation") int operation);

    /**
     * 小视频发布评论
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/publishComment")
    Observable<BaseEntity<TaskResultEntity>> publishComment(@FieldMap HashMap<String, String> field);

    /**
     * 小视频评论回复
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/getApply")
    Observable<BaseEntity<List<VideoCommentEntity>>> getCommentApply(@Field("comment_id") String comment_id, @Field("page") int page, @Field("size") int size);

    /**
     * 获取频道
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/getChannel")
    Observable<BaseEntity<List<VideoChannelEntity>>> getVideoChannel(@Field("string") String string);

    /**
     * 获取个人小视频
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/getUserVideoList")
    Observable<BaseEntity<List<VideoListEntity>>> getUserVideoList(@Field("page") int page,@Field("author_id") String author_id);

    /**
     * 点赞小视频列表
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/getUserVideoLike")
    Observable<BaseEntity<List<VideoListEntity>>> getUserVideoLike(@Field("page") int page);

    /**
     * 获取上传签名
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/signature")
    Observable<BaseEntity<TXVideoSignEntity>> signature(@Field("string") String string);

    /**
     * 配置压缩 分享红包 领取红包
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/getInitConfig")
    Observable<BaseEntity<RedPacketConfigEntity>> getRedPacketConfig(@Field("string") String string);

    /**
     * 领取视频红包
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/drawReward")
    Observable<BaseEntity<RedPacketRoundEntity>> getVideoReward(@Field("round") int round);

    /**
     * 收藏的新闻列表
     **/
    @FormUrlEncoded
    @POST("v3/news/community/collectNewsList")
    Observable<BaseEntity<CollectEntity>> userCollects(@Field("page") String page);

    /**
     * 小视频置顶
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/topping")
    Observable<BaseEntity> setVideoTop(@Field("video_id") String video_id, @Field("status") int status);

    /**
     * 删除小视频
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/deleteVideo")
    Observable<BaseEntity> deleteVideo(@Field("video_id") String video_id);

    /**
     * 聊天群组列表
     **/
    @FormUrlEncoded
    @POST("v2/chat/chatgroup/groupList")
    Observable<BaseEntity<MatchChatGroupEntity>> getTimChatgoup(@Field("match_id") String match_id);

    /**
     * 加入聊天群组
     **/
    @FormUrlEncoded
    @POST("v2/chat/chatgroup/addGroup")
    Observable<BaseEntity<MatchChatAddGroupEntity>> addTimChatgoup(@Field("match_id") String match_id);

    /**
     * 获取广播列表
     **/
    @POST("v2/systeminfo/broadcastList")
    @FormUrlEncoded
    Observable<BaseEntity<MatchChatBroadCastEntity>> getChatBroadCast(@Field("s") String s);

    /**
     * tim获取用户
     **/
    @POST("v2/tlssig/getUserSig")
    @FormUrlEncoded
    Observable<BaseEntity<TimUserAccountEntity>> getTimUserAccount(@Field("s") String s);

    /**
     * tim获取聊天群组
     **/
    @POST("v2/tlssig/getCompetitionGroupInfo")
    @FormUrlEncoded
    Observable<BaseEntity<TimGroupEntity>> getTimGroup(@Field("s") String s);

    /**
     * 分享小视频
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/shareVideo")
    Observable<BaseEntity> shareVideo(@Field("video_id") String video_id, @Field("author_id") String author_id);


    /**
     * 获取专题
     **/
    @FormUrlEncoded
    @POST("specialtopic/special")
    Observable<BaseEntity<SpecialEntity>> special(@Field("news_id") String news_id);


    /**
     * 获取专题信息
     **/
    @FormUrlEncoded
    @POST("specialtopic/getSpecialDetails")
    Observable<BaseEntity<SpecialInfoEntity>> specialInfo(@Field("topic_id") String topic_id);

    /**
     * 获取专题全部新闻
     **/
    @FormUrlEncoded
    @POST("specialtopic/getAllSubtitleNews")
    Observable<BaseEntity<List<SpecialEntity.NewsinfoBean>>> getAllSubtitleNews(@Field("topic_id") String topic_id);

    /**
     * 专题更多新闻
     **/
    @FormUrlEncoded
    @POST("specialtopic/moreNews")
    Observable<BaseEntity<SpecialEntity>> moreNews(@Field("topic_id") String topic_id, @Field("page") int page);

    /**
     * 专题分页新闻
     **/
    @FormUrlEncoded
    @POST("specialtopic/getSpecialPageNews")
    Observable<BaseEntity<SpecialMoreEntity>> getSpecialPageNews(@Field("topic_id") String topic_id, @Field("page") int page);

    /**
     * 小视频播放统计
     **/
    @FormUrlEncoded
    @POST("v3/shortvideo/main/setVideoPlay")
    Observable<BaseEntity> setVideoPlay(@Field("video_id") String video_id);

    /**
     * 运营位/开播提醒+自定义运营位
     **/
    @FormUrlEncoded
    @POST("v3/common/initconfig/operationPosition")
    Observable<BaseEntity<OperationPositionEntity>> operationPosition(@Field("string") String string);

    /**
     * 初始化配置
     **/
    @POST("v3/common/initconfig/initConfig")
    Observable<BaseEntity<InitConfigEntity>> initConfig();

    /**
     * 上报小视频播放结果
     */
    @FormUrlEncoded
    @POST("v3/shortvideo/main/reportVideoPlayResult")
    Observable<BaseEntity<RedPacketConfigEntity>> reportVideoPlayError(@Field("video_id") String video_id);

    /**
     * 发布小视频
     */
    @FormUrlEncoded
    @POST("v3/shortvideo/main/publish")
    Observable<BaseEntity> publishVideo(@Field("tag_ids") String tag_ids,
                                        @Field("title") String title,
                                        @Field("video_length") int video_length,
                                        @Field("video_link") String video_link,
                                        @Field("video_cover") String video_cover);

    /**
     * 用户的社区列表
     */
    @FormUrlEncoded
    @POST("v3/news/community/selfCommunityList")
    Observable<BaseEntity<List<DryingListEntity>>> selfCommunityList(@Field("page") int page, @Field("page_size") int pagesize, @Field("user_id") String user_id);

    /**
     * 发表评论
     ***/
    @Multipart
    @POST("v2/comment/newscomment")
    Observable<BaseEntity<NormalCommentEntity>> sentComment(@Part("news_id") RequestBody news_id,
                                                             @Part("news_show_type") RequestBody news_show_type,
                                                             @Part("content") RequestBody content,
                                                             @PartMap Map<String, RequestBody> fileParams,
                                                             @Part("type") RequestBody type);

    /****
     * 回复评论
     **/
    @Multipart
    @POST("v2/comment/comReply")
    Observable<BaseEntity<NormalCommentEntity>> sentReplyComment(@Part("reply_id") RequestBody reply_id,
                                                                  @Part("to_uid") RequestBody to_uid,
                                                                  @Part("news_id") RequestBody news_id,
                                                                  @Part("comment_id") RequestBody comment_id,
                                                                  @Part("content") RequestBody content,
                                                                  @PartMap Map<String, RequestBody> fileParams,
                                                                  @Part("type") RequestBody type);

    /**
     * 获取投票信息
     */
    @FormUrlEncoded
    @POST("v2/vote/getVoteInfo")
    Observable<BaseEntity<List<VoteEntity>>> getVoteInfo(@Field("news_id") String news_id);

    /**
     * 投票提交
     */
    @FormUrlEncoded
    @POST("v2/vote/vote")
    Observable<BaseEntity<VoteResultEntity>> vote(@Field("vote_id") String news_id, @Field("quests") String quests);

    /**
     * 分享新闻
     */
    @FormUrlEncoded
    @POST("v2/news/shareNews")
    Observable<BaseEntity<TaskActionEntity>> shareNews(@Field("news_id") String news_id, @Field("news_type") String news_type);

    /**
     * 获取球队参加的赛季
     */
    @FormUrlEncoded
    @POST("v3/football/info/teamCompetitionSeason")
    Observable<BaseEntity<TeamCompetitionSeasonEntity>> getTeamCompetitionSeason(@Field("team_id") int team_id);

    /**
     * 赛季成员列表
     */
    @FormUrlEncoded
    @POST("v3/football/info/getTeamSeasonPlayerList")
    Observable<BaseEntity<TeamSeasonPlayerListEntity>> getTeamSeasonPlayerList(@Field("team_id") int team_id, @Field("season_id") int season_id
            , @Field("competition_id") int competition_id, @Field("type") int type, @Field("competition_type") int competition_type, @Field("stage") int stage);

    /**
     * 获取球队信息
     */
    @FormUrlEncoded
    @POST("v3/football/info/getTeamInfo")
    Observable<BaseEntity<TeamInformationEntity>> getTeamInformation(@Field("team_id") int team_id, @Field("competition_type") int competition_type);

    /**
     * 获取球队成绩
     */
    @FormUrlEncoded
    @POST("v3/football/info/getTeamData")
    Observable<BaseEntity<TeamDataEntity>> getTeamData(@Field("team_id") int team_id, @Field("season_id") int season_id
            , @Field("competition_id") int competition_id, @Field("stage") int stage, @Field("competition_type") int competition_type);

    /**
     * 获取球队赛季赛程
     */
    @FormUrlEncoded
    @POST("v3/football/info/getTeamSchedule")
    Observable<BaseEntity<TeamScheduleEntity>> getTeamSchedule(@Field("team_id") int team_id, @Field("year") String year, @Field("competition_type") int competition_type);

    /**
     * 获取球队参加的赛事
     */
    @FormUrlEncoded
    @POST("v3/football/info/getSeasonTeamCompetition")
    Observable<BaseEntity<List<SeasonTeamEntity>>> getSeasonTeamCompetition(@Field("team_id") int team_id, @Field("competition_id") String competition_id);

    /**
     * 获取球队转会数据
     *
     * @param windows_key 转会期key
     */
    @FormUrlEncoded
    @POST("v3/football/info/getTeamTransferList")
    Observable<BaseEntity<TeamTransferListEntity>> getTeamTransferList(@Field("team_id") int team_id, @Field("windows_key") String windows_key);

    /**
     * 获取球员信息
     */
    @FormUrlEncoded
    @POST("v3/football/info/getPlayerInfo")
    Observable<BaseEntity<PlayerInfoEntity.DataBean>> getPlayerInfo(@Field("player_id") String player_id,
                                                                    @Field("competition_type") String competition_type);

    /**
     * 获取球员参加的赛事/赛季
     */
    @FormUrlEncoded
    @POST("v3/match/data/getPlayerJoinedCompetition")
    Observable<BaseEntity<List<PlayerJoinedCompetitionEntity>>> getPlayerJoinedCompetition(@Field("player_id") String player_id);

    /**
     * 获取球员赛季数据
     */
    @FormUrlEncoded
    @POST("v3/football/info/getPlayerSeasonCompetitionStat")
    Observable<BaseEntity<PlayerSeasonCompetitionStatDataEntity.DataBean>> getPlayerSeasonCompetitionStat(@Field("competition_id") String competition_id
            , @Field("season_id") String season_id, @Field("player_id") String player_id, @Field("stage") String stage, @Field("competition_type") String competition_type);


    /**
     * 比赛球员信息
     */
    @FormUrlEncoded
    @POST("v3/football/matchpage/playerStat")
    Observable<BaseEntity<PlayerDialogDetailEntity>> getPlayerStat(@Field("match_id") String match_id, @Field("player_id") String player_id);


    /**
     * 球员参加的赛事
     */
    @FormUrlEncoded
    @POST("v3/football/info/getSeasonPlayerCompetition")
    Observable<BaseEntity<List<PlayerCompetitionoEntity.DataBean>>> getSeasonPlayerCompetition(@Field("player_id") String player_id, @Field("competition_id") String competition_id);

    /**
     * 更新用户关注的赛事
     **/
    @FormUrlEncoded
    @POST("v3/football/data/updateUserCompetitionList")
    Observable<BaseEntity> updateUserCompetitionList(@Field("channel_ids") String channel_ids);

    /***
     * 赛程
     */
    @FormUrlEncoded
    @POST("v3/football/competition/matchSchedule")
    Observable<BaseEntity<List<MatchListEntity>>> matchSchedule(@Field("channel_id") String channel_id, @Field("get_type") int get_type, @Field("day") String day);

    /***
     * 刷新进行中的比赛
     */
    @FormUrlEncoded
    @POST("v3/football/competition/playingMatch")
    Observable<BaseEntity<RefreshMatchDataListEntity>> refreshMatchList(@Field("match_id") String match_id);

    /***
     * 数据-雷达
     * @param player_id 球员ID
     */
    @FormUrlEncoded
    @POST("v3/football/info/playerCompetitionSeason")
    Observable<BaseEntity<PlayerCompetitionoCufaEntity.DataBean>> getSeasonPlayerCompetitionCufa(@Field("player_id") String player_id);

    /**
     * 数据库球队信息
     **/
    @FormUrlEncoded
    @POST("v3/football/info/getTeamHeadInfo")
    Observable<BaseEntity<TeamHeadInfoEntity>> getTeamHeadInfo(@Field("team_id") String team_id, @Field("competition_type") int competition_type);

    /***
     * 数据-球员
     * @param player_id 球员ID
     */
    @FormUrlEncoded
    @POST("v3/football/info/getPlayerHeadInfo")
    Observable<BaseEntity<PlayerHeadInfoEntity.DataBean>> getPlayerHeadInfo(@Field("player_id") String player_id,
                                                                            @Field("competition_type") String competition_type);

    /***
     * 数据-生涯
     * @param player_id 球员ID
     */
    @FormUrlEncoded
    @POST("v2/opta/player/careerStat")
    Observable<BaseEntity<PlayerDataClassifyEntity>> careerStat(@Field("player_id") String player_id, @Field("competition_type") int competition_type);

    /***
     * 数据-经历
     * @param player_id 球员ID
     */
    @FormUrlEncoded
    @POST("v2/opta/player/career")
    Observable<BaseEntity<PlayerCareerEntity>> career(@Field("player_id") String player_id);


    /***
     * 比赛基本信息
     * @param match_id  比赛ID
     */
    @FormUrlEncoded
    @POST("v3/football/matchpage/matchInfo")
    Observable<BaseEntity<MatchDetailEntity>> baseInf(@Field("match_id") String match_id);

    /***
     * 比赛事件
     * @param match_id  比赛ID
     */
    @FormUrlEncoded
    @POST("v3/football/matchpage/events")
    Observable<BaseEntity<MatchEventsEntity>> matchEvents(@Field("match_id") String match_id);

    /***
     * 球队技术统计对比
     * @param match_id  比赛ID
     */
    @FormUrlEncoded
    @POST("v3/football/matchpage/teamTechStat")
    Observable<BaseEntity<MatchTeamContrastEntity>> teamContrast(@Field("match_id") String match_id, @Field("competition_id") String competition_id);

    /***
     * 比赛情报
     * @param match_id  比赛ID
     */
    @FormUrlEncoded
    @POST("v2/opta/match/intelligence")
    Observable<BaseEntity<MatchInforEntity>> intelligence(@Field("match_id") String match_id);

    /***
     * 比赛战报
     */
    @FormUrlEncoded
    @POST("v2/opta/match/matchNews")
    Observable<BaseEntity<MatchNewsEntity>> matchNews(@Field("match_id") String match_id, @Field("page") int page);

    /***
     * 支持我的队
     */
    @FormUrlEncoded
    @POST("v2/opta/match/teamSupport")
    Observable<BaseEntity> teamSupport(@Field("match_id") String match_id, @Field("team_id") String team_id, @Field("support_num") int support_num);

    /***
     * 支持我的队
     */
    @FormUrlEncoded
    @POST("v3/football/matchpage/teamSupport")
    Observable<BaseEntity> teamSupport(@Field("match_id") String match_id, @Field("team_id") String team_id);

    /***
     * 球队积分榜
     */
    @FormUrlEncoded
    @POST("v2/opta/match/teamIntegral")
    Observable<BaseEntity<LeagueTableEntity>> teamIntegral(@Field("competition_id") String competition_id);

    /***
     * 绑定手机号
     * @param mobile 手机号
     * @param code 验证码
     */
    @FormUrlEncoded
    @POST("v3/shortvideo/main/bindMobile")
    Observable<BaseEntity> bindMobile(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 支付
     */
    @FormUrlEncoded
    @Headers("Domain-Name:cufa_pay")
    @POST("/api/pay/pay")
    Observable<ResponseBody> toPay(@Field("pubkey") String pubkey,
                                   @Field("os") int os,
                                   @Field("timestamp") long timestamp,
                                   @Field("order_no") String order_no,
                                   @Field("gid") int gid,
                                   @Field("payment_type") int payment_type,
                                   @Field("ticketid") String ticketid);

    /**
     * 创建支付订单
     **/
    @Multipart
    @Headers("Domain-Name:cufa_pay")
    @POST("api/pay/create_order")
    Call<ResponseBody> creatPayOrder(@PartMap Map<String, RequestBody> map, @Part("sign") RequestBody sign);

    /***
     * 获取系统key
     */
    @FormUrlEncoded
    @POST("v2/wallet/useless")
    Observable<BaseEntity<SysKeyEntity>> getSysKey(@Field("s") String s);

    /***
     * 积分明细
     */
    @FormUrlEncoded
    @POST("v2/wallet/pointbill")
    Observable<BaseEntity<IntegralDetailedEntity>> Intergalbill(@Field("page") int page, @Field("month") String month);

    /***
     * 获取我的积分
     */
    @FormUrlEncoded
    @POST("v2/wallet/pointInfo")
    Observable<BaseEntity<IntegralEntity>> getIntegral(@Field("s") String s);

    /***
     * 看完视频
     */
    @FormUrlEncoded
    @POST("v3/shortvideo/main/completeLookVideo")
    Observable<BaseEntity> completeVideo(@Field("video_id") String video_id);

    /***
     * 视频列表
     */
    @FormUrlEncoded
    @POST("v2/userfollowsys/getvideoList")
    Observable<BaseEntity<HomeListEntity>> getvideoList(@Field("page") int page);

    /***
     * 节目列表
     */
    @FormUrlEncoded
    @POST("v2/finance/program/programList")
    Observable<BaseEntity<ProgramDataEntity>> getProgramList(@Field("page") String page);

    /***
     * 作品数据
     */
    @FormUrlEncoded
    @POST("v2/workslist/worksdata")
    Observable<BaseEntity<ProductionDataEntity>> getProductionData(@Field("s") String s);

    /***
     * 媒体排行榜
     */
    @FormUrlEncoded
    @POST("v2/mediarank/getranklist")
    Observable<BaseEntity<OctopusListEntity>> getranklist(@Field("rank_type") int rank_type, @Field("page") int page);

    /***
     * 置顶作品
     * @param news_id 作品ID
     */
    @FormUrlEncoded
    @POST("v2/workslist/stick")
    Observable<BaseEntity> setProductionStick(@Field("news_id") String news_id);

    /***
     * 取消置顶作品
     * @param news_id 作品ID
     */
    @FormUrlEncoded
    @POST("v2/workslist/cancelstick")
    Observable<BaseEntity> setProductionCanceStick(@Field("news_id") String news_id);

    /***
     *  最新发布
     */
    @FormUrlEncoded
    @POST("v2/user/newlyReleased")
    Observable<BaseEntity<OctopusReleaseEntity>> newlyReleased(@Field("page") int page);

    /***
     * 作品列表
     */
    @FormUrlEncoded
    @POST("v2/workslist/getlist")
    Observable<BaseEntity<OctopusProductionEntity>> getProductionList(@Field("page") String page);

    /***
     * 关注列表
     */
    @FormUrlEncoded
    @POST("v2/userfollowsys/getFollowList")
    Observable<BaseEntity<OctFollowListEntity>> getOctFollowUserList(@Field("page") String page);

    /***
     * 作品详情
     */
    @FormUrlEncoded
    @POST("v2/articleinfo/getinfo")
    Observable<BaseEntity<OctopusNewsDetailEntity>> getOctopusDetail(@Field("news_id") String news_id);

    /***
     * 关注我的人列表
     */
    @FormUrlEncoded
    @POST("v2/user/attcount")
    Observable<BaseEntity<List<OctopusFollowEntity>>> attcount(@Field("page") int page);

    /***
     * 更多关注我的人列表
     */
    @FormUrlEncoded
    @POST("v2/user/attcountmore")
    Observable<BaseEntity<List<OctopusFollowEntity>>> attcountmore(@Field("page") int page);

    /***
     * 官方媒体列表
     */
    @FormUrlEncoded
    @POST("v2/officialmedia/list")
    Observable<BaseEntity<OctopusListEntity>> attcountlist(@Field("page") int page);

    /***
     * 社区列表
     */
    @FormUrlEncoded
    @POST("v3/news/community/communityIndexList")
    Observable<BaseEntity<List<DryingListEntity>>> dryingList(@Field("page") String page);

    /***
     * 获取广场列表
     */
    @FormUrlEncoded
    @POST("v3/community/index/getSquareData")
    Observable<BaseEntity<CommunityPlazaEntity>> getCircleList(@Field("string") String string);

    /***
     * 获取关注的帖子
     */
    @FormUrlEncoded
    @POST("v3/community/index/getFollowData")
    Observable<BaseEntity<List<CommunityListEntity>>> getFollowData(@Field("first_post_id") int first_post_id
            , @Field("last_post_id") int last_post_id);

    /***
     * 我的帖子
     */
    @FormUrlEncoded
    @POST("v3/community/index/getMyPostList")
    Observable<BaseEntity<List<CommunityListEntity>>> getUserPostList(@Field("first_post_id") String first_post_id
            , @Field("last_post_id") String last_post_id, @Field("page_size") String page_size);

    /***
     * 圈子详情
     */
    @FormUrlEncoded
    @POST("v3/community/index/getCircleInfo")
    Observable<BaseEntity<CircleDetailEntity>> getCircleInfo(@Field("circle_id") int circle_id, @Field("page") int page);

    /***
     * 圈子内的帖子列表
     */
    @FormUrlEncoded
    @POST("v3/community/index/getPostListByCircle")
    Observable<BaseEntity<List<CommunityListEntity>>> getPostListByCircle(@Field("circle_id") int circle_id, @Field("first_post_id") int first_post_id
            , @Field("last_post_id") int last_post_id);

    /***
     * 帖子评论列表
     */
    @FormUrlEncoded
    @POST("v3/community/index/commentList")
    Observable<BaseEntity<List<PostCommentEntity>>> getCommentList(@Field("post_id") int post_id, @Field("first_comment_id") int first_post_id
            , @Field("last_comment_id") int last_post_id, @Field("first_level_comment_id") int first_level_comment_id, @Field("page_size") int page_size);

    /***
     * 帖子详情
     */
    @FormUrlEncoded
    @POST("v3/community/index/getPost")
    Observable<BaseEntity<PostDetail>> getPostInfo(@Field("post_id") int post_id);

    /***
     * 帖子点赞
     */
    @FormUrlEncoded
    @POST("v3/community/index/like")
    Observable<BaseEntity> postLike(@Field("post_id") int post_id);

    /***
     * 点赞评论
     */
    @FormUrlEncoded
    @POST("v3/community/index/commentLike")
    Observable<BaseEntity> likeComment(@Field("post_id") int post_id, @Field("comment_id") int comment_id);


    /***
     * 评论帖子
     */
    @FormUrlEncoded
    @POST("v3/community/index/comment")
    Observable<BaseEntity> commentPost(@FieldMap HashMap<String, String> string);

    /***
     * 关注圈子
     */
    @FormUrlEncoded
    @POST("v3/community/index/followCircle")
    Observable<BaseEntity> followCircle(@Field("circle_id") int circle_id);

    /***
     * 搜索圈子
     */
    @FormUrlEncoded
    @POST("v3/community/index/getCircleList")
    Observable<BaseEntity<List<CircleBeanEntity>>> searchCircle(@Field("keyword") String keyword);

    /***
     * 数据赛事列表
     */
    @FormUrlEncoded
    @POST("v2/matchs/data/competitions")
    Observable<BaseEntity<List<MatchsDataLableEntity>>> matchsCompetitions(@Field("s") String s);

    /***
     * 球队世界排名
     */
    @FormUrlEncoded
    @POST("v2/matchs/data/teamWorldRank")
    Observable<BaseEntity<RankDataEntity>> getRankData(@Field("type") String type, @Field("page") int page);

    /***
     * 比赛详情
     */
    @FormUrlEncoded
    @POST("v2/opta/match/detailInf")
    Observable<BaseEntity<MinorLeagueDetailEntity>> minorLeagueInf(@Field("match_id") String match_id);

    /***
     * 裁判执法记录
     */
    @FormUrlEncoded
    @POST("v2/matchs/referee/baseCard")
    Observable<BaseEntity<PlayerCareerEntity>> refereeCard(@Field("referee_id") String referee_id);

    /***
     * 获取裁判基本信息
     */
    @FormUrlEncoded
    @POST("v2/matchs/referee/baseInfo")
    Observable<BaseEntity<RefereeInforEntity>> refereeBaseInf(@Field("referee_id") String referee_id, @Field("match_id") String match_id);

    /***
     * 获取裁判数据列表
     */
    @FormUrlEncoded
    @POST("v2/matchs/referee/matchOfficialStat")
    Observable<BaseEntity<RefereeDataEntity>> refereeDataList(@Field("referee_id") String referee_id, @Field("page") String page, @Field("year") String year);

    /***
     * 获取裁判相关新闻列表
     */
    @FormUrlEncoded
    @POST("v2/matchs/referee/relationNews")
    Observable<BaseEntity<FavoriteDynamicEntity>> refereeNewsList(@Field("referee_id") String referee_id, @Field("page") String page);

    /***
     * 相关视频列表
     */
    @FormUrlEncoded
    @POST("v2/news/relationVideoNews")
    Observable<BaseEntity<AboutVideoEntity>> relationVideoNews(@Field("news_id") String news_id, @Field("page") String page);

    /***
     *赛季积分排名
     */
    @FormUrlEncoded
    @POST("v3/football/data/getCompetitionSeasonScore")
    Observable<BaseEntity<List<CompetitionSeasonScoreEntity.DataBean>>> integralRank2(@Field("competition_id") String competition_id,
                                                                                       @Field("season_id") String season_id,
                                                                                       @Field("competition_type") String competition_type,
                                                                                       @Field("province") String province,
                                                                                       @Field("score_type") String score_type);

    /***
     *球队榜
     */
    @FormUrlEncoded
    @POST("v3/football/data/getCompetitionSeasonTeamScore")
    Observable<BaseEntity<List<DataPlayerCliListEntity.DataBean>>> playerRank2(@Field("competition_id") String competition_id,
                                                                                @Field("season_id") String season_id,
                                                                                @Field("score_type") String score_type,
                                                                                @Field("team_rank_type") String team_rank_type);

    /***
     *球员榜
     */
    @FormUrlEncoded
    @POST("v3/football/data/getCompetitionSeasonPlayerScore")
    Observable<BaseEntity<List<DataPlayerCliList2Entity.DataBean>>> playerRank3(@Field("competition_id") String competition_id,
                                                                                 @Field("season_id") String season_id,
                                                                                 @Field("score_type") String score_type,
                                                                                 @Field("play_rank_type") String play_rank_type);

    /***
     *赛季赛制
     */
    @FormUrlEncoded
    @POST("v3/football/data/getCompetitionSeasonList")
    Observable<BaseEntity<CompetitionSeasonListEntity.DataBean>> getCompetitionSeasonLists(@Field("competition_id") String competition_id,
                                                                                             @Field("competition_type") String competition_type);

    /***
     *赛季赛程轮次
     */
    @FormUrlEncoded
    @POST("v3/football/data/getCompetitionSeasonScheduleRound")
    Observable<BaseEntity<List<ScheduleTimeList2Entity.DataBean>>> seasonRoundNames2(@Field("competition_id") String competition_id,
                                                                                      @Field("season_id") String season_id,
                                                                                      @Field("score_type") String score_type,
                                                                                      @Field("competition_type") String competition_type);

    /***
     *赛季赛程
     */
    @FormUrlEncoded
    @POST("v3/football/data/getCompetitionSeasonSchedule")
    Observable<BaseEntity<List<CompetitionSeasonScheduleEntity.DataBean>>> roundSchedule2(@Field("stage_id") String stage_id,
                                                                                           @Field("season_id") String season_id,
                                                                                           @Field("round_num") String round_num,
                                                                                           @Field("competition_id") String competition_id,
                                                                                           @Field("competition_type") String competition_type);

    /***
     *地域榜
     */
    @FormUrlEncoded
    @POST("v3/football/data/getCufaSeasonRank")
    Observable<BaseEntity<List<CufaSeasonRankEntity.DataBean>>> getCufaSeasonRank(@Field("season_id") String season_id,
                                                                                    @Field("competition_id") String competition_id,
                                                                                    @Field("province") String province,
                                                                                    @Field("score_type") String score_type);


    /***
     *全部数据赛事频道
     */
    @FormUrlEncoded
    @POST("v3/football/data/getDataCompetitionChannelAll")
    Observable<BaseEntity<DataLibraryEntity>> getDataLibrary(@Field("uid") String uid);

    /***
     *数据赛事频道
     */
    @FormUrlEncoded
    @POST("v3/football/data/getDataCompetitionChannel")
    Observable<BaseEntity<List<DataCompetitionChannelEntity.DataBean>>> getDataCompetitionChannelEntity(@Field("uid") String uid);

    /***
     * 每日任务列表
     */
    @FormUrlEncoded
    @POST("v3/task/task/getTaskDaily")
    Observable<BaseEntity<TaskDailyAndNewEntity>> getTaskList(@Field("str") String str);

    /***
     * 完成任务
     */
    @FormUrlEncoded
    @POST("v3/task/task/taskComp")
    Observable<BaseEntity<TaskResultEntity>> taskComplete(@Field("record") int record, @Field("video_id") String video_id);

    /***
     * 新闻分享信息
     */
    @FormUrlEncoded
    @POST("v2/news/getNewsShareInfo")
    Observable<BaseEntity<ShareInfoEntity>> getNewsShareInfo(@Field("news_id") String news_id, @Field("page") String page);

    /***
     * 钻石明细
     */
    @FormUrlEncoded
    @POST("v3/shop/account/getUserAccountBill")
    Observable<BaseEntity<DiamonDetailEntity>> getDiamonDetail(@Field("start_time") String start_time);

    /**
     * 获取商城商品列表
     *
     * @param str 标识
     */
    @FormUrlEncoded
    @Headers("Domain-Name:cufa")
    @POST("v3/shop/index/getGoodsIndex")
    Observable<BaseEntity<List<MallEntity>>> getGoodsIndex(@Field("string") String str);

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @Headers("Domain-Name:cufa")
    @POST("v3/shop/index/getGoodsDetails")
    Observable<BaseEntity<GoodsDetailsEntity>> getGoodsDetails(@Field("goods_id") String goods_id);

    /**
     * 兑换商品
     */
    @FormUrlEncoded
    @Headers("Domain-Name:cufa")
    @POST("v3/shop/index/exchangeGoods")
    Observable<BaseEntity<MallExchangeGoodsEntity>> getMallExchangeGoods(@Field("uid") String uid, @Field("goods_id") String goods_id, @Field("mobile") String mobile);

    /**
     * 兑换记录
     */
    @FormUrlEncoded
    @Headers("Domain-Name:cufa")
    @POST("v3/shop/account/getExchangeRecord")
    Observable<BaseEntity<List<MallExchangeRecordEntity>>> getMallExchangeRecord(@Field("page") int page);

    /**
     * 热门话题搜索接口(小视频)
     */
    @FormUrlEncoded
    @POST("v3/shortvideo/main/tagList")
    Observable<BaseEntity<SearchTopicListEntity>> tagList(@Field("search_key") String search_key, @Field("page") int page);

    /**
     * 举报视频评论
     */
    @FormUrlEncoded
    @POST("v3/shortvideo/main/addCommentReport")
    Observable<BaseEntity> reportVideoComment(@Field("video_id") int video_id, @Field("comment_id") int comment_id, @Field("reply_id") int reply_id, @Field("report_comment") String report_comment);

    /**
     * 投诉类型列表
     */
    @FormUrlEncoded
    @POST("v2/user/getComplainType")
    Observable<BaseEntity<ReportEntity>> getReport(@Field("s") String key);

    /**
     * 帖子&评论投诉
     */
    @FormUrlEncoded
    @POST("v3/community/index/tipOff")
    Observable<BaseEntity> reportPost(@Field("post_id") int post_id, @Field("comment_id") int comment_id
            , @Field("tipoff_type") int tipoff_type, @Field("content") String content);

    /**
     * 比赛页广告
     */
    @FormUrlEncoded
    @POST("v3/football/matchpage/getAD")
    Observable<BaseEntity<ADEntity.DataBean>> getAD(@Field("match_id") String match_id);

    /***
     * 猜球详情
     */
    @FormUrlEncoded
    @POST("v3/football/matchguess/getMatchGuessInfo")
    Observable<BaseEntity<MatchGuessInfoEntity.DataBean>> getMatchGuessInfo(@Field("match_id") String match_id, @Field("competition_id") String competition_id);

    /***
     * 猜球发起
     */
    @FormUrlEncoded
    @POST("v3/football/matchguess/initiateGuess")
    Observable<BaseEntity<InitiateGuessEntity>> initiateGuess(@Field("match_id") String match_id, @Field("guess_id") String guess_id, @Field("use_diamonds") String use_diamonds, @Field("plan") String plan);

    /***
     *猜球排名
     */
    @FormUrlEncoded
    @POST("v3/football/matchguess/matchGuessRankList")
    Observable<BaseEntity<MatchGuessRankListEntity.DataBean>> matchGuessRankList(@Field("uid") String uid);

    /***
     * 猜球中奖榜
     */
    @FormUrlEncoded
    @POST("v3/football/matchguess/matchGuessWinningList")
    Observable<BaseEntity<MatchGuessWinningListEntity.DataBean>> matchGuessWinningList(@Field("currentPage") String currentPage,
                                                                                        @Field("pageSize") String pageSize);

    /***
     * 当日猜球情况
     */
    @FormUrlEncoded
    @POST("v3/football/matchguess/getTodayMatchGuessList")
    Observable<BaseEntity<List<TodayMatchGuessListEntity.DataBean>>> getTodayMatchGuessList(@Field("uid") String uid,
                                                                                              @Field("page_size") String page_size,
                                                                                              @Field("page") String page);

    /***
     * 猜球查询
     */
    @FormUrlEncoded
    @POST("v3/football/matchguess/userMatchGuessList")
    Observable<BaseEntity<UserMatchGuessListEntity.DataBean>> userMatchGuessList(@Field("type") String type,
                                                                                   @Field("page_row") String page_row,
                                                                                   @Field("page_num") String page_num);

    /**
     * 删除小视频评论
     */
    @FormUrlEncoded
    @POST("v3/shortvideo/main/delComment")
    Observable<BaseEntity> delComment(@Field("video_id") String video_id, @Field("comment_id") String comment_id);

    /**
     * 历史交锋
     */
    @FormUrlEncoded
    @POST("v3/football/matchpage/historyMatchs")
    Observable<BaseEntity<HistoryMatchDataEntity>> historyMatchsDatas(@Field("match_id") String match_id);
}
