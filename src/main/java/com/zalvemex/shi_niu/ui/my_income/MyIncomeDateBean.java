/*
 * Holds a response with an integer code, a message and a DataBean payload, which groups six nested
 * beans and two award amounts of its own. Each nested bean pairs an order_total string with a yugu
 * and a jiesuan bean of award amounts. All access goes through plain getters and setters with no
 * checks, rounding or computation. Every award is a double that starts at 0.0, and every object or
 * string field stays null until set. The nested classes are static, so each can be built on its
 * own without an outer instance.
 */
package com.zalvemex.shi_niu.ui.my_income;

public class MyIncomeDateBean {

    /**
     * Status number for the response. An unset int reads as 0, so a missing code and a zero code
     * look the same to callers.
     */
    private int code;
    /**
     * Text sent with the code; null until set.
     */
    private String message;
    /**
     * Payload; stays null when never set, so a caller chaining getData().getTb() or similar must
     * check for null at each step.
     */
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
     * Holds the six groups, each set separately and each possibly null, plus two amounts that sit
     * directly on this bean. No value here is derived from another.
     */
    public static class DataBean {

        /**
         * Six fields of distinct types. OtherBean has its own split of amounts; the other five
         * share one layout. Setting one group leaves the other five unchanged.
         */
        private OtherBean other;
        private SnBean sn;
        private VipBean vip;
        private PddBean pdd;
        private JdBean jd;
        private TbBean tb;
        /**
         * award and jiesuan_award are stored apart from the nested groups and default to 0.0. No
         * code here sums the per-group amounts into them, so they match those amounts only if
         * whoever fills the bean makes them match.
         */
        private double   award;
        private double jiesuan_award;

        public OtherBean getOther() {
            return other;
        }

        public void setOther(OtherBean other) {
            this.other = other;
        }

        public TbBean getTb() {
            return tb;
        }

        public void setTb(TbBean tb) {
            this.tb = tb;
        }

        public JdBean getJd() {
            return jd;
        }

        public void setJd(JdBean jd) {
            this.jd = jd;
        }

        public PddBean getPdd() {
            return pdd;
        }

        public void setPdd(PddBean pdd) {
            this.pdd = pdd;
        }

        public VipBean getVip() {
            return vip;
        }

        public void setVip(VipBean vip) {
            this.vip = vip;
        }

        public SnBean getSn() {
            return sn;
        }

        public void setSn(SnBean sn) {
            this.sn = sn;
        }

        /**
         * Returns the stored double as is, with no rounding; any display format must be applied by
         * the caller.
         */
        public double getAward() {
            return award;
        }

        public void setAward(int award) {
            this.award = award;
        }

        /**
         * Read on its own. It is not computed from the jiesuan beans inside the groups.
         */
        public double getJiesuan_award() {
            return jiesuan_award;
        }

        public void setJiesuan_award(int jiesuan_award) {
            this.jiesuan_award = jiesuan_award;
        }

        /**
         * Differs from the other five groups. Its yugu and jiesuan beans split award into my_award
         * and fans_award instead of agent_award, team_award and supper_team_award.
         */
        public static class OtherBean {

            /**
             * Kept as a String, not a number, so any arithmetic needs parsing by the caller, and
             * the value may be null.
             */
            private String order_total;
            /**
             * The yugu and jiesuan types are nested in this class. A similar-looking bean from
             * another group cannot be assigned here, because the types differ even where the
             * fields match.
             */
            private YuguBeanXXXXX yugu;
            private JiesuanBeanXXXXX jiesuan;

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            public YuguBeanXXXXX getYugu() {
                return yugu;
            }

            public void setYugu(YuguBeanXXXXX yugu) {
                this.yugu = yugu;
            }

            public JiesuanBeanXXXXX getJiesuan() {
                return jiesuan;
            }

            public void setJiesuan(JiesuanBeanXXXXX jiesuan) {
                this.jiesuan = jiesuan;
            }

            /**
             * Three independent doubles. Setting award to 10.0 leaves my_award and fans_award at
             * their previous values, because nothing keeps award equal to their sum.
             */
            public static class YuguBeanXXXXX {

                private double award;
                private double my_award;
                private double fans_award;

                /**
                 * Plain read of the stored value; 0.0 if no setter ran.
                 */
                public double getAward() {
                    return award;
                }

                public void setAward(double award) {
                    this.award = award;
                }

                public double getMy_award() {
                    return my_award;
                }

                public void setMy_award(double my_award) {
                    this.my_award = my_award;
                }

                public double getFans_award() {
                    return fans_award;
                }

                public void setFans_award(double fans_award) {
                    this.fans_award = fans_award;
                }
            }

            /**
             * Same three fields as YuguBeanXXXXX but a separate type, so the two cannot be swapped
             * for each other.
             */
            public static class JiesuanBeanXXXXX {

                private double award;
                private double my_award;
                private double fans_award;

                public double getAward() {
                    return award;
                }

                public void setAward(double award) {
                    this.award = award;
                }

                public double getMy_award() {
                    return my_award;
                }

                public void setMy_award(double my_award) {
                    this.my_award = my_award;
                }

                public double getFans_award() {
                    return fans_award;
                }

                public void setFans_award(double fans_award) {
                    this.fans_award = fans_award;
                }
            }
        }

        /**
         * Same layout as VipBean, PddBean, JdBean and TbBean: an order_total string plus yugu and
         * jiesuan beans, each holding award, agent_award, team_award and supper_team_award. Only
         * the suffix on the nested class names differs.
         */
        public static class SnBean {

            /**
             * String like the other groups' order_total. Parse it before comparing it or adding it
             * up.
             */
            private String order_total;
            private YuguBeanXXXX yugu;
            private JiesuanBeanXXXX jiesuan;

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            /**
             * May return null when no yugu bean was set. Callers reading getYugu().getAward() must
             * check for it first.
             */
            public YuguBeanXXXX getYugu() {
                return yugu;
            }

            public void setYugu(YuguBeanXXXX yugu) {
                this.yugu = yugu;
            }

            public JiesuanBeanXXXX getJiesuan() {
                return jiesuan;
            }

            public void setJiesuan(JiesuanBeanXXXX jiesuan) {
                this.jiesuan = jiesuan;
            }

            /**
             * Four doubles, each starting at 0.0. award is stored, not computed, so agent_award
             * 1.0, team_award 2.0 and supper_team_award 3.0 still leave award at 0.0 until it is
             * set.
             */
            public static class YuguBeanXXXX {

                private double award;
                private double agent_award;
                private double team_award;
                /**
                 * The accessor names copy this field's spelling, so renaming the field means
                 * renaming getSupper_team_award and setSupper_team_award with it.
                 */
                private double supper_team_award;

                public double getAward() {
                    return award;
                }

                public void setAward(double award) {
                    this.award = award;
                }

                public double getAgent_award() {
                    return agent_award;
                }

                public void setAgent_award(double agent_award) {
                    this.agent_award = agent_award;
                }

                public double getTeam_award() {
                    return team_award;
                }

                public void setTeam_award(double team_award) {
                    this.team_award = team_award;
                }

                public double getSupper_team_award() {
                    return supper_team_award;
                }

                public void setSupper_team_award(double supper_team_award) {
                    this.supper_team_award = supper_team_award;
                }
            }

            /**
             * Same four fields as YuguBeanXXXX in a distinct type. Values in the yugu and jiesuan
             * beans are set separately and never copied from one to the other.
             */
            public static class JiesuanBeanXXXX {

                private double award;
                private double agent_award;
                private double team_award;
                private double supper_team_award;

                public double getAward() {
                    return award;
                }

                public void setAward(double award) {
                    this.award = award;
                }

                public double getAgent_award() {
                    return agent_award;
                }

                public void setAgent_award(double agent_award) {
                    this.agent_award = agent_award;
                }

                public double getTeam_award() {
                    return team_award;
                }

                public void setTeam_award(double team_award) {
                    this.team_award = team_award;
                }

                public double getSupper_team_award() {
                    return supper_team_award;
                }

                public void setSupper_team_award(double supper_team_award) {
                    this.supper_team_award = supper_team_award;
                }
            }
        }

        /**
         * Group with the shared four-part layout. Its nested types carry the XXX suffix and are
         * not interchangeable with another group's.
         */
        public static class VipBean {

            /**
             * Nullable string; convert it before any numeric use.
             */
            private String order_total;
            private YuguBeanXXX yugu;
            private JiesuanBeanXXX jiesuan;

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            public YuguBeanXXX getYugu() {
                return yugu;
            }

            public void setYugu(YuguBeanXXX yugu) {
                this.yugu = yugu;
            }

            public JiesuanBeanXXX getJiesuan() {
                return jiesuan;
            }

            public void setJiesuan(JiesuanBeanXXX jiesuan) {
                this.jiesuan = jiesuan;
            }

            /**
             * Independent award parts for this group. Every setter writes only its own field and
             * returns nothing.
             */
            public static class YuguBeanXXX {

                private double award;
                private double agent_award;
                private double team_award;
                private double supper_team_award;

                public double getAward() {
                    return award;
                }

                public void setAward(double award) {
                    this.award = award;
                }

                public double getAgent_award() {
                    return agent_award;
                }

                public void setAgent_award(double agent_award) {
                    this.agent_award = agent_award;
                }

                public double getTeam_award() {
                    return team_award;
                }

                public void setTeam_award(double team_award) {
                    this.team_award = team_award;
                }

                public double getSupper_team_award() {
                    return supper_team_award;
                }

                public void setSupper_team_award(double supper_team_award) {
                    this.supper_team_award = supper_team_award;
                }
            }

            /**
             * Counterpart of YuguBeanXXX with identical fields. Nothing here moves an amount from
             * one bean into the other.
             */
            public static class JiesuanBeanXXX {

                private double award;
                private double agent_award;
                private double team_award;
                private double supper_team_award;

                public double getAward() {
                    return award;
                }

                public void setAward(double award) {
                    this.award = award;
                }

                public double getAgent_award() {
                    return agent_award;
                }

                public void setAgent_award(double agent_award) {
                    this.agent_award = agent_award;
                }

                public double getTeam_award() {
                    return team_award;
                }

                public void setTeam_award(double team_award) {
                    this.team_award = team_award;
                }

                public double getSupper_team_award() {
                    return supper_team_award;
                }

                public void setSupper_team_award(double supper_team_award) {
                    this.supper_team_award = supper_team_award;
                }
            }
        }

        /**
         * Group with the shared four-part layout, using the XX-suffixed nested types.
         */
        public static class PddBean {

            /**
             * Held as text, the same as in the other groups.
             */
            private String order_total;
            private YuguBeanXX yugu;
            private JiesuanBeanXX jiesuan;

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            /**
             * Returns whatever was last set, or null, with no default bean created.
             */
            public YuguBeanXX getYugu() {
                return yugu;
            }

            public void setYugu(YuguBeanXX yugu) {
                this.yugu = yugu;
            }

            public JiesuanBeanXX getJiesuan() {
                return jiesuan;
            }

            public void setJiesuan(JiesuanBeanXX jiesuan) {
                this.jiesuan = jiesuan;
            }

            /**
             * Four separate amounts. getAward returns the stored double without adding up the
             * other three parts.
             */
            public static class YuguBeanXX {

                private double award;
                private double agent_award;
                private double team_award;
                private double supper_team_award;

                public double getAward() {
                    return award;
                }

                public void setAward(int award) {
                    this.award = award;
                }

                /**
                 * Plain read; 0.0 until set.
                 */
                public double getAgent_award() {
                    return agent_award;
                }

                public void setAgent_award(double agent_award) {
                    this.agent_award = agent_award;
                }

                public double getTeam_award() {
                    return team_award;
                }

                public void setTeam_award(double team_award) {
                    this.team_award = team_award;
                }

                public double getSupper_team_award() {
                    return supper_team_award;
                }

                public void setSupper_team_award(double supper_team_award) {
                    this.supper_team_award = supper_team_award;
                }
            }

            /**
             * Holds the same four amounts as YuguBeanXX. Each accessor reads or writes exactly one
             * field.
             */
            public static class JiesuanBeanXX {

                private double award;
                private double agent_award;
                private double team_award;
                private double supper_team_award;

                public double getAward() {
                    return award;
                }

                public void setAward(int award) {
                    this.award = award;
                }

                public double getAgent_award() {
                    return agent_award;
                }

                public void setAgent_award(int agent_award) {
                    this.agent_award = agent_award;
                }

                public double getTeam_award() {
                    return team_award;
                }

                public void setTeam_award(double team_award) {
                    this.team_award = team_award;
                }

                public double getSupper_team_award() {
                    return supper_team_award;
                }

                public void setSupper_team_award(double supper_team_award) {
                    this.supper_team_award = supper_team_award;
                }
            }
        }

        /**
         * Group with the shared four-part layout, using the X-suffixed nested types.
         */
        public static class JdBean {

            /**
             * Text value that may be null; it is not kept in step with any award amount.
             */
            private String order_total;
            private YuguBeanX yugu;
            private JiesuanBeanX jiesuan;

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            /**
             * Null until setYugu runs with a bean.
             */
            public YuguBeanX getYugu() {
                return yugu;
            }

            public void setYugu(YuguBeanX yugu) {
                this.yugu = yugu;
            }

            public JiesuanBeanX getJiesuan() {
                return jiesuan;
            }

            public void setJiesuan(JiesuanBeanX jiesuan) {
                this.jiesuan = jiesuan;
            }

            /**
             * Four amounts with no link between them. For example, award 5.0 with zero in every
             * part is a valid state here.
             */
            public static class YuguBeanX {

                private double award;
                private double agent_award;
                private double team_award;
                private double supper_team_award;

                public double getAward() {
                    return award;
                }

                public void setAward(double award) {
                    this.award = award;
                }

                public double getAgent_award() {
                    return agent_award;
                }

                public void setAgent_award(double agent_award) {
                    this.agent_award = agent_award;
                }

                public double getTeam_award() {
                    return team_award;
                }

                public void setTeam_award(double team_award) {
                    this.team_award = team_award;
                }

                /**
                 * Returns the double field directly.
                 */
                public double getSupper_team_award() {
                    return supper_team_award;
                }

                public void setSupper_team_award(int supper_team_award) {
                    this.supper_team_award = supper_team_award;
                }
            }

            /**
             * Same fields as YuguBeanX in a separate type. Keep them separate when copying data
             * between the yugu and jiesuan sides.
             */
            public static class JiesuanBeanX {

                private double award;
                private double agent_award;
                private double team_award;
                private double supper_team_award;

                public double getAward() {
                    return award;
                }

                public void setAward(double award) {
                    this.award = award;
                }

                public double getAgent_award() {
                    return agent_award;
                }

                public void setAgent_award(double agent_award) {
                    this.agent_award = agent_award;
                }

                public double getTeam_award() {
                    return team_award;
                }

                public void setTeam_award(double team_award) {
                    this.team_award = team_award;
                }

                public double getSupper_team_award() {
                    return supper_team_award;
                }

                public void setSupper_team_award(double supper_team_award) {
                    this.supper_team_award = supper_team_award;
                }
            }
        }

        /**
         * Group with the shared four-part layout, using the unsuffixed YuguBean and JiesuanBean
         * names.
         */
        public static class TbBean {

            /**
             * Nullable text like every other order_total.
             */
            private String order_total;
            private YuguBean yugu;
            private JiesuanBean jiesuan;

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            public YuguBean getYugu() {
                return yugu;
            }

            public void setYugu(YuguBean yugu) {
                this.yugu = yugu;
            }

            /**
             * Null until set. No JiesuanBean is created on demand.
             */
            public JiesuanBean getJiesuan() {
                return jiesuan;
            }

            public void setJiesuan(JiesuanBean jiesuan) {
                this.jiesuan = jiesuan;
            }

            /**
             * Four doubles starting at 0.0. Each setter overwrites one field and nothing else.
             */
            public static class YuguBean {

                private double award;
                private double agent_award;
                private double team_award;
                private double supper_team_award;

                public double getAward() {
                    return award;
                }

                public void setAward(double award) {
                    this.award = award;
                }

                public double getAgent_award() {
                    return agent_award;
                }

                public void setAgent_award(double agent_award) {
                    this.agent_award = agent_award;
                }

                public double getTeam_award() {
                    return team_award;
                }

                public void setTeam_award(double team_award) {
                    this.team_award = team_award;
                }

                /**
                 * Returns the stored value with no rounding.
                 */
                public double getSupper_team_award() {
                    return supper_team_award;
                }

                public void setSupper_team_award(double supper_team_award) {
                    this.supper_team_award = supper_team_award;
                }
            }

            /**
             * Mirrors YuguBean field for field as a distinct type. The two beans hold separate
             * values.
             */
            public static class JiesuanBean {

                private double award;
                private double agent_award;
                private double team_award;
                private double supper_team_award;

                public double getAward() {
                    return award;
                }

                public void setAward(double award) {
                    this.award = award;
                }

                public double getAgent_award() {
                    return agent_award;
                }

                public void setAgent_award(double agent_award) {
                    this.agent_award = agent_award;
                }

                public double getTeam_award() {
                    return team_award;
                }

                public void setTeam_award(int team_award) {
                    this.team_award = team_award;
                }

                public double getSupper_team_award() {
                    return supper_team_award;
                }

                public void setSupper_team_award(double supper_team_award) {
                    this.supper_team_award = supper_team_award;
                }
            }
        }
    }
}
