/*
 * Holds one post with its author id, name and head image, title, text, image list, creation time,
 * and counts and flags for collects, comments, likes, follow, good and top. The counts and the
 * is_collect, is_follow and is_good flags have setters, so they can be changed on an existing
 * instance, while ids, text, images and is_top have only getters. TopicInfoBean is a separate
 * Serializable holder for a topic's id, title and cover.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class DryingListEntity {
    private String author_id;
    /**
     * The setters do not keep counts and flags in step: setIs_collect(true) leaves collect_num at,
     * say, 5 until setCollect_num(6) is also called.
     */
    private int collect_num;
    private int comment_count;
    private String content;
    private String create_time;
    private String head_image;
    private int hit_like;
    /**
     * getImgs returns the stored list itself, and it is null when no images were stored.
     */
    private List<String> imgs;
    private boolean is_collect;
    private boolean is_follow;
    private boolean is_good;
    private boolean is_top;
    private String news_id;
    private String title;
    private String username;

    public String getAuthor_id() {
        return author_id;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHead_image() {
        return head_image;
    }

    public int getHit_like() {
        return hit_like;
    }

    public void setHit_like(int hit_like) {
        this.hit_like = hit_like;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public boolean isIs_good() {
        return is_good;
    }

    public void setIs_good(boolean is_good) {
        this.is_good = is_good;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public static class TopicInfoBean implements Serializable {
        private String cover;
        private String title;
        private String topic_id;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic_id() {
            return topic_id;
        }
    }
}
