/*
 * One post in a community list, with its circle, author, counts, title and cover images.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class CommunityListEntity {
    private String author_name;
    private String circle_id;
    private String circle_logo;
    private String circle_name;
    /**
     * comment_num and like_num are Strings, not ints, so counting needs parsing, and
     * Integer.parseInt throws on null or non-numeric values.
     */
    private String comment_num;
    private List<String> cover;
    private String create_time;
    /**
     * is_read is the only field with a setter, which lets a held post be re-marked locally. It is
     * a String, and nothing here checks its value.
     */
    private String is_read;
    private String like_num;
    private String post_id;
    private String title;

    public String getAuthor_name() {
        return author_name;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_logo() {
        return circle_logo;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public String getComment_num() {
        return comment_num;
    }

    public List<String> getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getTitle() {
        return title;
    }
}
