/*
 * Holds a list of ListBean items together with an is_more flag, which reads false when unset. Each
 * item is read-only except is_stick, whose setter lets the held item be changed in place.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class OctopusProductionEntity {
    private boolean is_more;
    private List<ListBean> list;

    public boolean isIs_more() {
        return is_more;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * comment_count, hit_like and read_num are Strings, so counts need parsing before any
         * arithmetic.
         */
        private String comment_count;
        private List<String> cover_pic;
        private String hit_like;
        /**
         * is_stick is an int, and its setter accepts any value.
         */
        private int is_stick;
        private String news_id;
        private String news_type;
        private String read_num;
        private String title;

        public String getComment_count() {
            return comment_count;
        }

        public List<String> getCover_pic() {
            return cover_pic;
        }

        public String getHit_like() {
            return hit_like;
        }

        public int getIs_stick() {
            return is_stick;
        }

        public void setIs_stick(int is_stick) {
            this.is_stick = is_stick;
        }

        public String getNews_id() {
            return news_id;
        }

        public String getNews_type() {
            return news_type;
        }

        public String getRead_num() {
            return read_num;
        }

        public String getTitle() {
            return title;
        }
    }
}
