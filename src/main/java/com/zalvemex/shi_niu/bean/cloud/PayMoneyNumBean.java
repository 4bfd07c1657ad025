/*
 * One recharge amount in the cloud pay grid, and whether it is the chosen one.
 */
package com.zalvemex.shi_niu.bean.cloud;

public class PayMoneyNumBean {
    private String num;
    private boolean select;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
