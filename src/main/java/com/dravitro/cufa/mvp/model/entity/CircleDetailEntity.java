/*
 * Wraps the circle's detail bean with a separate is_follow value, which is kept as a String rather
 * than a boolean.
 */
package com.dravitro.cufa.mvp.model.entity;

public class CircleDetailEntity {
    private CircleDetailsBean circle_details;
    private String is_follow;

    public CircleDetailsBean getCircle_details() {
        return circle_details;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public static class CircleDetailsBean {
        private String background_image;
        private String circle_name;
        /**
         * follow_num and post_num are Strings, so arithmetic needs parsing first, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        private String follow_num;
        private String intro;
        private String logo;
        private String post_num;

        public String getBackground_image() {
            return background_image;
        }

        public String getCircle_name() {
            return circle_name;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public String getIntro() {
            return intro;
        }

        public String getLogo() {
            return logo;
        }

        public String getPost_num() {
            return post_num;
        }
    }
}
