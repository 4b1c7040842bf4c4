/*
 * Bundles three lists: hotmedias of OctopusFollowEntity, hotnews of HotnewsBean and hotwords of
 * plain Strings, each read through a getter and never assigned here.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class SearchHotEntity {
    private List<OctopusFollowEntity> hotmedias;
    private List<HotnewsBean> hotnews;
    private List<String> hotwords;

    public List<OctopusFollowEntity> getHotmedias() {
        return hotmedias;
    }

    public List<HotnewsBean> getHotnews() {
        return hotnews;
    }

    public List<String> getHotwords() {
        return hotwords;
    }

    public static class HotnewsBean {
        /**
         * is_wemedia is an int flag that reads 0 when unset; news_id and title are Strings that
         * may be null.
         */
        private int is_wemedia;
        private String news_id;
        private String title;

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
}
