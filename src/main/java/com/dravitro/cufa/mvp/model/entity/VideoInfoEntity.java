/*
 * Read-only detail record for one video. It holds author data, cover, link, title, creation time,
 * share text, a tag list and user_round. It also holds counts for comments, likes, plays and
 * shares, and flags for follow, ownership, top placement and the user's like state. Only is_follow
 * and user_like_state have setters, so a follow or like change can be written back onto the held
 * object while every count stays as loaded.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class VideoInfoEntity {
    private String author_headimage;
    private String author_id;
    private String author_name;
    private String comment_num;
    private String cover;
    private String create_time;
    /**
     * The int flags is_follow, is_own and user_like_state read as 0 when never set; is_top is a
     * String and reads as null instead.
     */
    private int is_follow;
    private int is_own;
    private String is_top;
    private String like_num;
    private String link;
    private String play_num;
    private String share_content;
    private String share_num;
    private List<TagBean> tag_list;
    private String title;
    private int user_like_state;
    private String user_round;
    private String video_id;

    public String getAuthor_headimage() {
        return author_headimage;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_own() {
        return is_own;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getLink() {
        return link;
    }

    public String getPlay_num() {
        return play_num;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_num() {
        return share_num;
    }

    /**
     * Returns the held tag list itself, not a copy; it may be null.
     */
    public List<TagBean> getTag_list() {
        return tag_list;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_like_state() {
        return user_like_state;
    }

    public void setUser_like_state(int user_like_state) {
        this.user_like_state = user_like_state;
    }

    public String getUser_round() {
        return user_round;
    }

    public String getVideo_id() {
        return video_id;
    }

    /**
     * Tag id and name pair; VideoListEntity uses its own tag type that holds only a name.
     */
    public static class TagBean {
        private String tag_id;
        private String tag_name;

        public String getTag_id() {
            return tag_id;
        }

        public String getTag_name() {
            return tag_name;
        }
    }
}
