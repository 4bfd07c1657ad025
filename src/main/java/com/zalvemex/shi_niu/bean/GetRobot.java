/*
 * EventBus message posted once a WeChat account has been bound to a cloud robot, so the robot list
 * reloads.
 */
package com.zalvemex.shi_niu.bean;

public class GetRobot {
    private String message;

    public GetRobot(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
