/*
 * Carries one video or news item as plain fields: URLs, cover images, texts, counts, int and
 * boolean flags, an author bean and a list of attached topic beans. Apart from the accessors, the
 * only logic is equality. Two instances are equal exactly when news_id, news_stype and news_type
 * match, each compared with TextUtils.equals so that two nulls match, and hashCode hashes the same
 * three values. Every other field, counts and isChecked included, is ignored, so a refreshed copy
 * of the same item equals the old one in lists, sets and map keys.
 */
package com.dravitro.cufa.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 视频实体
 */
public class VideoEntity implements Serializable {

    //play_num 播放数      hit_like 赞
    private String add_time;
    private String video_url;//如果video_url_type 是1 则直接播放 2 则用外链
    private String head_pic;
    private String readtime;
    private String account_name;
    private String title;
    private String read_num;
    private String description;
    private String news_id;
    private String news_stype;
    /**
     * Most counts are ints, but comment_count is a long and read_num is a string, so convert them
     * before comparing.
     */
    private int hit_like;
    private int dislike_num;
    private int video_time;
    private int play_num;
    private String file_size;

    /**
     * label, cover_pic and keywords are returned by reference with no copy, so a caller that edits
     * the returned list edits this entity.
     */
    private java.util.List<String> label;
    private java.util.List<String> cover_pic;

    private long comment_count;

    private String author;
    private String source;
    private String video_url_type;//1资源型 2外链型 3关联型(即资源和外链都进行关联）
    private String video_outside_url;
    private int good_count;
    private int bad_count;
    private String video_cover;
    /**
     * This flag and the is_ flags below it down to is_publish are ints with getIs_ getters, while
     * is_top and the later flags are booleans with isIs_ getters.
     */
    private int is_wemedia;

    private int is_collect;
    private int is_bad;
    private int is_good;
    private int task_state;
    private int is_publish;
    private java.util.List<String> keywords;
    private String content;
    private int share_num;
    private String channel_name;
    private String topic_id;
    private String topic_type;

    /**
     * The accessors for originalVideo sit above its field declaration; Java allows members to be
     * declared in any order.
     */
    public int getOriginalVideo() {
        return originalVideo;
    }

    public void setOriginalVideo(int originalVideo) {
        this.originalVideo = originalVideo;
    }

    private int originalVideo;
    private int voice;

    /**
     * Its accessors are isChecked and setChecked, without the doubled Is_ of the snake_case flags,
     * and it plays no part in equals.
     */
    private boolean isChecked;
    private boolean is_top;
    private boolean is_follow;
    private boolean is_showline;
    //判断是否有是可插入数据
    private boolean is_insert;
    /**
     * The author bean has its own account_name and is_follow, separate from the top-level fields
     * of the same names, and nothing here keeps the two in step.
     */
    private AuthorInfoBean author_info;
    /**
     * Held by reference and null until set.
     */
    private List<VideoTopicInfoBean> video_talks_arr;
    private String news_type;
    private String type;

    private boolean is_teamarea;

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    public List<VideoTopicInfoBean> getVideo_talks_arr() {
        return video_talks_arr;
    }

    public void setVideo_talks_arr(List<VideoTopicInfoBean> video_talks_arr) {
        this.video_talks_arr = video_talks_arr;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getIs_publish() {
        return is_publish;
    }

    public void setIs_publish(int is_publish) {
        this.is_publish = is_publish;
    }

    public String getNews_type() {
        return news_type;
    }

    public void setNews_type(String news_type) {
        this.news_type = news_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getReadtime() {
        return readtime;
    }

    public void setReadtime(String readtime) {
        this.readtime = readtime;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getNews_stype() {
        return news_stype;
    }

    public void setNews_stype(String news_stype) {
        this.news_stype = news_stype;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public int getHit_like() {
        return hit_like;
    }

    public void setHit_like(int hit_like) {
        this.hit_like = hit_like;
    }

    public int getDislike_num() {
        return dislike_num;
    }

    public void setDislike_num(int dislike_num) {
        this.dislike_num = dislike_num;
    }

    public int getVideo_time() {
        return video_time;
    }

    public void setVideo_time(int video_time) {
        this.video_time = video_time;
    }

    public int getPlay_num() {
        return play_num;
    }

    public void setPlay_num(int play_num) {
        this.play_num = play_num;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }


    public java.util.List<String> getLabel() {
        return label;
    }

    public void setLabel(java.util.List<String> label) {
        this.label = label;
    }

    public List<String> getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(List<String> cover_pic) {
        this.cover_pic = cover_pic;
    }

    public long getComment_count() {
        return comment_count;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getVideo_url_type() {
        return video_url_type;
    }

    public void setVideo_url_type(String video_url_type) {
        this.video_url_type = video_url_type;
    }

    public String getVideo_outside_url() {
        return video_outside_url;
    }

    public void setVideo_outside_url(String video_outside_url) {
        this.video_outside_url = video_outside_url;
    }

    public int getGood_count() {
        return good_count;
    }

    public void setGood_count(int good_count) {
        this.good_count = good_count;
    }

    public int getBad_count() {
        return bad_count;
    }

    public void setBad_count(int bad_count) {
        this.bad_count = bad_count;
    }

    public int getIs_wemedia() {
        return is_wemedia;
    }

    public void setIs_wemedia(int is_wemedia) {
        this.is_wemedia = is_wemedia;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public boolean isIs_follow() {

        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public boolean isIs_showline() {
        return is_showline;
    }

    public void setIs_showline(boolean is_showline) {
        this.is_showline = is_showline;
    }

    public boolean isIs_insert() {
        return is_insert;
    }

    public void setIs_insert(boolean is_insert) {
        this.is_insert = is_insert;
    }

    public AuthorInfoBean getAuthor_info() {
        return author_info;
    }

    public void setAuthor_info(AuthorInfoBean author_info) {
        this.author_info = author_info;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_bad() {
        return is_bad;
    }

    public void setIs_bad(int is_bad) {
        this.is_bad = is_bad;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public int getTask_state() {
        return task_state;
    }

    public void setTask_state(int task_state) {
        this.task_state = task_state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isIs_teamarea() {
        return is_teamarea;
    }

    public void setIs_teamarea(boolean is_teamarea) {
        this.is_teamarea = is_teamarea;
    }

    /**
     * Static and Serializable, as every object reachable from a serialized VideoEntity must be.
     * talk_play_num is kept as a string, not a number.
     */
    public static class VideoTopicInfoBean implements Serializable {

        private String id;
        private String talk_title;
        private String talk_play_num;
        private String talk_image;
        private boolean is_collect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTalk_title() {
            return talk_title;
        }

        public void setTalk_title(String talk_title) {
            this.talk_title = talk_title;
        }

        public String getTalk_play_num() {
            return talk_play_num;
        }

        public void setTalk_play_num(String talk_play_num) {
            this.talk_play_num = talk_play_num;
        }

        public String getTalk_image() {
            return talk_image;
        }

        public void setTalk_image(String talk_image) {
            this.talk_image = talk_image;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }
    }

    /**
     * Static and Serializable for the same reason as the topic bean. Its is_follow is set
     * independently of the outer is_follow.
     */
    public static class AuthorInfoBean implements Serializable {

        private String id;
        private String account_name;
        private String head_image;
        private boolean is_follow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }
    }

    //根据三个字段 NewsId newType stype 来判断是否是一致
    @Override
    public boolean equals(Object obj) {
        // instanceof also admits subclasses such as UserPraiseEntity.ListBean, so a ListBean and a
        // plain VideoEntity with the same three keys are equal. A null obj fails instanceof and
        // yields false.
        if (!(obj instanceof VideoEntity)) {
            return false;
        }
        VideoEntity videoEntity = (VideoEntity) obj;
        // Example: if both objects have news_id "42", news_stype "1" and news_type null, the
        // result is true, because TextUtils.equals treats two nulls as equal; changing only title
        // or play_num leaves it true.
        return TextUtils.equals(this.getNews_id(), videoEntity.getNews_id()) &&
                TextUtils.equals(this.getNews_stype(), videoEntity.getNews_stype()) &&
                TextUtils.equals(this.getNews_type(), videoEntity.getNews_type());
    }

    @Override
    public int hashCode() {
        // Hashes the same three keys that equals compares, so equal objects share a hash code, as
        // HashMap and HashSet require; Arrays.hashCode hashes a null element as 0. Changing any of
        // the three keys after the object is in a hash set changes its hash and leaves it in the
        // wrong bucket.
        return java.util.Arrays.hashCode(new Object[]{getNews_id(), getNews_stype(), getNews_type()});
    }
}
