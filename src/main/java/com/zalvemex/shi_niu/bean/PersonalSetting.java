/*
 * EventBus message from the interest-tag list of the personal settings screen: id -1 says a tag
 * was ticked or unticked, any other id names the custom tag whose delete button was tapped.
 */
package com.zalvemex.shi_niu.bean;

public class PersonalSetting {
    private int id;

    public int getId() {
        return id;
    }

    public PersonalSetting(int id) {
        this.id = id;
    }
}
