/*
 * Reply of the home header materials: each section (activity banners, hall, grids, welfare,
 * navigation) holds its items (image, name, click action) and optional background images; code 0
 * on success.
 */
package com.zalvemex.shi_niu.bean.banner;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

/**
 * Each header section arrives as its own object under data. Most sections reuse two small shapes,
 * ImgBean for background pictures and ItemBean for tappable entries, so one binding routine can
 * serve several of them. activityBanner, hallModule and picNavigation each have a shape of their
 * own.
 */
public class HomeBean {
    /**
     * A missing code reads as 0, the same value as success, so a failed or empty reply is only
     * recognisable by data or its sections being null.
     */
    private int code;
    /**
     * This is null when absent. Each section inside it is also null when its key is missing, so a
     * screen has to check every section it draws.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Unlike the ModuleBean sections, which carry one background list, this section carries
         * three separate background lists plus its items.
         */
        private ActivityBannerBean activityBanner;
        /**
         * activityBanner2, activityBanner3, regularGrid, irregularGrid, picBanner and
         * welfareModule all share ModuleBean. A change to ModuleBean therefore changes how all six
         * sections are parsed at once.
         */
        private ModuleBean activityBanner2;
        private ModuleBean activityBanner3;
        /**
         * The hall is split into three rows of entries with two background lists, so it cannot be
         * bound by the routine used for ModuleBean sections.
         */
        private HallModuleBean hallModule;
        private ModuleBean regularGrid;
        private ModuleBean irregularGrid;
        private ModuleBean picBanner;
        private ModuleBean welfareModule;
        /**
         * This is the same PicNavigationBean type that HomeNaviBean carries, so the navigation
         * section parses the same way from either reply.
         */
        private PicNavigationBean picNavigation;

        public ActivityBannerBean getActivityBanner() {
            return activityBanner;
        }

        public void setActivityBanner(ActivityBannerBean activityBanner) {
            this.activityBanner = activityBanner;
        }

        public ModuleBean getActivityBanner2() {
            return activityBanner2;
        }

        public void setActivityBanner2(ModuleBean activityBanner2) {
            this.activityBanner2 = activityBanner2;
        }

        public ModuleBean getActivityBanner3() {
            return activityBanner3;
        }

        public void setActivityBanner3(ModuleBean activityBanner3) {
            this.activityBanner3 = activityBanner3;
        }

        public HallModuleBean getHallModule() {
            return hallModule;
        }

        public void setHallModule(HallModuleBean hallModule) {
            this.hallModule = hallModule;
        }

        public ModuleBean getRegularGrid() {
            return regularGrid;
        }

        public void setRegularGrid(ModuleBean regularGrid) {
            this.regularGrid = regularGrid;
        }

        public ModuleBean getIrregularGrid() {
            return irregularGrid;
        }

        public void setIrregularGrid(ModuleBean irregularGrid) {
            this.irregularGrid = irregularGrid;
        }

        public ModuleBean getPicBanner() {
            return picBanner;
        }

        public void setPicBanner(ModuleBean picBanner) {
            this.picBanner = picBanner;
        }

        public ModuleBean getWelfareModule() {
            return welfareModule;
        }

        public void setWelfareModule(ModuleBean welfareModule) {
            this.welfareModule = welfareModule;
        }

        public PicNavigationBean getPicNavigation() {
            return picNavigation;
        }

        public void setPicNavigation(PicNavigationBean picNavigation) {
            this.picNavigation = picNavigation;
        }

        /**
         * Wraps one image address in an object, so backgrounds must arrive as arrays of objects
         * with an img key. An array of plain strings does not map onto List<ImgBean>.
         */
        public static class ImgBean {
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * One tappable entry. Its event must arrive as a JSON object to fill the EventBean; a
         * string in that place would not parse.
         */
        public static class ItemBean {
            private String name;
            private String img;
            private EventBean event;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public EventBean getEvent() {
                return event;
            }

            public void setEvent(EventBean event) {
                this.event = event;
            }
        }

        public static class ActivityBannerBean {
            /**
             * Background pictures come as lists even where a screen shows just one. Reading get(0)
             * from an empty list throws IndexOutOfBoundsException, so the size has to be checked
             * first.
             */
            private List<ImgBean> topActivityBg;
            private List<ImgBean> navBg;
            private List<ImgBean> bannerBg;
            /**
             * The tappable entries of the top banner, in the order the reply lists them. The list
             * is returned as stored, not copied.
             */
            private List<ItemBean> list;

            public List<ImgBean> getTopActivityBg() {
                return topActivityBg;
            }

            public void setTopActivityBg(List<ImgBean> topActivityBg) {
                this.topActivityBg = topActivityBg;
            }

            public List<ImgBean> getNavBg() {
                return navBg;
            }

            public void setNavBg(List<ImgBean> navBg) {
                this.navBg = navBg;
            }

            public List<ImgBean> getBannerBg() {
                return bannerBg;
            }

            public void setBannerBg(List<ImgBean> bannerBg) {
                this.bannerBg = bannerBg;
            }

            public List<ItemBean> getList() {
                return list;
            }

            public void setList(List<ItemBean> list) {
                this.list = list;
            }
        }

        public static class ModuleBean {
            /**
             * The section's background pictures. The list may be null or empty independently of
             * the entries in list.
             */
            private List<ImgBean> activityBgPics;
            /**
             * The section's tappable entries. A section key that is present but lacks this array
             * leaves it null.
             */
            private List<ItemBean> list;

            public List<ImgBean> getActivityBgPics() {
                return activityBgPics;
            }

            public void setActivityBgPics(List<ImgBean> activityBgPics) {
                this.activityBgPics = activityBgPics;
            }

            public List<ItemBean> getList() {
                return list;
            }

            public void setList(List<ItemBean> list) {
                this.list = list;
            }
        }

        public static class HallModuleBean {
            private List<ImgBean> activityBgPics;
            /**
             * The hall has two background lists, activityBgPics and bgPic, filled independently.
             * Either can be missing while the other is present.
             */
            private List<ImgBean> bgPic;
            /**
             * The three rows use three distinct classes, so each row is read through its own
             * getter and type.
             */
            private List<TopBean> top;
            private List<MiddleBean> middle;
            private List<BottomBean> bottom;

            public List<ImgBean> getActivityBgPics() {
                return activityBgPics;
            }

            public void setActivityBgPics(List<ImgBean> activityBgPics) {
                this.activityBgPics = activityBgPics;
            }

            public List<ImgBean> getBgPic() {
                return bgPic;
            }

            public void setBgPic(List<ImgBean> bgPic) {
                this.bgPic = bgPic;
            }

            public List<TopBean> getTop() {
                return top;
            }

            public void setTop(List<TopBean> top) {
                this.top = top;
            }

            public List<MiddleBean> getMiddle() {
                return middle;
            }

            public void setMiddle(List<MiddleBean> middle) {
                this.middle = middle;
            }

            public List<BottomBean> getBottom() {
                return bottom;
            }

            public void setBottom(List<BottomBean> bottom) {
                this.bottom = bottom;
            }

            /**
             * TopBean has the same three fields as ItemBean, MiddleBean and BottomBean but is a
             * separate class. A List<TopBean> cannot be passed where a List<ItemBean> is expected,
             * so shared code must convert or handle each row type.
             */
            public static class TopBean {
                private String name;
                private String img;
                private EventBean event;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public EventBean getEvent() {
                    return event;
                }

                public void setEvent(EventBean event) {
                    this.event = event;
                }
            }

            /**
             * Same fields as TopBean, kept as its own type for the middle row. Changing one row
             * class does not change the others.
             */
            public static class MiddleBean {
                private String name;
                private String img;
                private EventBean event;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public EventBean getEvent() {
                    return event;
                }

                public void setEvent(EventBean event) {
                    this.event = event;
                }
            }

            /**
             * Same fields as TopBean, kept as its own type for the bottom row. Its event is parsed
             * into an EventBean the same way.
             */
            public static class BottomBean {
                private String name;
                private String img;
                private EventBean event;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public EventBean getEvent() {
                    return event;
                }

                public void setEvent(EventBean event) {
                    this.event = event;
                }
            }
        }
    }
}
