/*
 * Describes one video item in the recent hot list. It carries ids that link it to news, channel,
 * team, competition, topic and author, along with text fields, media url, cover, duration and
 * size, counters, and publish flags and times. Every value except keywords is a String, so counts
 * and times need parsing before any arithmetic or ordering. The class has only accessors and
 * computes nothing. A field that was never set is null.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class HotVideoListEntity {

    private String news_id;
    private String title;
    /**
     * keywords is the only list field. It is null until set, and the getter returns the stored
     * list rather than a copy.
     */
    private List<String> keywords;
    private String source;
    private String description;
    private String video_url;
    /**
     * video_time and file_size are free Strings, and this class fixes neither their format nor
     * their unit.
     */
    private String video_time;
    private String file_size;
    private String author;
    /**
     * hit_like and dislike_num are separate counters, and nothing here ties one to the other.
     */
    private String hit_like;
    private String dislike_num;
    private String video_type;
    private String video_cover;
    /**
     * is_hot and is_publish are Strings, not booleans, so they are tested by string value.
     */
    private String is_hot;
    private String is_publish;
    private String publish_channel;
    /**
     * publish_time, modify_time and add_time are Strings. String order matches time order only
     * when all values share one fixed-width format, so parse them before sorting.
     */
    private String publish_time;
    private String news_type;
    private String channel_id;
    /**
     * play_num and real_play_num are kept side by side exactly as given. Compare them only after
     * parsing, since as Strings "1200" sorts before "950".
     */
    private String play_num;
    private String real_play_num;
    private String comment_num;
    /**
     * The link ids team_id, competition_id and topic_id may each be null when the item has no such
     * link.
     */
    private String team_id;
    private String competition_id;
    private String topic_id;
    private String modify_time;
    private String author_id;
    private String add_time;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getIs_publish() {
        return is_publish;
    }

    public void setIs_publish(String is_publish) {
        this.is_publish = is_publish;
    }

    public String getPublish_channel() {
        return publish_channel;
    }

    public void setPublish_channel(String publish_channel) {
        this.publish_channel = publish_channel;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public String getPlay_num() {
        return play_num;
    }

    public void setPlay_num(String play_num) {
        this.play_num = play_num;
    }

    public String getNews_type() {
        return news_type;
    }

    public void setNews_type(String news_type) {
        this.news_type = news_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getHit_like() {
        return hit_like;
    }

    public void setHit_like(String hit_like) {
        this.hit_like = hit_like;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getReal_play_num() {
        return real_play_num;
    }

    public void setReal_play_num(String real_play_num) {
        this.real_play_num = real_play_num;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getDislike_num() {
        return dislike_num;
    }

    public void setDislike_num(String dislike_num) {
        this.dislike_num = dislike_num;
    }

    /**
     * Returns the stored keyword list itself, so changes made by a caller show up in this object.
     */
    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
