/*
 * Picture description of a Taobao item as a plain list of image URLs under data.images.
 */
package com.zalvemex.shi_niu.bean.product_img_info;

import java.util.List;

public class ProductImgInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<String> images;

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
