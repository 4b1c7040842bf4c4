/*
 * Describes a topic with a cover, description, title and subtitle, topic id and type, a video URL
 * and a list of NewsinfoBean items. NewsinfoBean extends VideoEntity, so each item has all of
 * VideoEntity's data plus extra state: a nested VideoEntity list, a position, a type count and
 * flags hasMore, loadIng, moreType and showTitle. The extra state has setters while the topic
 * fields do not, so a caller can change an item's flags in place without touching the topic.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class SpecialEntity {
    private String cover;
    private String desc;
    private List<NewsinfoBean> newsinfo;
    private String sub_title;
    private String title;
    private String topic_id;
    private String topic_type;
    private String video_url;

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public List<NewsinfoBean> getNewsinfo() {
        return newsinfo;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public static class NewsinfoBean extends VideoEntity {
        /**
         * These fields start at false and 0 on a new instance; newsInfo is the only one of them
         * without a setter.
         */
        private boolean hasMore;
        private boolean loadIng;
        private boolean moreType;
        private List<VideoEntity> newsInfo;
        private int position;
        private boolean showTitle;
        private int typeCount;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public boolean isLoadIng() {
            return loadIng;
        }

        public void setLoadIng(boolean loadIng) {
            this.loadIng = loadIng;
        }

        public boolean isMoreType() {
            return moreType;
        }

        public void setMoreType(boolean moreType) {
            this.moreType = moreType;
        }

        public List<VideoEntity> getNewsInfo() {
            return newsInfo;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isShowTitle() {
            return showTitle;
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }

        public int getTypeCount() {
            return typeCount;
        }

        public void setTypeCount(int typeCount) {
            this.typeCount = typeCount;
        }
    }
}
