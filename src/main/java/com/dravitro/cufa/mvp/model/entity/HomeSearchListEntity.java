/*
 * Holds one search result as two lists, one of UpListBean entries and one of VideoListBean
 * entries, each a flat set of fields read through getters. Neither list is assigned anywhere in
 * this class, so both stay null until something outside it fills them.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class HomeSearchListEntity {
    private List<UpListBean> upList;
    private List<VideoListBean> videoList;

    /**
     * Returns the held list itself, not a copy, so changes a caller makes to it show up in this
     * entity.
     */
    public List<UpListBean> getUpList() {
        return upList;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public static class UpListBean {
        private String fans_num;
        private String head_image;
        private String is_follow;
        private String up_id;
        private String up_username;

        public String getFans_num() {
            return fans_num;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getIs_follow() {
            return is_follow;
        }

        /**
         * is_follow is the only field of this bean with a setter, so it alone can be changed in
         * place after the bean is built.
         */
        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getUp_id() {
            return up_id;
        }

        public String getUp_username() {
            return up_username;
        }
    }

    public static class VideoListBean {
        private String author_name;
        private String head_image;
        /**
         * An int here, unlike the String is_follow of UpListBean, so it reads 0 rather than null
         * when never set.
         */
        private int is_follow;
        private String like_num;
        private String video_cover;
        private String video_id;
        private String video_title;

        public String getAuthor_name() {
            return author_name;
        }

        public String getHead_image() {
            return head_image;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public String getVideo_id() {
            return video_id;
        }

        public String getVideo_title() {
            return video_title;
        }
    }
}
