/*
 * Gson fills this class from a response with the same key layout as the all-income bean: a data
 * object with a title and two groups, team and leader, each holding this_day, last_day, this_month
 * and last_month periods that carry a yugu and an effect value. Here the naming flips, so team
 * uses the plain period classes and leader uses the X-suffixed ones. These types are unrelated to
 * the other bean's types even where names and keys match, so parsed objects cannot be passed
 * between the two. Values stay as received text, and any missing object is left null.
 */
package com.zalvemex.shi_niu.bean.sub_team;

import com.google.gson.annotations.SerializedName;

public class SubTeamDetailBean {

    /**
     * This is a primitive int, so an absent status_code reads as 0, the same as a sent 0.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Expects one object. An array under data makes Gson throw JsonSyntaxException, and an absent
     * key leaves this null.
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
     * Returns the held object itself, not a copy.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Gson matches keys by name, so it does not matter that this class declares team before leader
     * or in which order the JSON lists them.
     */
    public static class DataBean {

        /**
         * Null when missing; callers showing it need a fallback text.
         */
        @SerializedName("title")
        private String title;
        /**
         * Filled independently of leader; either may be null while the other is present.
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

        public TeamBean getTeam() {
            return team;
        }

        public void setTeam(TeamBean team) {
            this.team = team;
        }

        public LeaderBean getLeader() {
            return leader;
        }

        public void setLeader(LeaderBean leader) {
            this.leader = leader;
        }

        /**
         * Uses the plain-named period classes, the reverse of the all-income bean, where the plain
         * names belong to the leader group.
         */
        public static class TeamBean {

            /**
             * Each of the four period fields is filled only when its key is present, so a response
             * carrying only this_month leaves the other three null.
             */
            @SerializedName("this_day")
            private ThisDayBean thisDay;
            @SerializedName("last_day")
            private LastDayBean lastDay;
            @SerializedName("this_month")
            private ThisMonthBean thisMonth;
            @SerializedName("last_month")
            private LastMonthBean lastMonth;

            /**
             * Returns the stored reference or null; no empty placeholder is created.
             */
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
             * Both values are text. Summing this day's and last day's effect means parsing each
             * first; for example, "2.50" and "0.75" give 3.25, and a null or empty value throws
             * during parsing.
             */
            public static class ThisDayBean {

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

                /**
                 * May return null when effect was missing, even if yugu in the same object was
                 * present.
                 */
                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }
            }

            /**
             * Has the same keys as ThisDayBean but is a separate type, so it cannot be handled as
             * one.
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
             * Month values arrive as their own fields; nothing here adds up day values to produce
             * them.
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
             * Stays null when last_month is missing, so check it before reading either value.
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
         * Mirrors TeamBean key for key through X-suffixed types, so a helper written for
         * TeamBean's periods does not accept these.
         */
        public static class LeaderBean {

            /**
             * Read only from the leader group's own this_day object, never from the team group's.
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
             * Returns the stored reference, or null when the period was absent.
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
             * Has the same yugu and effect pair as the team's ThisDayBean but is an unrelated
             * type.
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
                    // Replaces only yugu; effect in the same object is left unchanged.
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
             * Stores text, so comparing it with this day's value as strings gives text order, not
             * numeric order; "9" sorts after "10".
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
             * An empty string from the response is kept as is, not turned into null, so checks
             * must cover both.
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
             * The last leader period; like the others, it carries only its two String values and
             * no totals.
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
