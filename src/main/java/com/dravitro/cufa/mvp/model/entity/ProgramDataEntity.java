/*
 * Scopes a read-only ProgramInfoBean with an id, a title, a cover and a video time.
 */
package com.dravitro.cufa.mvp.model.entity;

public class ProgramDataEntity {
    public static class ProgramInfoBean {
        private String news_id;
        private String title;
        private String video_cover;
        /**
         * video_time is the only long field and reads 0 when unset, and no unit is fixed here.
         */
        private long video_time;

        public String getNews_id() {
            return news_id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public long getVideo_time() {
            return video_time;
        }
    }
}
