/*
 * Carries one event between components. The EventEnum given at construction says what happened,
 * and whichever payload fields suit that kind are filled afterwards through setters. One class
 * serves every kind, so for any single message most fields stay at their Java defaults of 0, 0f or
 * null. The exception is isStart, which starts true.
 */
package com.zalvemex.shi_niu.bean.eventBus;

import com.zalvemex.shi_niu.bean.banner.HomeNewBannerBean;

public class EventMsg {

    private int position;
    private int signDayCash;
    private int inviteNumCash;
    private int integral;
    private int statusType;
    /**
     * Kept apart from position, with its own accessor pair getmPosition/setmPosition, so setting
     * one leaves the other unchanged.
     */
    private int mPosition;
    private float offset;
    private float positionOffset;
    private int positionOffsetPixels;
    private String direction;
    private String bgUrl;
    private String mainBottomUrl;
    /**
     * The only field the constructor sets. A receiver can compare it against EventEnum constants,
     * or their codes, to decide which of the other fields carry data.
     */
    private EventEnum eventEnum;
    private int stock;
    private int isNewCash;
    /**
     * Stores the caller's HomeNewBannerBean reference as given, not a copy, so later changes to
     * that object are visible to whoever receives this message.
     */
    private HomeNewBannerBean dataBean;

    private String TOP_BG;
    /**
     * Defaults to true, unlike the other fields, so a message built without setStart(false)
     * reports isStart() as true.
     */
    private boolean isStart = true;

    /**
     * Takes no payload, so fill the relevant fields with setters afterwards; passing null leaves
     * eventEnum null.
     */
    public EventMsg(EventEnum eventEnum){
        this.eventEnum = eventEnum;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public String getMainBottomUrl() {
        return mainBottomUrl;
    }

    public void setMainBottomUrl(String mainBottomUrl) {
        this.mainBottomUrl = mainBottomUrl;
    }

    public EventEnum getEventEnum() {
        return eventEnum;
    }

    public void setEventEnum(EventEnum eventEnum) {
        this.eventEnum = eventEnum;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getIsNewCash() {
        return isNewCash;
    }

    public void setIsNewCash(int isNewCash) {
        this.isNewCash = isNewCash;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSignDayCash() {
        return signDayCash;
    }

    public void setSignDayCash(int signDayCash) {
        this.signDayCash = signDayCash;
    }

    public int getInviteNumCash() {
        return inviteNumCash;
    }

    public void setInviteNumCash(int inviteNumCash) {
        this.inviteNumCash = inviteNumCash;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public float getPositionOffset() {
        return positionOffset;
    }

    public void setPositionOffset(float positionOffset) {
        this.positionOffset = positionOffset;
    }

    public int getPositionOffsetPixels() {
        return positionOffsetPixels;
    }

    public void setPositionOffsetPixels(int positionOffsetPixels) {
        this.positionOffsetPixels = positionOffsetPixels;
    }

    public HomeNewBannerBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(HomeNewBannerBean dataBean) {
        this.dataBean = dataBean;
    }
}
