/*
 * Stores three int values in separate fields and also copies them into a list, in the order of the
 * constructor's arguments.
 */
package com.zalvemex.shi_niu.bean;

import java.util.ArrayList;
import java.util.List;

public class ShaiXuan {

    private int activityType;
    private int tmGold;
    private int isFreight;
    private List<Integer> sxList = new ArrayList<>();

    public ShaiXuan(int activityType, int tmGold, int isFreight) {
        this.activityType = activityType;
        this.tmGold = tmGold;
        this.isFreight = isFreight;
        // The list order is activityType, tmGold, isFreight, so (1, 0, 2) gives [1, 0, 2].
        // getShaiXuan returns this live list, and editing it leaves the three fields unchanged.
        sxList.add(activityType);
        sxList.add(tmGold);
        sxList.add(isFreight);
    }

    public List<Integer> getShaiXuan(){
        return sxList;
    }
}
