/*
 * Reply to asking whether goods are in the favorites: status_code, message and data.isCollection
 * (1 collected, 0 not).
 */
package com.zalvemex.shi_niu.bean.favorites;

public class ShowFavoriteBean {
    private int status_code;
    private String message;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This is null when the reply had no data, so check it before calling getIsCollection.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * isCollection is an int flag, not a boolean: 1 means collected and 0 means not, and 0 is also
     * its value before anything sets it, so a missing flag reads as not collected.
     */
    public static class DataBean {
        private int isCollection;

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }
    }
}
