/*
 * Summary record of one video in a list, close to the detail record but with is_own as a String
 * and tags holding only a name. It implements Serializable, and so does its nested tag bean. Java
 * serialization needs that because tag_list elements are written along with the object, and a
 * non-serializable element in a non-empty list would make writing fail. Setters exist only for
 * cover and video_id.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class VideoListEntity implements Serializable {
    private String author_headimage;
    private String author_name;
    private String comment_num;
    private String cover;
    private int is_follow;
    private String is_own;
    private String is_top;
    private String like_num;
    private String play_num;
    private String share_num;
    private List<TagListBean> tag_list;
    private String title;
    /**
     * No setter here, unlike the detail record, so a like change cannot be written back onto this
     * object.
     */
    private int user_like_state;
    private String video_id;

    public String getAuthor_headimage() {
        return author_headimage;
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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getIs_own() {
        return is_own;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getPlay_num() {
        return play_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public List<TagListBean> getTag_list() {
        return tag_list;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_like_state() {
        return user_like_state;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public static class TagListBean implements Serializable {
        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }
    }
}
