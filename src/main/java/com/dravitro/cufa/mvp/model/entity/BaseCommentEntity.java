/*
 * Comment record with author info and images in nested beans. Counts and the like and dislike
 * flags are ints with setters, so a held comment can be updated in place after loading.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class BaseCommentEntity {
    private String add_time;
    private String comment_id;
    private String content;
    private int dislike_num;
    private String from_uid;
    private String id;
    private List<ImgsBean> imgs;
    /**
     * is_dislike and is_good are ints rather than booleans, so they default to 0 and callers
     * compare numbers instead of testing truth.
     */
    private int is_dislike;
    private int is_good;
    private int like_num;
    /**
     * mCurrentState is a plain boolean that no other field here depends on; its accessor is named
     * ismCurrentState.
     */
    private boolean mCurrentState;
    private String news_id;
    private String reply_id;
    private int reply_num;
    private int reward_points;
    private String task_name;
    private String uid;
    private UserInfoBean user_info;

    public String getAdd_time() {
        return add_time;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public int getDislike_num() {
        return dislike_num;
    }

    public void setDislike_num(int dislike_num) {
        this.dislike_num = dislike_num;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public String getId() {
        return id;
    }

    /**
     * getImgs and getUser_info return null when those values were never supplied, so check before
     * iterating or dereferencing.
     */
    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public int getIs_dislike() {
        return is_dislike;
    }

    public void setIs_dislike(int is_dislike) {
        this.is_dislike = is_dislike;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    /**
     * Nothing in this class links a count to its flag: setting is_good leaves like_num unchanged,
     * so a caller that updates one must update the other itself.
     */
    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public boolean ismCurrentState() {
        return mCurrentState;
    }

    public void setmCurrentState(boolean mCurrentState) {
        this.mCurrentState = mCurrentState;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getReply_id() {
        return reply_id;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getReward_points() {
        return reward_points;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Each ImgsBean carries a single image string.
     */
    public static class ImgsBean {
        private String image;

        public String getImage() {
            return image;
        }
    }

    public static class UserInfoBean {
        private String headimage;
        private String uid;
        private String username;

        public String getHeadimage() {
            return headimage;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        /**
         * username is the only settable field of UserInfoBean, so the displayed name can change
         * without touching uid or headimage.
         */
        public void setUsername(String username) {
            this.username = username;
        }
    }
}
