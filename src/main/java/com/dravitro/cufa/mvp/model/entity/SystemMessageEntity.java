/*
 * Holds one page of messages with its int page number. Each message has an int id, type and
 * news_type, an is_wemedia int flag, and Strings for create time, title, subtitle, description,
 * image, URL and params.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class SystemMessageEntity {
    private List<ListBean> list;
    private int page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public static class ListBean {
        private String create_time;
        private String desc;
        private int id;
        private String img;
        private int is_wemedia;
        private int news_type;
        /**
         * params is a single String, so any structure inside it must be parsed by the reader;
         * nothing here splits it.
         */
        private String params;
        private String subtitle;
        private String title;
        private int type;
        private String url;

        public String getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIs_wemedia() {
            return is_wemedia;
        }

        public int getNews_type() {
            return news_type;
        }

        public String getParams() {
            return params;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
