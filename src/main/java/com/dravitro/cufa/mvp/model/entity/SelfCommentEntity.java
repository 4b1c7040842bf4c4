/*
 * Holds one page of comments plus an is_more flag. Each comment carries its id, content, add time,
 * like and reply counts as Strings, the id of the related news item, a NewsInfoBean describing
 * that item (content, image, type and an is_zyh flag) and a UserInfoBean for the author (uid,
 * username, head image). Every class here exposes its data through getters only.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class SelfCommentEntity {
    private List<CommentListBean> comment_list;
    /**
     * is_more is a primitive boolean, so it reads false when no value was set, which looks the
     * same as there being no further page.
     */
    private boolean is_more;

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public boolean isIs_more() {
        return is_more;
    }

    public static class CommentListBean {
        private String add_tm;
        private String content;
        private String id;
        /**
         * like_num and reply_num are Strings; incrementing one after a like or reply needs parsing
         * to a number and back.
         */
        private String like_num;
        private String news_id;
        private NewsInfoBean news_info;
        private String reply_num;
        private UserInfoBean user_info;

        public String getAdd_tm() {
            return add_tm;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getNews_id() {
            return news_id;
        }

        public NewsInfoBean getNews_info() {
            return news_info;
        }

        public String getReply_num() {
            return reply_num;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class NewsInfoBean {
            private String content;
            private String img;
            private boolean is_zyh;
            private String type;

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }

            public boolean isIs_zyh() {
                return is_zyh;
            }

            public String getType() {
                return type;
            }
        }

        public static class UserInfoBean {
            private String headimage;
            private String uid;
            private String username;

            public String getHeadimage() {
                return headimage;
            }

            public String getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
