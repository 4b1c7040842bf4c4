/*
 * One recommendation entry: an author's id, name and head image, a follow flag, an int
 * recommend_type and that author's videos as a list of VideoListEntity. Only is_followed has a
 * setter, so a follow change is written back onto the entry itself.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class VideoRecommendListEntity {
    private String author_id;
    private String headimage;
    private int is_followed;
    private int recommend_type;
    private String username;
    private List<VideoListEntity> video_list;

    public String getAuthor_id() {
        return author_id;
    }

    public String getHeadimage() {
        return headimage;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public int getRecommend_type() {
        return recommend_type;
    }

    public String getUsername() {
        return username;
    }

    public List<VideoListEntity> getVideo_list() {
        return video_list;
    }
}
