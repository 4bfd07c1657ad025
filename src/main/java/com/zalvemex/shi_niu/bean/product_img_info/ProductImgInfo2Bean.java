/*
 * Picture description of a Taobao item as the shop's HTML (data.pcDescContent), from which the
 * detail page cuts out the image addresses.
 */
package com.zalvemex.shi_niu.bean.product_img_info;

public class ProductImgInfo2Bean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String pcDescContent;

        public String getPcDescContent() {
            return pcDescContent;
        }

        public void setPcDescContent(String pcDescContent) {
            this.pcDescContent = pcDescContent;
        }
    }
}
