/*
 * Holds one user's account and profile values. These include keys such as uid, token, tokenTime,
 * accesskey and mkey; profile text; counters; switches; and three ThirdBean links named wechat,
 * sina and qq. Every member is a plain field with a getter and setter, and only setHeadimage
 * alters its input. Field declarations are scattered between the accessors, which Java allows
 * because field order does not affect the methods. Counters are split between int and String
 * types, so ints read 0 and Strings read null when never set.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

/**
 * ThirdBean is Serializable too, so the whole object, including its linked accounts, can be
 * written with ObjectOutputStream. The token and key fields are written along with everything
 * else.
 */
public class RegisterEntity implements Serializable {

    private String active_code;
    /**
     * label_switch, order_switch and coinguess_switch are Strings, so a test on them is a string
     * comparison such as "1".equals(...). coinguess_switch shows 1 in its sample.
     */
    private String label_switch;
    private String order_switch;

    public String getActive_code() {
        return active_code;
    }

    public void setActive_code(String active_code) {
        this.active_code = active_code;
    }

    public String getRegister_day() {
        return register_day;
    }

    public void setRegister_day(String register_day) {
        this.register_day = register_day;
    }

    private String register_day;

    private String sex;
    /**
     * post_num is an int while like, video_num and comment_num are Strings. Each counter must be
     * read with its own field type, and the String ones need parsing before any arithmetic.
     */
    private int post_num;
    private String type;
    private String headimage;
    private String nickname;
    private String login_days;
    private String info_birthday;
    /**
     * is_hide_birthday is a String flag stored beside info_birthday. Nothing here links the two,
     * so applying the flag is up to whoever reads these values.
     */
    private String is_hide_birthday;

    /**
     * balance : 0
     */

    private String balance;

    public int getPost_num() {
        return post_num;
    }

    public void setPost_num(int post_num) {
        this.post_num = post_num;
    }

    public String getAuthentication_type() {
        return authentication_type;
    }

    public void setAuthentication_type(String authentication_type) {
        this.authentication_type = authentication_type;
    }

    /**
     * authentication_type and auth_type are separate fields with separate accessors; setting one
     * leaves the other unchanged.
     */
    private String authentication_type;
    /**
     * like : 26
     */

    private String like;

    /**
     * video_num : 3
     */

    private String video_num;
    private String auth_type;

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getVideo_num() {
        return video_num;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    public String getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFirstGive() {
        return firstGive;
    }

    public void setFirstGive(String firstGive) {
        this.firstGive = firstGive;
    }

    /**
     * firstGive : 100
     */

    private String firstGive;


    public String getIs_hide_birthday() {
        return is_hide_birthday;
    }

    public void setIs_hide_birthday(String is_hide_birthday) {
        this.is_hide_birthday = is_hide_birthday;
    }

    public String getInfo_birthday() {
        return info_birthday;
    }

    public void setInfo_birthday(String info_birthday) {
        this.info_birthday = info_birthday;
    }


    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    private String signature;

    public String getAttestation() {
        return attestation;
    }

    public void setAttestation(String attestation) {
        this.attestation = attestation;
    }

    private String background;

    private String attestation;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCoinguess_switch() {
        return coinguess_switch;
    }

    public void setCoinguess_switch(String coinguess_switch) {
        this.coinguess_switch = coinguess_switch;
    }

    /**
     * coinguess_switch : 1
     */

    private String coinguess_switch;

    /**
     * The sample value 0 equals the int default, so an unset community_num cannot be told apart
     * from a real zero.
     */
    public int getCommunity_num() {
        return community_num;
    }

    public void setCommunity_num(int community_num) {
        this.community_num = community_num;
    }

    /**
     * community_num : 0
     */

    private int community_num;

    /**
     * identity and several int states below (idcard_state, giftpack, signin_state) show -1 in
     * their samples. An int never set reads 0 instead, so 0 and -1 are distinct values to a
     * reader.
     */
    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * identity : -1
     */

    private int identity;
    /**
     * is_new : 1
     */

    private int is_new;
    /**
     * sign_awards : 0
     */

    private int sign_awards;
    /**
     * idcard_state : -1
     */

    private int idcard_state;

    /**
     * giftpack : -1
     */

    private int giftpack;
    /**
     * signin_state : -1
     */

    private int signin_state;

    /**
     * is_new is an int, 1 in the sample; it reads 0 if never set.
     */
    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getSign_awards() {
        return sign_awards;
    }

    public void setSign_awards(int sign_awards) {
        this.sign_awards = sign_awards;
    }

    public int getIdcard_state() {
        return idcard_state;
    }

    public void setIdcard_state(int idcard_state) {
        this.idcard_state = idcard_state;
    }

    public int getGiftpack() {
        return giftpack;
    }

    public void setGiftpack(int giftpack) {
        this.giftpack = giftpack;
    }

    public int getSignin_state() {
        return signin_state;
    }

    public void setSignin_state(int signin_state) {
        this.signin_state = signin_state;
    }

    /**
     * bind_media : true
     */

    private boolean bind_media;

    /**
     * bind_media is a boolean with the isBind_media/setBind_media bean pair; it reads false when
     * never set.
     */
    public boolean isBind_media() {
        return bind_media;
    }

    public void setBind_media(boolean bind_media) {
        this.bind_media = bind_media;
    }

    /**
     * prov, city, email, add_time and ip are free Strings; none of them is checked or formatted
     * here.
     */
    private String prov;
    /**
     * relation : -1
     */

    private int relation;
    private String from;
    /**
     * comment_num : 0
     * reply_num : 0
     * follow_num : 3
     * fans_num : 0
     */

    private String comment_num;
    /**
     * reply_num, follow_num, fans_num and like_num are ints, while comment_num just above is a
     * String, even though the sample shows all four counts as numbers.
     */
    private int reply_num;
    private int follow_num;
    private int fans_num;
    /**
     * like_num is an int kept apart from the String like. Each has its own accessors, and nothing
     * keeps the two equal.
     */
    private int like_num;

    private String city;
    private String email;
    private String add_time;
    private String ip;

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * user_islock : 0
     * user_lockreason :
     */

    private String user_islock;
    /**
     * user_lockreason is empty in its sample beside user_islock 0. Both are Strings stored exactly
     * as given.
     */
    private String user_lockreason;
    private String user_other;
    private String is_changed;

    /**
     * wechat, sina and qq share the ThirdBean type. Each is null when that link was never set, so
     * check it before calling getUid or getNickname.
     */
    private ThirdBean wechat;

    private ThirdBean sina;

    private ThirdBean qq;



    public String getUser_islock() {
        return user_islock;
    }

    public void setUser_islock(String user_islock) {
        this.user_islock = user_islock;
    }

    public String getUser_lockreason() {
        return user_lockreason;
    }

    public void setUser_lockreason(String user_lockreason) {
        this.user_lockreason = user_lockreason;
    }

    public String getUser_other() {
        return user_other;
    }

    public void setUser_other(String user_other) {
        this.user_other = user_other;
    }

    public String getIs_changed() {
        return is_changed;
    }

    public void setIs_changed(String is_changed) {
        this.is_changed = is_changed;
    }

    public ThirdBean getWechat() {
        return wechat;
    }

    public void setWechat(ThirdBean wechat) {
        this.wechat = wechat;
    }

    public ThirdBean getSina() {
        return sina;
    }

    public void setSina(ThirdBean sina) {
        this.sina = sina;
    }

    public ThirdBean getQq() {
        return qq;
    }

    public void setQq(ThirdBean qq) {
        this.qq = qq;
    }

    /**
     * accesskey and mkey are stored and returned unchanged, like uid and token below.
     */
    private String accesskey;
    private String mkey;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private String uid;
    private String token;
    private String username;
    private String mobile;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getReward_points() {
        return reward_points;
    }

    public void setReward_points(int reward_points) {
        this.reward_points = reward_points;
    }

    /**
     * reward_points : 10000
     */

    private int reward_points;
    /**
     * tokenTime is a String, so comparing it with a time value needs a parse first.
     */
    private String tokenTime;

    public String getLabel_switch() {
        return label_switch;
    }

    public void setLabel_switch(String label_switch) {
        this.label_switch = label_switch;
    }

    public String getOrder_switch() {
        return order_switch;
    }

    public void setOrder_switch(String order_switch) {
        this.order_switch = order_switch;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLogin_days() {
        return login_days;
    }

    public void setLogin_days(String login_days) {
        this.login_days = login_days;
    }

    public String getAccesskey() {
        return accesskey;
    }

    public void setAccesskey(String accesskey) {
        this.accesskey = accesskey;
    }

    public String getMkey() {
        return mkey;
    }

    public void setMkey(String mkey) {
        this.mkey = mkey;
    }

    public String getHeadimage() {
        return headimage;
    }

    // strips escaping backslashes from the image URL
    public void setHeadimage(String headimage) {
        this.headimage = headimage.replace("\\", "");
    }

    public String getTokenTime() {
        return tokenTime;
    }

    public void setTokenTime(String tokenTime) {
        this.tokenTime = tokenTime;
    }

    public int getClient() {
        return client;
    }

    public void setClient(int client) {
        this.client = client;
    }

    /**
     * client is an int and reads 0 until set.
     */
    private int client;

    /**
     * Static nested and Serializable, holding a linked account's uid and nickname; it is the
     * shared type of wechat, sina and qq.
     */
    public static class ThirdBean implements Serializable {
        private String uid;
        private String nickname;

        /**
         * This uid belongs to the ThirdBean and is separate from the outer class's uid field.
         */
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

}
