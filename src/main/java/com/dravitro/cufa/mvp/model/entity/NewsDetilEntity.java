/*
 * Carries one news item with its author, related items and the viewer's interaction state.
 * Descriptive fields are read-only. The counters, the flags for good, bad and collect, and the
 * author follow state have setters, so a held object can be updated in place after an action
 * instead of being replaced. Nested AboutnewsBean entries describe related items, and
 * AuthorInfoBean describes the author.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class NewsDetilEntity {
    private List<AboutnewsBean> aboutnews;
    private String add_time;
    private String author;
    private AuthorInfoBean author_info;
    private String content;
    /**
     * cover_pic may be null or empty, so callers should check it before reading index 0.
     */
    private List<String> cover_pic;
    private String description;
    /**
     * dislike_num and hit_like are plain ints whose setters store any value, so nothing here stops
     * a decrement from going below 0.
     */
    private int dislike_num;
    private int hit_like;
    /**
     * is_bad, is_collect, is_good and is_publish are int flags, not booleans, and their setters
     * store any int given.
     */
    private int is_bad;
    private int is_collect;
    private int is_good;
    private int is_publish;
    private List<String> keywords;
    private String news_id;
    /**
     * read_num is a String, unlike the int counters above, so it cannot be incremented without
     * parsing.
     */
    private String read_num;
    private int task_state;
    private String title;

    public List<AboutnewsBean> getAboutnews() {
        return aboutnews;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAuthor() {
        return author;
    }

    public AuthorInfoBean getAuthor_info() {
        return author_info;
    }

    public String getContent() {
        return content;
    }

    public List<String> getCover_pic() {
        return cover_pic;
    }

    public String getDescription() {
        return description;
    }

    public int getDislike_num() {
        return dislike_num;
    }

    public void setDislike_num(int dislike_num) {
        this.dislike_num = dislike_num;
    }

    public int getHit_like() {
        return hit_like;
    }

    public void setHit_like(int hit_like) {
        this.hit_like = hit_like;
    }

    public int getIs_bad() {
        return is_bad;
    }

    public void setIs_bad(int is_bad) {
        this.is_bad = is_bad;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public int getIs_publish() {
        return is_publish;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getRead_num() {
        return read_num;
    }

    public int getTask_state() {
        return task_state;
    }

    public String getTitle() {
        return title;
    }

    public static class AboutnewsBean {
        private String add_time;
        private List<String> cover_pic;
        private int is_wemedia;
        private String news_id;
        private String title;

        public String getAdd_time() {
            return add_time;
        }

        public List<String> getCover_pic() {
            return cover_pic;
        }

        public int getIs_wemedia() {
            return is_wemedia;
        }

        public String getNews_id() {
            return news_id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class AuthorInfoBean {
        private String head_image;
        private String id;
        /**
         * Unlike the int flags in the outer class, this follow state is a boolean, and
         * setIs_follow lets it be toggled in place.
         */
        private boolean is_follow;

        public String getHead_image() {
            return head_image;
        }

        public String getId() {
            return id;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }
    }
}
