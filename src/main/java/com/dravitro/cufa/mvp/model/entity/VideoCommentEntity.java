/*
 * Read-only record of one video comment: its id, the video id, text, creation time, author uid,
 * name and head image, plus apply_num, apply_uid and apply_user_name. All ten fields are Strings
 * with getters only. Nothing here can change a comment after it is filled, and fields never set
 * read as null.
 */
package com.dravitro.cufa.mvp.model.entity;

public class VideoCommentEntity {
    private String apply_num;
    private String apply_uid;
    private String apply_user_name;
    private String comment_id;
    private String content;
    private String create_time;
    private String uid;
    private String user_headimage;
    private String user_name;
    private String video_id;

    public String getApply_num() {
        return apply_num;
    }

    public String getApply_uid() {
        return apply_uid;
    }

    public String getApply_user_name() {
        return apply_user_name;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_headimage() {
        return user_headimage;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVideo_id() {
        return video_id;
    }
}
