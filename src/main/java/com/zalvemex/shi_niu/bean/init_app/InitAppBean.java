/*
 * Models a JSON reply as Gson reads it: message and status_code wrap a data object that fans out
 * into titles, one flat block of setting strings, a single activity, and lists of coupons,
 * interval images and web activity entries. Each class is a plain holder with fields bound to wire
 * keys through @SerializedName and no logic of its own. Nothing here checks status_code or
 * message, so deciding whether data may be used rests with the caller. A key missing from the
 * reply leaves its field null, or 0 for an int, and a missing list stays null rather than empty.
 */
package com.zalvemex.shi_niu.bean.init_app;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson creates it through the implicit no-argument constructor and assigns fields directly, so the
 * accessors matter only to code that reads or rebuilds the reply.
 */
public class InitAppBean {

    /**
     * message is the server's text as sent; it is not interpreted here.
     */
    @SerializedName("message")
    private String message;
    /**
     * status_code is an int, so a value Gson cannot read as an integer, such as "ok", fails the
     * whole parse rather than this field alone.
     */
    @SerializedName("status_code")
    private int statusCode;
    /**
     * data is null when the reply lacks the key or sends null, so check it before calling any of
     * its getters.
     */
    @SerializedName("data")
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, like every class below, so Gson can build it without an enclosing InitAppBean
     * instance.
     */
    public static class DataBean {

        /**
         * title and setting are single objects; a JSON array under either key makes Gson throw.
         */
        @SerializedName("title")
        private TitleBean title;
        @SerializedName("setting")
        private SettingBean setting;
        /**
         * activities holds one object despite the plural key, so the server must send an object
         * here; an array would fail the parse.
         */
        @SerializedName("activities")
        private ActivitiesBean activities;
        /**
         * Lists keep the JSON array order; an absent key leaves the list null while [] yields an
         * empty list, so callers need to test for both.
         */
        @SerializedName("virtual_coupon")
        private List<VirtualCouponBean> virtualCoupon;
        /**
         * interval_image and interval_image_new carry elements of the same shape (name, url,
         * content) but use separate classes, so a field added to one is not picked up by the
         * other.
         */
        @SerializedName("interval_image")
        private List<IntervalImageBean> intervalImage;

        @SerializedName("interval_image_new")
        private List<IntervalImageNewBean> intervalImageNew;

        /**
         * Each web_activity entry carries its own is_show and aspect_ratio, so visibility is
         * decided per entry, not once for the list.
         */
        @SerializedName("web_activity")
        private List<WebActivity> webActivity;

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this bean;
         * the other list getters behave the same.
         */
        public List<IntervalImageNewBean> getIntervalImageNew() {
            return intervalImageNew;
        }

        /**
         * Keeps a reference to the given list, so later changes to the caller's list show through
         * here.
         */
        public void setIntervalImageNew(List<IntervalImageNewBean> intervalImageNew) {
            this.intervalImageNew = intervalImageNew;
        }

        public List<WebActivity> getWebActivity() {
            return webActivity;
        }

        public void setWebActivity(List<WebActivity> webActivity) {
            this.webActivity = webActivity;
        }

        public TitleBean getTitle() {
            return title;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public void setSetting(SettingBean setting) {
            this.setting = setting;
        }

        public ActivitiesBean getActivities() {
            return activities;
        }

        public void setActivities(ActivitiesBean activities) {
            this.activities = activities;
        }

        /**
         * Null when virtual_coupon is absent, so iterating it without a check throws
         * NullPointerException.
         */
        public List<VirtualCouponBean> getVirtualCoupon() {
            return virtualCoupon;
        }

        public void setVirtualCoupon(List<VirtualCouponBean> virtualCoupon) {
            this.virtualCoupon = virtualCoupon;
        }

        public List<IntervalImageBean> getIntervalImage() {
            return intervalImage;
        }

        public void setIntervalImage(List<IntervalImageBean> intervalImage) {
            this.intervalImage = intervalImage;
        }

        /**
         * One interval_image_new entry; all three values are kept as the raw strings sent.
         */
        public static class IntervalImageNewBean {

            @SerializedName("name")
            private String name;
            @SerializedName("url")
            private String url;
            @SerializedName("content")
            private String content;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * One web_activity entry; all values, including the visibility flag and the ratio, are
         * strings.
         */
        public static class WebActivity {

            @SerializedName("is_show")
            private String isShow;
            /**
             * aspect_ratio stays as the server's text; its format is not checked here, so a caller
             * needing a number has to parse it.
             */
            @SerializedName("aspect_ratio")
            private String aspectRatio;
            @SerializedName("url")
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getAspectRatio() {
                return aspectRatio;
            }

            public void setAspectRatio(String aspectRatio) {
                this.aspectRatio = aspectRatio;
            }

            /**
             * Named like a boolean getter but returns the raw is_show string, so it must be
             * compared as text, not tested as a boolean.
             */
            public String isShow() {
                return isShow;
            }

            /**
             * Gson binds the field, not this isShow/setShow pair, so these names have no effect on
             * which key is read.
             */
            public void setShow(String show) {
                isShow = show;
            }
        }

        /**
         * Both wire keys are camel case, proTitle and starProTitle, so the annotation values must
         * match that spelling.
         */
        public static class TitleBean {

            @SerializedName("proTitle")
            private String proTitle;
            @SerializedName("starProTitle")
            private String starProTitle;

            public String getProTitle() {
                return proTitle;
            }

            public void setProTitle(String proTitle) {
                this.proTitle = proTitle;
            }

            public String getStarProTitle() {
                return starProTitle;
            }

            public void setStarProTitle(String starProTitle) {
                this.starProTitle = starProTitle;
            }
        }

        /**
         * Every setting arrives as a String, whatever its name suggests: Gson turns a JSON number
         * or boolean into its text, so 3000 becomes "3000" and true becomes "true", and
         * comparisons must use that text form.
         */
        public static class SettingBean {

            /**
             * The gengsheng_ keys are snake case and come in two sets, gengsheng_vc_ and
             * gengsheng_nm_, each with its own show value.
             */
            @SerializedName("gengsheng_vc_switch")
            private String gengshengVcSwitch;
            @SerializedName("gengsheng_vc_interval")
            private String gengshengVcInterval;
            @SerializedName("gengsheng_vc_show")
            private String gengshengVcShow;
            @SerializedName("gengsheng_nm_pic1")
            private String gengshengNmPic1;
            @SerializedName("gengsheng_nm_pic2")
            private String gengshengNmPic2;
            @SerializedName("gengsheng_nm_event")
            private String gengshengNmEvent;
            @SerializedName("gengsheng_nm_show")
            private String gengshengNmShow;
            /**
             * banner_interval_time stays text; its unit is not fixed here, so it must be parsed
             * before any timing use.
             */
            @SerializedName("banner_interval_time")
            private String bannerIntervalTime;
            /**
             * From here the gsMiddleBanner keys are camel case on the wire and appear out of
             * order; each banner N has a value, an Action and an Isshow key, and banner 3 splits
             * into Left and Right with a trio each.
             */
            @SerializedName("gsMiddleBanner1Action")
            private String gsMiddleBanner1Action;
            /**
             * gsMmqOpen stands alone, with no Action or Isshow partner.
             */
            @SerializedName("gsMmqOpen")
            private String gsMmqOpen;
            @SerializedName("gsMiddleBanner1")
            private String gsMiddleBanner1;
            @SerializedName("gsMiddleBanner3LeftIsshow")
            private String gsMiddleBanner3LeftIsshow;
            @SerializedName("gsMiddleBanner3Right")
            private String gsMiddleBanner3Right;
            @SerializedName("gsMiddleBanner2Isshow")
            private String gsMiddleBanner2Isshow;
            @SerializedName("gsMiddleBanner2")
            private String gsMiddleBanner2;
            @SerializedName("gsMiddleBanner4Isshow")
            private String gsMiddleBanner4Isshow;
            @SerializedName("gsMiddleBanner1Isshow")
            private String gsMiddleBanner1Isshow;
            @SerializedName("gsMiddleBanner3LeftAction")
            private String gsMiddleBanner3LeftAction;
            @SerializedName("gsMiddleBanner4Action")
            private String gsMiddleBanner4Action;
            @SerializedName("gsMiddleBanner3RightIsshow")
            private String gsMiddleBanner3RightIsshow;
            @SerializedName("gsMiddleBanner3Left")
            private String gsMiddleBanner3Left;
            @SerializedName("gsMiddleBanner2Action")
            private String gsMiddleBanner2Action;
            @SerializedName("gsMiddleBanner3RightAction")
            private String gsMiddleBanner3RightAction;
            /**
             * Field order does not affect Gson, so the scattered declarations above bind the same
             * as a sorted list would.
             */
            @SerializedName("gsMiddleBanner4")
            private String gsMiddleBanner4;

            /**
             * Accessors for banners 4, 3Left and 3Right come first, then gsMmqOpen, banners 1 and
             * 2, and the gengsheng_ values; each only returns or replaces its field.
             */
            public String getGsMiddleBanner4() {
                return gsMiddleBanner4;
            }

            public void setGsMiddleBanner4(String gsMiddleBanner4) {
                this.gsMiddleBanner4 = gsMiddleBanner4;
            }

            public String getGsMiddleBanner4Action() {
                return gsMiddleBanner4Action;
            }

            public void setGsMiddleBanner4Action(String gsMiddleBanner4Action) {
                this.gsMiddleBanner4Action = gsMiddleBanner4Action;
            }

            public String getGsMiddleBanner4Isshow() {
                return gsMiddleBanner4Isshow;
            }

            public void setGsMiddleBanner4Isshow(String gsMiddleBanner4Isshow) {
                this.gsMiddleBanner4Isshow = gsMiddleBanner4Isshow;
            }

            public String getGsMiddleBanner3Left() {
                return gsMiddleBanner3Left;
            }

            public void setGsMiddleBanner3Left(String gsMiddleBanner3Left) {
                this.gsMiddleBanner3Left = gsMiddleBanner3Left;
            }

            public String getGsMiddleBanner3LeftAction() {
                return gsMiddleBanner3LeftAction;
            }

            public void setGsMiddleBanner3LeftAction(String gsMiddleBanner3LeftAction) {
                this.gsMiddleBanner3LeftAction = gsMiddleBanner3LeftAction;
            }

            public String getGsMiddleBanner3LeftIsshow() {
                return gsMiddleBanner3LeftIsshow;
            }

            public void setGsMiddleBanner3LeftIsshow(String gsMiddleBanner3LeftIsshow) {
                this.gsMiddleBanner3LeftIsshow = gsMiddleBanner3LeftIsshow;
            }

            public String getGsMiddleBanner3Right() {
                return gsMiddleBanner3Right;
            }

            public void setGsMiddleBanner3Right(String gsMiddleBanner3Right) {
                this.gsMiddleBanner3Right = gsMiddleBanner3Right;
            }

            public String getGsMiddleBanner3RightAction() {
                return gsMiddleBanner3RightAction;
            }

            public void setGsMiddleBanner3RightAction(String gsMiddleBanner3RightAction) {
                this.gsMiddleBanner3RightAction = gsMiddleBanner3RightAction;
            }

            public String getGsMiddleBanner3RightIsshow() {
                return gsMiddleBanner3RightIsshow;
            }

            public void setGsMiddleBanner3RightIsshow(String gsMiddleBanner3RightIsshow) {
                this.gsMiddleBanner3RightIsshow = gsMiddleBanner3RightIsshow;
            }

            public String getGsMmqOpen() {
                return gsMmqOpen;
            }

            public void setGsMmqOpen(String gsMmqOpen) {
                this.gsMmqOpen = gsMmqOpen;
            }

            public String getGsMiddleBanner1() {
                return gsMiddleBanner1;
            }

            public void setGsMiddleBanner1(String gsMiddleBanner1) {
                this.gsMiddleBanner1 = gsMiddleBanner1;
            }

            public String getGsMiddleBanner1Action() {
                return gsMiddleBanner1Action;
            }

            public void setGsMiddleBanner1Action(String gsMiddleBanner1Action) {
                this.gsMiddleBanner1Action = gsMiddleBanner1Action;
            }

            public String getGsMiddleBanner1Isshow() {
                return gsMiddleBanner1Isshow;
            }

            public void setGsMiddleBanner1Isshow(String gsMiddleBanner1Isshow) {
                this.gsMiddleBanner1Isshow = gsMiddleBanner1Isshow;
            }

            public String getGsMiddleBanner2() {
                return gsMiddleBanner2;
            }

            public void setGsMiddleBanner2(String gsMiddleBanner2) {
                this.gsMiddleBanner2 = gsMiddleBanner2;
            }

            public String getGsMiddleBanner2Action() {
                return gsMiddleBanner2Action;
            }

            public void setGsMiddleBanner2Action(String gsMiddleBanner2Action) {
                this.gsMiddleBanner2Action = gsMiddleBanner2Action;
            }

            public String getGsMiddleBanner2Isshow() {
                return gsMiddleBanner2Isshow;
            }

            public void setGsMiddleBanner2Isshow(String gsMiddleBanner2Isshow) {
                this.gsMiddleBanner2Isshow = gsMiddleBanner2Isshow;
            }

            /**
             * The gengsheng_ accessors pass the raw strings through with no parsing.
             */
            public String getGengshengVcSwitch() {
                return gengshengVcSwitch;
            }

            public void setGengshengVcSwitch(String gengshengVcSwitch) {
                this.gengshengVcSwitch = gengshengVcSwitch;
            }

            public String getGengshengVcInterval() {
                return gengshengVcInterval;
            }

            public void setGengshengVcInterval(String gengshengVcInterval) {
                this.gengshengVcInterval = gengshengVcInterval;
            }

            public String getGengshengVcShow() {
                return gengshengVcShow;
            }

            public void setGengshengVcShow(String gengshengVcShow) {
                this.gengshengVcShow = gengshengVcShow;
            }

            public String getGengshengNmPic1() {
                return gengshengNmPic1;
            }

            public void setGengshengNmPic1(String gengshengNmPic1) {
                this.gengshengNmPic1 = gengshengNmPic1;
            }

            public String getGengshengNmPic2() {
                return gengshengNmPic2;
            }

            public void setGengshengNmPic2(String gengshengNmPic2) {
                this.gengshengNmPic2 = gengshengNmPic2;
            }

            public String getGengshengNmEvent() {
                return gengshengNmEvent;
            }

            public void setGengshengNmEvent(String gengshengNmEvent) {
                this.gengshengNmEvent = gengshengNmEvent;
            }

            public String getGengshengNmShow() {
                return gengshengNmShow;
            }

            public void setGengshengNmShow(String gengshengNmShow) {
                this.gengshengNmShow = gengshengNmShow;
            }

            /**
             * Returns the text as stored; a caller converting it with Integer.parseInt gets a
             * NumberFormatException on null or non-numeric text.
             */
            public String getBannerIntervalTime() {
                return bannerIntervalTime;
            }

            public void setBannerIntervalTime(String bannerIntervalTime) {
                this.bannerIntervalTime = bannerIntervalTime;
            }
        }

        /**
         * The single activity: three int flags plus names, URLs and time strings, all filled
         * straight from the JSON object.
         */
        public static class ActivitiesBean {
            @SerializedName("id")
            private int id;
            @SerializedName("activity_name")
            private String activityName;
            @SerializedName("activity_url")
            private String activityUrl;
            @SerializedName("activity_image")
            private String activityImage;
            /**
             * is_redirect, is_app_open and isshow are ints: a missing key gives 0, which cannot be
             * told apart from a 0 actually sent.
             */
            @SerializedName("is_redirect")
            private int isRedirect;
            /**
             * redirect_url is stored regardless of is_redirect; this class does not tie the two
             * together.
             */
            @SerializedName("redirect_url")
            private String redirectUrl;
            @SerializedName("is_app_open")
            private int isAppOpen;
            /**
             * start_at and end_at are kept as text with no date parsing, and no check that the
             * start precedes the end.
             */
            @SerializedName("start_at")
            private String startAt;
            @SerializedName("end_at")
            private String endAt;
            /**
             * The key is "isshow", without the underscore the other flags use.
             */
            @SerializedName("isshow")
            private int isshow;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getActivityUrl() {
                return activityUrl;
            }

            public void setActivityUrl(String activityUrl) {
                this.activityUrl = activityUrl;
            }

            public String getActivityImage() {
                return activityImage;
            }

            public void setActivityImage(String activityImage) {
                this.activityImage = activityImage;
            }

            /**
             * Returns the raw int; this class does not say which values mean what.
             */
            public int getIsRedirect() {
                return isRedirect;
            }

            public void setIsRedirect(int isRedirect) {
                this.isRedirect = isRedirect;
            }

            public String getRedirectUrl() {
                return redirectUrl;
            }

            public void setRedirectUrl(String redirectUrl) {
                this.redirectUrl = redirectUrl;
            }

            public int getIsAppOpen() {
                return isAppOpen;
            }

            public void setIsAppOpen(int isAppOpen) {
                this.isAppOpen = isAppOpen;
            }

            public String getStartAt() {
                return startAt;
            }

            public void setStartAt(String startAt) {
                this.startAt = startAt;
            }

            public String getEndAt() {
                return endAt;
            }

            public void setEndAt(String endAt) {
                this.endAt = endAt;
            }

            public int getIsshow() {
                return isshow;
            }

            public void setIsshow(int isshow) {
                this.isshow = isshow;
            }
        }

        /**
         * One virtual_coupon entry, holding two integer ids, a text id, and the goods name and
         * picture.
         */
        public static class VirtualCouponBean {

            @SerializedName("id")
            private int id;
            /**
             * tb_goods_id is text, so its exact characters survive whatever its length, while
             * goods_id is an int and a value outside the 32-bit range makes the parse fail.
             */
            @SerializedName("tb_goods_id")
            private String tbGoodsId;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("goods_pic")
            private String goodsPic;
            @SerializedName("goods_id")
            private int goodsId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTbGoodsId() {
                return tbGoodsId;
            }

            public void setTbGoodsId(String tbGoodsId) {
                this.tbGoodsId = tbGoodsId;
            }

            /**
             * goods_id is distinct from id and tb_goods_id; the three are never compared or linked
             * here.
             */
            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public void setGoodsPic(String goodsPic) {
                this.goodsPic = goodsPic;
            }
        }

        /**
         * One interval_image entry, shaped like IntervalImageNewBean; which class an entry becomes
         * depends only on the key of the list holding it.
         */
        public static class IntervalImageBean {

            @SerializedName("name")
            private String name;
            @SerializedName("url")
            private String url;
            @SerializedName("content")
            private String content;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getContent() {
                return content;
            }

            /**
             * Replaces content with whatever is passed, null included.
             */
            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
