/*
 * Gson fills this class from a response whose data object carries a title plus two same-shaped
 * groups, team and leader. Each group is split into this_day, last_day, this_month and last_month
 * periods, and each period holds one yugu and one effect value. Gson matches keys by name and
 * fills the matching nested class for each object, leaving any missing object null, so a caller
 * reaching getData().getTeam().getThisDay().getYugu() must check every step. The eight period
 * classes share one layout but are distinct types, so code that formats a period has to handle
 * each type or take the two Strings directly.
 */
package com.zalvemex.shi_niu.bean.sub_team;

import com.google.gson.annotations.SerializedName;

public class SubTeamAllIncomeBean {

    /**
     * This is a primitive int, so a missing status_code reads as 0, which cannot be told apart
     * from a real 0.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * A single object, not a list. If the response's data is an array, Gson throws
     * JsonSyntaxException instead of filling this field, and if data is absent the field stays
     * null.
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

    /**
     * Returns the held object itself; changes made through it are seen by every holder of this
     * bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the two period sets. Gson matches by key name, so JSON key order has no effect even
     * though the getters list leader before team.
     */
    public static class DataBean {

        /**
         * Stays null when the key is missing, so a screen heading built from it needs a fallback.
         */
        @SerializedName("title")
        private String title;
        /**
         * Null when the response has no team object; the leader field is filled independently and
         * may still be present.
         */
        @SerializedName("team")
        private TeamBean team;
        @SerializedName("leader")
        private LeaderBean leader;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public LeaderBean getLeader() {
            return leader;
        }

        public void setLeader(LeaderBean leader) {
            this.leader = leader;
        }

        public TeamBean getTeam() {
            return team;
        }

        public void setTeam(TeamBean team) {
            this.team = team;
        }

        /**
         * Leader periods use the plain-named classes ThisDayBean, LastDayBean, ThisMonthBean and
         * LastMonthBean, while TeamBean uses the X-suffixed ones. The suffix only keeps the nested
         * names apart, since both sets read the same two keys.
         */
        public static class LeaderBean {

            /**
             * Each of the four period fields is set on its own, so one can be null while the
             * others are filled.
             */
            @SerializedName("this_day")
            private ThisDayBean thisDay;
            @SerializedName("last_day")
            private LastDayBean lastDay;
            @SerializedName("this_month")
            private ThisMonthBean thisMonth;
            @SerializedName("last_month")
            private LastMonthBean lastMonth;

            public ThisDayBean getThisDay() {
                return thisDay;
            }

            public void setThisDay(ThisDayBean thisDay) {
                this.thisDay = thisDay;
            }

            public LastDayBean getLastDay() {
                return lastDay;
            }

            public void setLastDay(LastDayBean lastDay) {
                this.lastDay = lastDay;
            }

            public ThisMonthBean getThisMonth() {
                return thisMonth;
            }

            public void setThisMonth(ThisMonthBean thisMonth) {
                this.thisMonth = thisMonth;
            }

            public LastMonthBean getLastMonth() {
                return lastMonth;
            }

            public void setLastMonth(LastMonthBean lastMonth) {
                this.lastMonth = lastMonth;
            }

            /**
             * Both values are Strings. To add this day's yugu to last day's, parse each and guard
             * for null first; for example, "1.20" plus "3.05" gives 4.25.
             */
            public static class ThisDayBean {

                @SerializedName("yugu")
                private String yugu;
                /**
                 * No relation between effect and yugu is checked here; each is stored exactly as
                 * received.
                 */
                @SerializedName("effect")
                private String effect;

                public String getYugu() {
                    return yugu;
                }

                public void setYugu(String yugu) {
                    this.yugu = yugu;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }
            }

            /**
             * Has the same two keys as ThisDayBean but is a separate type, so an instance cannot
             * be assigned to a ThisDayBean variable.
             */
            public static class LastDayBean {

                @SerializedName("yugu")
                private String yugu;
                @SerializedName("effect")
                private String effect;

                public String getYugu() {
                    return yugu;
                }

                public void setYugu(String yugu) {
                    this.yugu = yugu;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }
            }

            /**
             * Holds month-level values in the same layout; nothing here sums the day objects to
             * produce them.
             */
            public static class ThisMonthBean {

                @SerializedName("yugu")
                private String yugu;
                @SerializedName("effect")
                private String effect;

                public String getYugu() {
                    return yugu;
                }

                public void setYugu(String yugu) {
                    this.yugu = yugu;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }
            }

            /**
             * Stays null when last_month is missing, so reading getYugu on it without a check
             * throws NullPointerException.
             */
            public static class LastMonthBean {

                @SerializedName("yugu")
                private String yugu;
                @SerializedName("effect")
                private String effect;

                public String getYugu() {
                    return yugu;
                }

                public void setYugu(String yugu) {
                    this.yugu = yugu;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }
            }
        }

        /**
         * Mirrors LeaderBean key for key, but through its own X-suffixed types, so a helper
         * written for LeaderBean's periods does not accept these.
         */
        public static class TeamBean {

            /**
             * Filled only from this group's own this_day object, never copied from the leader
             * group.
             */
            @SerializedName("this_day")
            private ThisDayBeanX thisDay;
            @SerializedName("last_day")
            private LastDayBeanX lastDay;
            @SerializedName("this_month")
            private ThisMonthBeanX thisMonth;
            @SerializedName("last_month")
            private LastMonthBeanX lastMonth;

            /**
             * Returns the stored reference, or null when the period object was absent.
             */
            public ThisDayBeanX getThisDay() {
                return thisDay;
            }

            public void setThisDay(ThisDayBeanX thisDay) {
                this.thisDay = thisDay;
            }

            public LastDayBeanX getLastDay() {
                return lastDay;
            }

            public void setLastDay(LastDayBeanX lastDay) {
                this.lastDay = lastDay;
            }

            public ThisMonthBeanX getThisMonth() {
                return thisMonth;
            }

            public void setThisMonth(ThisMonthBeanX thisMonth) {
                this.thisMonth = thisMonth;
            }

            public LastMonthBeanX getLastMonth() {
                return lastMonth;
            }

            public void setLastMonth(LastMonthBeanX lastMonth) {
                this.lastMonth = lastMonth;
            }

            /**
             * Has the same yugu and effect pair as the leader's ThisDayBean, but the two types are
             * unrelated.
             */
            public static class ThisDayBeanX {

                @SerializedName("yugu")
                private String yugu;
                @SerializedName("effect")
                private String effect;

                public String getYugu() {
                    return yugu;
                }

                public void setYugu(String yugu) {
                    // Replaces the value only; the effect field in the same object is left
                    // unchanged.
                    this.yugu = yugu;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }
            }

            /**
             * Holds last-day team values as text, which must be parsed before any comparison with
             * this day; string comparison ranks "9" above "10".
             */
            public static class LastDayBeanX {

                @SerializedName("yugu")
                private String yugu;
                @SerializedName("effect")
                private String effect;

                public String getYugu() {
                    return yugu;
                }

                public void setYugu(String yugu) {
                    this.yugu = yugu;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }
            }

            /**
             * Each field stays null when its key is absent, and an empty string is kept as is, not
             * turned into null.
             */
            public static class ThisMonthBeanX {

                @SerializedName("yugu")
                private String yugu;
                @SerializedName("effect")
                private String effect;

                public String getYugu() {
                    return yugu;
                }

                public void setYugu(String yugu) {
                    this.yugu = yugu;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }
            }

            /**
             * The last of the four team periods; like the others, it carries only its two String
             * values and no derived totals.
             */
            public static class LastMonthBeanX {

                @SerializedName("yugu")
                private String yugu;
                @SerializedName("effect")
                private String effect;

                public String getYugu() {
                    return yugu;
                }

                public void setYugu(String yugu) {
                    this.yugu = yugu;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }
            }
        }
    }
}
