/*
 * Ad data lives in the nested DataBean; the outer class declares no members of its own.
 */
package com.dravitro.cufa.mvp.model.entity;

public class ADEntity {
    public static class DataBean {
        /**
         * These strings have no setters or constructor, so they stay null unless filled from
         * outside. video_length is text, not a number.
         */
        private String image;
        private String resource_type;
        private String video_length;
        private String video_link;

        public String getImage() {
            return image;
        }

        public String getResource_type() {
            return resource_type;
        }

        public String getVideo_length() {
            return video_length;
        }

        public String getVideo_link() {
            return video_link;
        }
    }
}
