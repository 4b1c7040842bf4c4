/*
 * Models a user's list of comments. Each comment bean inherits its comment fields from
 * NormalCommentEntity and adds the news item it belongs to. The news bean holds title, cover
 * pictures, video cover, read and play counts, and collect and wemedia flags. It alone has
 * setters, for is_collect, play_num and read_num, so only those three can be updated in place on
 * an existing object.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class UserCommentEntity {
    private List<CommentListBean> comment_list;

    /**
     * Returns the held list itself, not a copy, and may be null.
     */
    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public static class CommentListBean extends NormalCommentEntity {
        private NewsInfoBean news_info;

        public NewsInfoBean getNews_info() {
            return news_info;
        }

        public static class NewsInfoBean {
            private List<String> cover_pic;
            /**
             * The int flags read as 0 when never set, unlike the String fields, which read as
             * null.
             */
            private int is_collect;
            private int is_wemedia;
            private String news_id;
            private String news_stype;
            private String play_num;
            private String read_num;
            private String title;
            private String video_cover;

            public List<String> getCover_pic() {
                return cover_pic;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public int getIs_wemedia() {
                return is_wemedia;
            }

            public String getNews_id() {
                return news_id;
            }

            public String getNews_stype() {
                return news_stype;
            }

            public String getPlay_num() {
                return play_num;
            }

            public void setPlay_num(String play_num) {
                this.play_num = play_num;
            }

            public String getRead_num() {
                return read_num;
            }

            public void setRead_num(String read_num) {
                this.read_num = read_num;
            }

            public String getTitle() {
                return title;
            }

            public String getVideo_cover() {
                return video_cover;
            }
        }
    }
}
