/*
 * Read-only detail of one post: author fields, the circle it belongs to, counts, content, and the
 * viewer's like and follow state. Unlike PostCommentEntity, nothing here has a setter, so an
 * updated like or follow state needs a new object.
 */
package com.dravitro.cufa.mvp.model.entity;

public class PostDetail {
    /**
     * authentication_type is a String whose values are not interpreted here.
     */
    private String authentication_type;
    private String author_headimage;
    private String author_id;
    private String author_name;
    private String circle_id;
    private String circle_name;
    /**
     * Counts and the is_ flags are all Strings, so callers must parse them, and any of them can be
     * null when unset.
     */
    private String comment_num;
    private String content;
    private String create_time;
    private String is_follow_author;
    private String is_like;
    private String like_num;
    private String post_id;
    private String read_num;
    private String title;

    public String getAuthentication_type() {
        return authentication_type;
    }

    public String getAuthor_headimage() {
        return author_headimage;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_follow_author() {
        return is_follow_author;
    }

    public String getIs_like() {
        return is_like;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getRead_num() {
        return read_num;
    }

    public String getTitle() {
        return title;
    }
}
