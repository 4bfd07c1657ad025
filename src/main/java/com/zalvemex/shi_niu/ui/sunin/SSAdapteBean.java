/*
 * One picture tile of the Suning/Vipshop share screens: the image url, whether the tile is
 * selected (IS_IV), whether it is the first tile that shows the price (Is_1), whether that price
 * is a discounted price (Is_zhekuo) and the price text (JiaoGe).
 */
package com.zalvemex.shi_niu.ui.sunin;

public class SSAdapteBean {
    private String imageView;
    private boolean IS_IV;
    private boolean Is_1;
    private boolean Is_zhekuo;
    private String JiaoGe;

    public String getImageView() {
        return imageView;
    }

    public void setImageView(String imageView) {
        this.imageView = imageView;
    }

    public boolean isIS_IV() {
        return IS_IV;
    }

    public void setIS_IV(boolean IS_IV) {
        this.IS_IV = IS_IV;
    }

    public boolean isIs_1() {
        return Is_1;
    }

    public void setIs_1(boolean is_1) {
        Is_1 = is_1;
    }

    public boolean isIs_zhekuo() {
        return Is_zhekuo;
    }

    public void setIs_zhekuo(boolean is_zhekuo) {
        Is_zhekuo = is_zhekuo;
    }

    public String getJiaoGe() {
        return JiaoGe;
    }

    public void setJiaoGe(String jiaoGe) {
        JiaoGe = jiaoGe;
    }
}
