/*
 * Reply with what one top-level category holds (getSuperCate): status 200 on success; classlist
 * carries the banners, the subcategories (cate, titled t1) and the brands (brand, titled t2).
 */
package com.zalvemex.shi_niu.bean.category;

import java.util.List;

/**
 * Each field keeps its Java default until something sets it, so a reply that leaves out status
 * reads as 0, not 200. Check status before using the other fields.
 */
public class SmallCategoryBean {
    private int status;
    private String message;
    /**
     * Can be null, for example in a failed reply. Check it for null before reading any of its
     * lists.
     */
    private ClasslistBean classlist;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ClasslistBean getClasslist() {
        return classlist;
    }

    public void setClasslist(ClasslistBean classlist) {
        this.classlist = classlist;
    }

    /**
     * Groups everything shown for one top-level category. Each list can be null or empty on its
     * own, so check each one separately.
     */
    public static class ClasslistBean {
        private String t1;
        private String t2;
        private List<BannerBean> banner;
        private List<CateBean> cate;
        /**
         * Each brand entry is a SmallOtherBean, which is a CateBean with bottom_word added. Code
         * that takes a CateBean can therefore take a brand entry too, though it will ignore
         * bottom_word.
         */
        private List<SmallOtherBean> brand;

        public String getT1() {
            return t1;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }

        public String getT2() {
            return t2;
        }

        public void setT2(String t2) {
            this.t2 = t2;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<CateBean> getCate() {
            return cate;
        }

        public void setCate(List<CateBean> cate) {
            this.cate = cate;
        }

        public List<SmallOtherBean> getBrand() {
            return brand;
        }

        public void setBrand(List<SmallOtherBean> brand) {
            this.brand = brand;
        }
    }

    /**
     * One banner: image is the picture and action_link is what a tap opens. The underscore name is
     * kept as it stands because no annotation renames it, so the field name is the reply key.
     */
    public static class BannerBean {
        private String image;
        private String action_link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAction_link() {
            return action_link;
        }

        public void setAction_link(String action_link) {
            this.action_link = action_link;
        }
    }
}
