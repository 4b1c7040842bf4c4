/*
 * Holds a page number and a list of ListBean posts, each with news_id, title, content, username,
 * head_image, create_time, comment_count, hit_like and a list of image strings.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MyCollectsPostEntity {
    private List<ListBean> list;
    /**
     * An int, so it reads 0 when unset rather than null.
     */
    private int page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public static class ListBean {
        /**
         * comment_count and hit_like are Strings and need parsing before arithmetic.
         */
        private String comment_count;
        private String content;
        private String create_time;
        private String head_image;
        private String hit_like;
        /**
         * May be null or empty, so code reading its elements must check both first.
         */
        private List<String> imgs;
        private String news_id;
        private String title;
        private String username;

        public String getComment_count() {
            return comment_count;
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

        public String getHit_like() {
            return hit_like;
        }

        public List<String> getImgs() {
            return imgs;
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
    }
}
