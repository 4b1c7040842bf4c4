/*
 * Defines the contract for the short-video player. The Model loads recommendations, video info and
 * a video list by scheme and index. It reports play and completion for a video id and loads home
 * list pages. The View receives lists, video info with the clicked position, and load states.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoRecommendListEntity;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ShortVideoActivityContract {
    interface View extends IView {

        void recommendListSuccess(List<VideoRecommendListEntity> recommendListEntity);

        void loadState(int type);

        /**
         * position and isUserClick travel with the info, so the View can tell which item loaded
         * and whether a tap started it; the last argument is a String named toString.
         */
        void getVideoInfoSuccess(@NotNull VideoInfoEntity videoInfoEntity, int position, boolean isUserClick, String
                toString);

        /**
         * isUp tells the View which direction the new batch belongs to.
         */
        void getListSuccess(List<VideoListEntity> videoListEntity, boolean isUp);

    }

    interface Model extends IModel {

        Observable<BaseEntity<List<VideoRecommendListEntity>>> getRecommendList();

        Observable<BaseEntity<VideoInfoEntity>> getVideoInfo(String videoId);

        /**
         * index is an int, unlike the String ids used by the other video calls.
         */
        Observable<BaseEntity<List<VideoListEntity>>> getVideoList(String scheme, int index);

        /**
         * Reports that a video started playing; only a raw BaseEntity comes back.
         */
        Observable<BaseEntity> setVideoPlay(String videoId);

        /**
         * Reports that a video was watched to the end; the answer is a raw BaseEntity.
         */
        Observable<BaseEntity> completeVideo(String videoId);

        /**
         * This overload takes only the page; channel and type are left to the server.
         */
        Observable<BaseEntity<HomeListEntity>> onHomeList(int page);

        /**
         * Overload of onHomeList(int): this form adds channelId, subChannelId and type as Strings
         * before the page.
         */
        Observable<BaseEntity<HomeListEntity>> onHomeList(String channelId, String subChannelId, String type,
                                                          int page);
    }
}
