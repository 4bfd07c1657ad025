/*
 * Reply of the product-info request by Taobao id: status 200 on success and the product record
 * under proinfo.
 */
package com.zalvemex.shi_niu.bean.product_info;

public class ProductInfoBean {
    private int status;
    private ProinfoBean proinfo;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ProinfoBean getProinfo() {
        return proinfo;
    }

    public void setProinfo(ProinfoBean proinfo) {
        this.proinfo = proinfo;
    }
}
