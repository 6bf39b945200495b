/*
 * Models a login or user answer: data pairs an AuthToken with a UserInfo, and UserInfo nests
 * Huanxin, VipInfo, MoneyInfo, WechatInfo and a list of MyAlbum items, each with an optional
 * VideoInfo. No method computes anything; each getter returns its field and each setter replaces
 * it, so lists and nested objects are shared by reference with whoever set them. UserInfo and each
 * of its nested types except VideoInfo declare Serializable, so a whole profile can be passed or
 * stored as one object.
 */
package com.belrivel.smallq.bean.common;

import cc.runa.rsupport.network.BaseResult;
import java.io.Serializable;
import java.util.List;
import com.belrivel.smallq.bean.ZanBean;

/** Login / user answer: tokens and the user */
public class UserResult extends BaseResult {
    /**
     * Reads null until set, so code reaching the token or user must check getData() first; a null
     * here and a null inside Data are separate cases.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * AuthToken is a subclass of TokenResult's token bean, so the value can be handed to code
         * that expects that parent type.
         */
        private AuthToken authToken;
        /**
         * UserHomeResult holds this same UserInfo type as its data, so adding or changing a field
         * in UserInfo changes what both answers carry.
         */
        private UserInfo userInfo;

        public AuthToken getAuthToken() {
            return authToken;
        }

        public void setAuthToken(AuthToken authToken) {
            this.authToken = authToken;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        /** the same token object as TokenResult */
        public static class AuthToken extends TokenResult.DataBean.AuthTokenBean {
            /**
             * Both getters read the access_token and refresh_token fields inherited from the
             * parent bean; this class declares no setters, so those values are filled by the
             * parent or by whatever builds the object.
             */
            public String getAccess_token() {
                return access_token;
            }

            public String getRefresh_token() {
                return refresh_token;
            }
        }

        /**
         * No serialVersionUID is declared, so Java derives one from the class shape; adding,
         * removing or retyping a field changes it, and a UserInfo serialized before the change
         * then fails to read with InvalidClassException. The same holds for each nested
         * Serializable type.
         */
        public static class UserInfo implements Serializable {
            /**
             * Unset int fields read 0, which cannot be told apart from a real 0, so a uid of 0 may
             * mean the value was absent.
             */
            private int uid;
            /**
             * gender is an int whose meanings are not defined in this class; code that maps it to
             * labels must handle values it does not expect, including the unset 0.
             */
            private int gender;
            /**
             * age and birthday are stored separately and nothing here derives one from the other,
             * so they can disagree if only one is set.
             */
            private int age;
            private String avatar;
            /**
             * avatar and nickname are Strings that read null until set; display code should not
             * assume either is present.
             */
            private String nickname;
            private String birthday;
            /**
             * height and weight are Strings, so no parsing happens here; code that compares or
             * computes with them must handle null and text that is not a number.
             */
            private String height;
            private String weight;
            private String cityname;
            /**
             * distance is also text, kept exactly as set, with no unit conversion or rounding in
             * this class.
             */
            private String distance;
            private String occupation;
            /**
             * occupation, education, emotional, figure, income, drinking and smoking are all
             * Strings, kept as text with no check against any fixed set of values.
             */
            private String education;
            private String emotional;
            private String figure;
            private String income;
            private String drinking;
            private String smoking;
            /**
             * is_child is a String while the other is_ flags are ints, so it must be compared as
             * text, not with ==.
             */
            private String is_child;
            private String introduction;
            /**
             * hobby reads null when never set; the setter stores the caller's list itself, so
             * later changes to that list show up through getHobby().
             */
            private List<String> hobby;
            /**
             * certification_progress is an int but reg_progress below is a String, so the two
             * progress values need different handling.
             */
            private int certification_progress;
            private int online_status;
            /**
             * Both time fields are plain Strings; nothing here parses or orders them as dates.
             */
            private String last_online_time;
            private String edit_update_time;
            private int first_level;
            /**
             * first_level, scale and video_long are ints with no range checks; each reads 0 until
             * set.
             */
            private int scale;
            private int video_long;
            /**
             * oss_url is a String kept as set; no URL parsing or joining happens in this class.
             */
            private String oss_url;
            private String reg_progress;
            /**
             * yaoqingma and yq_url are Strings stored separately; nothing here builds one from the
             * other.
             */
            private String yaoqingma;
            private String yq_url;
            /**
             * gesture_lock and is_gesture_lock are independent fields; setting one does not change
             * the other, so callers update both when they must agree.
             */
            private String gesture_lock;
            private int is_gesture_lock;
            /**
             * Each is_ int flag reads 0 when never set; the setters accept any int and apply no
             * range check.
             */
            private int is_notice;
            private int is_block;
            private int is_stealth;
            private int is_like;
            /**
             * The counters are ints with no bounds checks, so a setter will store a negative or
             * any other int as given.
             */
            private int look_times;
            private int be_praised_times;
            private int dynamic_times;
            private int ilike_times;
            private int likeme_times;
            /**
             * The four ave_ values are Strings, kept as text; code that treats them as numbers
             * must parse them and handle null.
             */
            private String ave_figure;
            private String ave_cheerfulness;
            private String ave_patience;
            private String ave_interesting;
            /**
             * wechatnum, wechatnum_status and wechatqrcode are set separately; nothing here keeps
             * the status in line with whether wechatnum or wechatqrcode is present.
             */
            private String wechatnum;
            private int wechatnum_status;
            private String wechatqrcode;
            /**
             * The four nested objects read null when absent, so a chain such as
             * getVipInfo().getIs_vip() needs a null check on the first call.
             */
            private Huanxin huanxin;
            private VipInfo vipInfo;
            private MoneyInfo moneyInfo;
            private WechatInfo wechatInfo;
            /**
             * my_album reads null when never set, and an empty list is a separate case;
             * getMy_album() returns the stored list itself, not a copy.
             */
            private List<MyAlbum> my_album;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getOccupation() {
                return occupation;
            }

            public void setOccupation(String occupation) {
                this.occupation = occupation;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getEmotional() {
                return emotional;
            }

            public void setEmotional(String emotional) {
                this.emotional = emotional;
            }

            public String getFigure() {
                return figure;
            }

            public void setFigure(String figure) {
                this.figure = figure;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getDrinking() {
                return drinking;
            }

            public void setDrinking(String drinking) {
                this.drinking = drinking;
            }

            public String getSmoking() {
                return smoking;
            }

            public void setSmoking(String smoking) {
                this.smoking = smoking;
            }

            public String getIs_child() {
                return is_child;
            }

            public void setIs_child(String is_child) {
                this.is_child = is_child;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public List<String> getHobby() {
                return hobby;
            }

            public void setHobby(List<String> hobby) {
                this.hobby = hobby;
            }

            public int getCertification_progress() {
                return certification_progress;
            }

            public void setCertification_progress(int certification_progress) {
                this.certification_progress = certification_progress;
            }

            public int getOnline_status() {
                return online_status;
            }

            public void setOnline_status(int online_status) {
                this.online_status = online_status;
            }

            public String getLast_online_time() {
                return last_online_time;
            }

            public void setLast_online_time(String last_online_time) {
                this.last_online_time = last_online_time;
            }

            public String getEdit_update_time() {
                return edit_update_time;
            }

            public void setEdit_update_time(String edit_update_time) {
                this.edit_update_time = edit_update_time;
            }

            public int getFirst_level() {
                return first_level;
            }

            public void setFirst_level(int first_level) {
                this.first_level = first_level;
            }

            public int getScale() {
                return scale;
            }

            public void setScale(int scale) {
                this.scale = scale;
            }

            public int getVideo_long() {
                return video_long;
            }

            public void setVideo_long(int video_long) {
                this.video_long = video_long;
            }

            public String getOss_url() {
                return oss_url;
            }

            public void setOss_url(String oss_url) {
                this.oss_url = oss_url;
            }

            public String getReg_progress() {
                return reg_progress;
            }

            public void setReg_progress(String reg_progress) {
                this.reg_progress = reg_progress;
            }

            public String getYaoqingma() {
                return yaoqingma;
            }

            public void setYaoqingma(String yaoqingma) {
                this.yaoqingma = yaoqingma;
            }

            public String getYq_url() {
                return yq_url;
            }

            public void setYq_url(String yq_url) {
                this.yq_url = yq_url;
            }

            public String getGesture_lock() {
                return gesture_lock;
            }

            public void setGesture_lock(String gesture_lock) {
                this.gesture_lock = gesture_lock;
            }

            public int getIs_gesture_lock() {
                return is_gesture_lock;
            }

            public void setIs_gesture_lock(int is_gesture_lock) {
                this.is_gesture_lock = is_gesture_lock;
            }

            public int getIs_notice() {
                return is_notice;
            }

            public void setIs_notice(int is_notice) {
                this.is_notice = is_notice;
            }

            public int getIs_block() {
                return is_block;
            }

            public void setIs_block(int is_block) {
                this.is_block = is_block;
            }

            public int getIs_stealth() {
                return is_stealth;
            }

            public void setIs_stealth(int is_stealth) {
                this.is_stealth = is_stealth;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public int getLook_times() {
                return look_times;
            }

            public void setLook_times(int look_times) {
                this.look_times = look_times;
            }

            public int getBe_praised_times() {
                return be_praised_times;
            }

            public void setBe_praised_times(int be_praised_times) {
                this.be_praised_times = be_praised_times;
            }

            public int getDynamic_times() {
                return dynamic_times;
            }

            public void setDynamic_times(int dynamic_times) {
                this.dynamic_times = dynamic_times;
            }

            public int getIlike_times() {
                return ilike_times;
            }

            public void setIlike_times(int ilike_times) {
                this.ilike_times = ilike_times;
            }

            public int getLikeme_times() {
                return likeme_times;
            }

            public void setLikeme_times(int likeme_times) {
                this.likeme_times = likeme_times;
            }

            public String getAve_figure() {
                return ave_figure;
            }

            public void setAve_figure(String ave_figure) {
                this.ave_figure = ave_figure;
            }

            public String getAve_cheerfulness() {
                return ave_cheerfulness;
            }

            public void setAve_cheerfulness(String ave_cheerfulness) {
                this.ave_cheerfulness = ave_cheerfulness;
            }

            public String getAve_patience() {
                return ave_patience;
            }

            public void setAve_patience(String ave_patience) {
                this.ave_patience = ave_patience;
            }

            public String getAve_interesting() {
                return ave_interesting;
            }

            public void setAve_interesting(String ave_interesting) {
                this.ave_interesting = ave_interesting;
            }

            /**
             * Returns whatever was set, possibly null or empty; VipJsBean carries its own
             * wechatnum, and nothing links the two.
             */
            public String getWechatnum() {
                return wechatnum;
            }

            public void setWechatnum(String wechatnum) {
                this.wechatnum = wechatnum;
            }

            public int getWechatnum_status() {
                return wechatnum_status;
            }

            public void setWechatnum_status(int wechatnum_status) {
                this.wechatnum_status = wechatnum_status;
            }

            public String getWechatqrcode() {
                return wechatqrcode;
            }

            public void setWechatqrcode(String wechatqrcode) {
                this.wechatqrcode = wechatqrcode;
            }

            /**
             * Returns the stored Huanxin itself, so changes made through it alter this UserInfo.
             */
            public Huanxin getHuanxin() {
                return huanxin;
            }

            public void setHuanxin(Huanxin huanxin) {
                this.huanxin = huanxin;
            }

            public VipInfo getVipInfo() {
                return vipInfo;
            }

            public void setVipInfo(VipInfo vipInfo) {
                this.vipInfo = vipInfo;
            }

            public MoneyInfo getMoneyInfo() {
                return moneyInfo;
            }

            public void setMoneyInfo(MoneyInfo moneyInfo) {
                this.moneyInfo = moneyInfo;
            }

            public WechatInfo getWechatInfo() {
                return wechatInfo;
            }

            public void setWechatInfo(WechatInfo wechatInfo) {
                this.wechatInfo = wechatInfo;
            }

            public List<MyAlbum> getMy_album() {
                return my_album;
            }

            /**
             * Replaces the whole album list; passing null clears it, and later getMy_album() calls
             * return null.
             */
            public void setMy_album(List<MyAlbum> my_album) {
                this.my_album = my_album;
            }

            /** IM account */
            public static class Huanxin implements Serializable {
                /**
                 * username and password are plain String fields; because Huanxin is Serializable
                 * and held by UserInfo, both go along whenever a UserInfo is serialized.
                 */
                private String username;
                private String password;

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getPassword() {
                    return password;
                }

                public void setPassword(String password) {
                    this.password = password;
                }
            }

            public static class VipInfo implements Serializable {
                /**
                 * is_vip and due_date are stored separately; nothing here compares due_date with
                 * the current time, so is_vip is whatever value was set.
                 */
                private int is_vip;
                private String due_date;

                public int getIs_vip() {
                    return is_vip;
                }

                public void setIs_vip(int is_vip) {
                    this.is_vip = is_vip;
                }

                /**
                 * due_date is returned as the raw String; callers parse it if they need a date.
                 */
                public String getDue_date() {
                    return due_date;
                }

                public void setDue_date(String due_date) {
                    this.due_date = due_date;
                }
            }

            /** invite earnings */
            public static class MoneyInfo implements Serializable {
                /**
                 * lj_count is the only int here; the other five fields are Strings kept as text,
                 * so any sums or comparisons over them need parsing first.
                 */
                private int lj_count;
                private String lj_price;
                private String money;
                private String ljjl_day;
                private String ljjl_lingqu_day;
                private String ljjl_notlingqu_day;

                public int getLj_count() {
                    return lj_count;
                }

                public void setLj_count(int lj_count) {
                    this.lj_count = lj_count;
                }

                public String getLj_price() {
                    return lj_price;
                }

                public void setLj_price(String lj_price) {
                    this.lj_price = lj_price;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getLjjl_day() {
                    return ljjl_day;
                }

                public void setLjjl_day(String ljjl_day) {
                    this.ljjl_day = ljjl_day;
                }

                public String getLjjl_lingqu_day() {
                    return ljjl_lingqu_day;
                }

                public void setLjjl_lingqu_day(String ljjl_lingqu_day) {
                    this.ljjl_lingqu_day = ljjl_lingqu_day;
                }

                public String getLjjl_notlingqu_day() {
                    return ljjl_notlingqu_day;
                }

                public void setLjjl_notlingqu_day(String ljjl_notlingqu_day) {
                    this.ljjl_notlingqu_day = ljjl_notlingqu_day;
                }
            }

            public static class WechatInfo implements Serializable {
                /**
                 * is_follow reads 0 when never set, the same as a set value of 0.
                 */
                private int is_follow;

                public int getIs_follow() {
                    return is_follow;
                }

                public void setIs_follow(int is_follow) {
                    this.is_follow = is_follow;
                }
            }

            /** album item; type 1 = picture, else video */
            public static class MyAlbum implements Serializable {
                /**
                 * id, type, yd_type, diamond_num, second, diamonds_status and yhjf_status are
                 * separate ints, each 0 when unset; no method ties them together or checks them
                 * against type.
                 */
                private int id;
                private int type;
                private int yd_type;
                private int diamond_num;
                private int second;
                /**
                 * url and videoid are Strings stored independently of type, so an item can carry
                 * both, either or neither.
                 */
                private String url;
                private String videoid;
                private int diamonds_status;
                private int yhjf_status;
                /**
                 * videoInfo reads null when absent, so code reading its URLs must check it first.
                 */
                private VideoInfo videoInfo;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                /**
                 * Changing type does not clear url, videoid or videoInfo, so the other fields must
                 * be updated to match.
                 */
                public void setType(int type) {
                    this.type = type;
                }

                public int getYd_type() {
                    return yd_type;
                }

                public void setYd_type(int yd_type) {
                    this.yd_type = yd_type;
                }

                public int getDiamond_num() {
                    return diamond_num;
                }

                public void setDiamond_num(int diamond_num) {
                    this.diamond_num = diamond_num;
                }

                public int getSecond() {
                    return second;
                }

                public void setSecond(int second) {
                    this.second = second;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getVideoid() {
                    return videoid;
                }

                public void setVideoid(String videoid) {
                    this.videoid = videoid;
                }

                public int getDiamonds_status() {
                    return diamonds_status;
                }

                public void setDiamonds_status(int diamonds_status) {
                    this.diamonds_status = diamonds_status;
                }

                public int getYhjf_status() {
                    return yhjf_status;
                }

                public void setYhjf_status(int yhjf_status) {
                    this.yhjf_status = yhjf_status;
                }

                public VideoInfo getVideoInfo() {
                    return videoInfo;
                }

                public void setVideoInfo(VideoInfo videoInfo) {
                    this.videoInfo = videoInfo;
                }
            }

            /** video cover/play URLs, the same object as in ZanBean */
            public static class VideoInfo extends ZanBean.DataBean.DataBean2.DynamicrInfoBean.Img.VideoInfo {
                /**
                 * Both getters read the CoverURL and PlayURL fields inherited from ZanBean's
                 * VideoInfo, keeping their capitalised names; this class adds no setters and no
                 * fields.
                 */
                public String getCoverURL() {
                    return CoverURL;
                }

                public String getPlayURL() {
                    return PlayURL;
                }
            }
        }
    }
}
