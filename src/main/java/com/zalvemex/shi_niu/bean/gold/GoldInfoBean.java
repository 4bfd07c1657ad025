/*
 * Gson model for one response whose nested DataBean carries a bean counter, a sign-in block, a
 * now_time value and four lists of items. Gson fills each List from the element type declared on
 * its field, so red_packets become RedPacketsBean instances, exchange_goods become
 * ExchangeGoodsBean instances, and so on, recursing into SignBean's own sign_list. Every accessor
 * only stores or returns its field; there is no validation, no cross-field logic and no shared
 * state between nested objects. A key missing from the JSON leaves its field at the Java default:
 * 0 for ints, 0.0 for doubles, and null for Strings, objects and lists.
 */
package com.zalvemex.shi_niu.bean.gold;

import com.google.gson.annotations.SerializedName;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

public class GoldInfoBean {

    /**
     * The outer key is "code", the same as OneWalletBean and unlike ShowBalanceBean's
     * "status_code".
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the response has no data key, so getData() must be checked before any nested
     * getter.
     */
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
     * Container for everything under data. Each member is filled only from its own key, and the
     * members share no state.
     */
    public static class DataBean {

        @SerializedName("bean")
        private BeanBean bean;
        /**
         * Held as a 32-bit int, so the JSON value must be a whole number within int range for Gson
         * to read it; a fractional or larger number makes parsing fail.
         */
        @SerializedName("now_time")
        private int nowTime;
        /**
         * Null when the sign key is absent, so getSign().getSignList() needs two null checks
         * before iterating.
         */
        @SerializedName("sign")
        private SignBean sign;
        /**
         * Each list below stays null, not empty, when its key is absent, while an empty JSON array
         * gives an empty list; callers iterating them need a null check.
         */
        @SerializedName("red_packets")
        private List<RedPacketsBean> redPackets;
        @SerializedName("exchange_goods")
        private List<ExchangeGoodsBean> exchangeGoods;
        @SerializedName("subsidy_goods")
        private List<SubsidyGoodsBean> subsidyGoods;
        /**
         * Activity entries wrap an EventBean from another package. This class only stores that
         * reference and never inspects it.
         */
        @SerializedName("activity")
        private List<ActivityBean> activity;

        public BeanBean getBean() {
            return bean;
        }

        public void setBean(BeanBean bean) {
            this.bean = bean;
        }

        public int getNowTime() {
            return nowTime;
        }

        public void setNowTime(int nowTime) {
            this.nowTime = nowTime;
        }

        public SignBean getSign() {
            return sign;
        }

        public void setSign(SignBean sign) {
            this.sign = sign;
        }

        public List<RedPacketsBean> getRedPackets() {
            return redPackets;
        }

        public void setRedPackets(List<RedPacketsBean> redPackets) {
            this.redPackets = redPackets;
        }

        public List<ExchangeGoodsBean> getExchangeGoods() {
            return exchangeGoods;
        }

        public void setExchangeGoods(List<ExchangeGoodsBean> exchangeGoods) {
            this.exchangeGoods = exchangeGoods;
        }

        public List<SubsidyGoodsBean> getSubsidyGoods() {
            return subsidyGoods;
        }

        public void setSubsidyGoods(List<SubsidyGoodsBean> subsidyGoods) {
            this.subsidyGoods = subsidyGoods;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ActivityBean> activity) {
            this.activity = activity;
        }

        /**
         * Pairs the image string from content_img with the event object Gson builds for the event
         * key.
         */
        public static class ActivityBean{

            @SerializedName("content_img")
            private String contentImg;
            /**
             * Gson builds this EventBean recursively, using that type's own fields and
             * annotations.
             */
            @SerializedName("event")
            private EventBean event;

            public String getContentImg() {
                return contentImg;
            }

            public void setContentImg(String contentImg) {
                this.contentImg = contentImg;
            }

            public EventBean getEvent() {
                return event;
            }

            public void setEvent(EventBean event) {
                this.event = event;
            }

        }

        /**
         * Counter values under the bean key. All are plain ints that Gson copies in, and no
         * relation is enforced between beanNum and lapsedBeanNum.
         */
        public static class BeanBean {

            @SerializedName("bean_num")
            private int beanNum;
            @SerializedName("level")
            private int level;
            /**
             * The same key base_sign_num also appears inside SignBean. The two fields are filled
             * separately from their own JSON objects, and nothing keeps them equal.
             */
            @SerializedName("base_sign_num")
            private int baseSignNum;
            /**
             * The int default 0 is also what an absent lapsed_bean_num key yields, so zero and
             * missing look the same.
             */
            @SerializedName("lapsed_bean_num")
            private int lapsedBeanNum;

            public int getBeanNum() {
                return beanNum;
            }

            public void setBeanNum(int beanNum) {
                this.beanNum = beanNum;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getBaseSignNum() {
                return baseSignNum;
            }

            public void setBaseSignNum(int baseSignNum) {
                this.baseSignNum = baseSignNum;
            }

            public int getLapsedBeanNum() {
                return lapsedBeanNum;
            }

            public void setLapsedBeanNum(int lapsedBeanNum) {
                this.lapsedBeanNum = lapsedBeanNum;
            }
        }

        /**
         * Sign-in state under the sign key, including the per-day sign_list entries.
         */
        public static class SignBean {

            /**
             * The key is spelled sing_month_num and must stay that way in the annotation to match
             * the wire data; the Java name follows the same spelling.
             */
            @SerializedName("sing_month_num")
            private int singMonthNum;
            /**
             * Kept as an int flag rather than a boolean, so Gson reads a numeric value here, and a
             * JSON true or false would not parse.
             */
            @SerializedName("is_remind")
            private int isRemind;
            @SerializedName("week_continuity_num")
            private int weekContinuityNum;
            /**
             * bean_supplement_num is copied as an int with no range check, so a negative value is
             * stored as is.
             */
            @SerializedName("bean_supplement_num")
            private int beanSupplementNum;
            @SerializedName("base_sign_num")
            private int baseSignNum;
            /**
             * This is a String, while SignListBean's now_week is an int. They are separate fields,
             * and the code shown never compares them.
             */
            @SerializedName("now_week")
            private String nowWeek;
            /**
             * Order follows the JSON array; nothing here sorts entries by weekDay.
             */
            @SerializedName("sign_list")
            private List<SignListBean> signList;

            public int getBaseSignNum() {
                return baseSignNum;
            }

            public void setBaseSignNum(int baseSignNum) {
                this.baseSignNum = baseSignNum;
            }

            public int getWeekContinuityNum() {
                return weekContinuityNum;
            }

            public void setWeekContinuityNum(int weekContinuityNum) {
                this.weekContinuityNum = weekContinuityNum;
            }

            public int getIsRemind() {
                return isRemind;
            }

            public void setIsRemind(int isRemind) {
                this.isRemind = isRemind;
            }

            public String getNowWeek() {
                return nowWeek;
            }

            public void setNowWeek(String nowWeek) {
                this.nowWeek = nowWeek;
            }

            public int getSingMonthNum() {
                return singMonthNum;
            }

            public void setSingMonthNum(int singMonthNum) {
                this.singMonthNum = singMonthNum;
            }

            public int getBeanSupplementNum() {
                return beanSupplementNum;
            }

            public void setBeanSupplementNum(int beanSupplementNum) {
                this.beanSupplementNum = beanSupplementNum;
            }

            public List<SignListBean> getSignList() {
                return signList;
            }

            public void setSignList(List<SignListBean> signList) {
                this.signList = signList;
            }

            /**
             * One entry of sign_list. Gson builds one instance per array element in order, so the
             * list index matches the position in the JSON array.
             */
            public static class SignListBean {
                @SerializedName("status")
                private int status;
                @SerializedName("bean_num")
                private int beanNum;
                @SerializedName("week_day")
                private int weekDay;
                /**
                 * sign_day is kept as text, and no date parsing is done in this class.
                 */
                @SerializedName("sign_day")
                private String signDay;
                /**
                 * This field has no annotation, so Gson uses the field name itself, "now_week", as
                 * the key. Renaming this field would change the key it reads, unlike the annotated
                 * fields around it.
                 */
                private int now_week;

                /**
                 * The getter and setter use camel case while the field keeps the underscore. Gson
                 * reads the field directly, so these method names do not affect parsing.
                 */
                public int getNowWeek() {
                    return now_week;
                }

                public void setNowWeek(int now_week) {
                    this.now_week = now_week;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getBeanNum() {
                    return beanNum;
                }

                public void setBeanNum(int beanNum) {
                    this.beanNum = beanNum;
                }

                public int getWeekDay() {
                    return weekDay;
                }

                public void setWeekDay(int weekDay) {
                    this.weekDay = weekDay;
                }

                public String getSignDay() {
                    return signDay;
                }

                public void setSignDay(String signDay) {
                    this.signDay = signDay;
                }

                /**
                 * Builds a debug string of all five fields. For status=1, beanNum=5, weekDay=3,
                 * signDay="x" and now_week=0 it returns SignListBean{status=1, beanNum=5,
                 * weekDay=3, signDay='x', now_week=0}, and a null signDay prints as 'null' inside
                 * the quotes.
                 */
                @Override
                public String toString() {
                    return "SignListBean{" +
                            "status=" + status +
                            ", beanNum=" + beanNum +
                            ", weekDay=" + weekDay +
                            ", signDay='" + signDay + '\'' +
                            ", now_week=" + now_week +
                            '}';
                }
            }
        }

        /**
         * One red packet entry. Fields are copied as given, and this class neither orders entries
         * by sort nor filters them by level.
         */
        public static class RedPacketsBean {

            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            @SerializedName("bean_num")
            private int beanNum;
            /**
             * The only money value in this file held as a double rather than a String, so it reads
             * a JSON number directly, and an amount like 0.1 is stored as the nearest binary
             * double.
             */
            @SerializedName("money")
            private double money;
            @SerializedName("is_new_people")
            private int isNewPeople;
            @SerializedName("sort")
            private int sort;
            @SerializedName("level")
            private int level;
            @SerializedName("created_at")
            private String createdAt;
            /**
             * all_num and start_num are independent ints; nothing here checks that one stays
             * within the other.
             */
            @SerializedName("all_num")
            private int allNum;
            @SerializedName("start_num")
            private int startNum;


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getBeanNum() {
                return beanNum;
            }

            public void setBeanNum(int beanNum) {
                this.beanNum = beanNum;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getIsNewPeople() {
                return isNewPeople;
            }

            public void setIsNewPeople(int isNewPeople) {
                this.isNewPeople = isNewPeople;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public int getAllNum() {
                return allNum;
            }

            public void setAllNum(int allNum) {
                this.allNum = allNum;
            }

            public int getStartNum() {
                return startNum;
            }

            public void setStartNum(int startNum) {
                this.startNum = startNum;
            }
        }

        /**
         * Goods entry from exchange_goods. Prices, coupon price and commission arrive as Strings
         * and must be parsed by the caller before any arithmetic.
         */
        public static class ExchangeGoodsBean {

            @SerializedName("id")
            private int id;
            @SerializedName("goods_id")
            private String goodsId;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("goods_img")
            private String goodsImg;
            /**
             * goods_price is a String such as "19.9" that becomes numeric only when a caller
             * parses it, so an empty or null value must be handled before parsing.
             */
            @SerializedName("goods_price")
            private String goodsPrice;
            @SerializedName("sales")
            private int sales;
            /**
             * coupon_link is stored as plain text with no URL checks.
             */
            @SerializedName("coupon_link")
            private String couponLink;
            @SerializedName("coupon_price")
            private String couponPrice;
            @SerializedName("commission")
            private String commission;
            /**
             * An int flag, not a boolean, read as a number from the tmall key.
             */
            @SerializedName("tmall")
            private int tmall;
            @SerializedName("created_at")
            private String createdAt;
            /**
             * The key is bean_number here, while other classes in this file use bean_num, so keep
             * each annotation matched to its own key.
             */
            @SerializedName("bean_number")
            private int beanNumber;
            @SerializedName("single_gift_amount")
            private String singleGiftAmount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public String getCouponLink() {
                return couponLink;
            }

            public void setCouponLink(String couponLink) {
                this.couponLink = couponLink;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public int getBeanNumber() {
                return beanNumber;
            }

            public void setBeanNumber(int beanNumber) {
                this.beanNumber = beanNumber;
            }

            public String getSingleGiftAmount() {
                return singleGiftAmount;
            }

            public void setSingleGiftAmount(String singleGiftAmount) {
                this.singleGiftAmount = singleGiftAmount;
            }

            public int getTmall() {
                return tmall;
            }

            public void setTmall(int tmall) {
                this.tmall = tmall;
            }
        }

        /**
         * Uses the same keys as ExchangeGoodsBean but is a separate class, so the two lists can
         * differ. The one current difference is the type of createdAt.
         */
        public static class SubsidyGoodsBean {

            @SerializedName("id")
            private int id;
            @SerializedName("goods_id")
            private String goodsId;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("goods_img")
            private String goodsImg;
            @SerializedName("goods_price")
            private String goodsPrice;
            /**
             * sales is an int here and in ExchangeGoodsBean, so Gson coerces a JSON string like
             * "12" but fails on a fractional count.
             */
            @SerializedName("sales")
            private int sales;
            @SerializedName("coupon_link")
            private String couponLink;
            @SerializedName("coupon_price")
            private String couponPrice;
            @SerializedName("commission")
            private String commission;
            @SerializedName("tmall")
            private int tmall;
            /**
             * Declared as Object, so Gson picks the runtime type from the JSON: a string gives a
             * String, a number gives a Double, an object gives a Map and null gives null. For
             * example, "5" as text arrives as the String "5", while 5 as a number arrives as the
             * Double 5.0, so callers must check the type before using it.
             */
            @SerializedName("created_at")
            private Object createdAt;
            @SerializedName("bean_number")
            private int beanNumber;
            @SerializedName("single_gift_amount")
            private String singleGiftAmount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public String getCouponLink() {
                return couponLink;
            }

            public void setCouponLink(String couponLink) {
                this.couponLink = couponLink;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            /**
             * Returns the raw Object Gson stored, without any conversion.
             */
            public Object getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(Object createdAt) {
                this.createdAt = createdAt;
            }

            public int getBeanNumber() {
                return beanNumber;
            }

            public void setBeanNumber(int beanNumber) {
                this.beanNumber = beanNumber;
            }

            public String getSingleGiftAmount() {
                return singleGiftAmount;
            }

            public void setSingleGiftAmount(String singleGiftAmount) {
                this.singleGiftAmount = singleGiftAmount;
            }

            public int getTmall() {
                return tmall;
            }

            public void setTmall(int tmall) {
                this.tmall = tmall;
            }
        }
    }
}
