/*
 * Lists promotional items per screen placement as lists of FirstpageBean. Six of the lists have
 * placement notes; springscreen has none. Each item says what to show (image-and-text or video),
 * when to show it (start_time to end_time), how often (show_times), and where a tap leads (type
 * with object_id, or if_redirect with redirect_url). Every item field is a String, including the
 * numeric codes and timestamps, so readers must parse them and handle null or non-numeric text.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class OperationPositionEntity implements Serializable {

    /**
     * All seven lists share the FirstpageBean element type, so the same item fields apply to every
     * placement. Each list is null until set, so check before iterating.
     */
    private List<FirstpageBean> startup; //app开屏页面	Array	N
    private List<FirstpageBean> firstpage; //赛事页面	firstpage	Array	N
    private List<FirstpageBean> matchschedule; //赛程页面	matchschedule	Array	N
    private List<FirstpageBean> shoppingmall; //商城页面	shoppingmall	Array	N
    private List<FirstpageBean> matchdetail; //赛事详情页面	matchdetail	Array	N
    private List<FirstpageBean> videodetail; //视频频道页面	videodetail	Array	N
    /**
     * Has no placement note, unlike the six fields above, but is read and written the same way.
     */
    private List<FirstpageBean> springscreen;


    public List<FirstpageBean> getStartup() {
        return startup;
    }

    public void setStartup(List<FirstpageBean> startup) {
        this.startup = startup;
    }
    public List<FirstpageBean> getFirstpage() {
        return firstpage;
    }

    public void setFirstpage(List<FirstpageBean> firstpage) {
        this.firstpage = firstpage;
    }

    public List<FirstpageBean> getMatchschedule() {
        return matchschedule;
    }

    public void setMatchschedule(List<FirstpageBean> matchschedule) {
        this.matchschedule = matchschedule;
    }

    public List<FirstpageBean> getShoppingmall() {
        return shoppingmall;
    }

    public void setShoppingmall(List<FirstpageBean> shoppingmall) {
        this.shoppingmall = shoppingmall;
    }

    public List<FirstpageBean> getMatchdetail() {
        return matchdetail;
    }

    public void setMatchdetail(List<FirstpageBean> matchdetail) {
        this.matchdetail = matchdetail;
    }

    public List<FirstpageBean> getVideodetail() {
        return videodetail;
    }

    public void setVideodetail(List<FirstpageBean> videodetail) {
        this.videodetail = videodetail;
    }

    public List<FirstpageBean> getSpringscreen() {
        return springscreen;
    }

    public void setSpringscreen(List<FirstpageBean> springscreen) {
        this.springscreen = springscreen;
    }

    /**
     * It is static and Serializable, so the outer object, which holds lists of it, can be
     * serialized as a whole.
     */
    public static class FirstpageBean implements Serializable {

        /**
         * The code is held as text ("1" or "2"), so compare it with equals on the string, not with
         * ==.
         */
        private String resource_type; //资源类型  1-图文  2-视频
        private String video_link; //视频链接
        private String video_length; //视频长度
        private String show_times; //展示次数
        /**
         * The tap-target code arrives as text, and object_id has to be read according to it: a
         * match id, a news id, or link data for "3".
         */
        private String type; //	跳转类型	1-单个赛事2-单个新闻3-链接	N	1
        private String object_id; //	跳转对象	N	根据跳转类型来判断
        private String image; //图片	N
        /**
         * Holds "0" or "1" as text; redirect_url matters only when this reads "1".
         */
        private String if_redirect; //是否跳转	Number	N	0否   1是
        private String redirect_url; //跳转地址	N
        /**
         * start_time and end_time are timestamps held as strings. Parse them as numbers before
         * comparing, because string order differs from numeric order when the lengths differ:
         * "999" sorts after "1000".
         */
        private String start_time; //开始时间	N	时间戳	N
        private String end_time; //结束时间	N	时间戳	N
        /**
         * Its note says several int values are packed into one string, so it must be parsed into
         * separate ints before it can be matched against a tab.
         */
        private String competition_type; //赛程赛事所属tab	String	Remark: int值（长字符串(数组)）
        /**
         * The only per-item identifier here. OpreationPositionNewEntity has a field with the same
         * name and type.
         */
        private String unique_id; //唯一id
        private String title; //显示标题

        public String getResource_type() {
            return resource_type;
        }

        public void setResource_type(String resource_type) {
            this.resource_type = resource_type;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public String getVideo_length() {
            return video_length;
        }

        public void setVideo_length(String video_length) {
            this.video_length = video_length;
        }

        public String getShow_times() {
            return show_times;
        }

        public void setShow_times(String show_times) {
            this.show_times = show_times;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIf_redirect() {
            return if_redirect;
        }

        public void setIf_redirect(String if_redirect) {
            this.if_redirect = if_redirect;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getCompetition_type() {
            return competition_type;
        }

        public void setCompetition_type(String competition_type) {
            this.competition_type = competition_type;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }
    }


}
