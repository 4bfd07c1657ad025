/*
 * Reply of the gold-bean task list (type 2 limit-time tasks, 3 the task center, and the popup's
 * daily and new-user lists): code 0, the tasks, and for the task center the task a popup offers
 * when is_popup is 1. A task's member_task_is_complete is 0 until it is claimed; its event is what
 * a claim opens. needGone is the screen's own flag for a task whose reward was just collected.
 */
package com.zalvemex.shi_niu.bean.gold;

import com.google.gson.annotations.SerializedName;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

public class GoldTimeTask {

    /**
     * A missing code key leaves 0, the same as the success value, so this field alone cannot tell
     * such a reply apart from success.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds both the task list and pop, and either can be null on its own, depending on which keys
     * the reply has.
     */
    public static class DataBean {
        @SerializedName("task_list")
        private List<TaskListBean> taskList;
        /**
         * Null when the reply has no pop object, as in the lists other than the task center; read
         * isPopup only after a null check.
         */
        @SerializedName("pop")
        private PopBean pop;

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListBean> taskList) {
            this.taskList = taskList;
        }

        public PopBean getPop() {
            return pop;
        }

        public void setPop(PopBean pop) {
            this.pop = pop;
        }

        public static class PopBean {
            /**
             * A value of 1 means show the popup; a missing key leaves 0, so no popup is shown.
             */
            @SerializedName("is_popup")
            private int isPopup;
            /**
             * The id of the task the popup offers; it is a plain int, so a missing key gives 0.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("task_name")
            private String taskName;
            @SerializedName("task_content")
            private String taskContent;
            @SerializedName("bean_num")
            private int beanNum;
            /**
             * A nested object parsed straight into EventBean, unlike MainGuidBean, which carries
             * its event as JSON text.
             */
            @SerializedName("event")
            private EventBean event;

            public int getIsPopup() {
                return isPopup;
            }

            public void setIsPopup(int isPopup) {
                this.isPopup = isPopup;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskContent() {
                return taskContent;
            }

            public void setTaskContent(String taskContent) {
                this.taskContent = taskContent;
            }

            public int getBeanNum() {
                return beanNum;
            }

            public void setBeanNum(int beanNum) {
                this.beanNum = beanNum;
            }

            public EventBean getEvent() {
                return event;
            }

            public void setEvent(EventBean event) {
                this.event = event;
            }
        }

        /**
         * One row of any task list; the same type serves the limit-time, task-center, daily and
         * new-user lists.
         */
        public static class TaskListBean {
            @SerializedName("id")
            private int id;
            @SerializedName("task_name")
            private String taskName;
            @SerializedName("task_content")
            private String taskContent;
            @SerializedName("task_img")
            private String taskImg;
            /**
             * Category kept as text; no set of allowed values is checked here.
             */
            @SerializedName("task_cate")
            private String taskCate;
            /**
             * Reward count as an int; a missing key gives 0.
             */
            @SerializedName("bean_num")
            private int beanNum;
            @SerializedName("button_word")
            private String buttonWord;
            /**
             * End time kept as the server's text; nothing here parses or checks it.
             */
            @SerializedName("end_at")
            private String endAt;
            /**
             * A missing key gives 0, which reads as not yet claimed.
             */
            @SerializedName("member_task_is_complete")
            private int memberTaskIsComplete;
            /**
             * What claiming this task opens; null when the task has no event key.
             */
            @SerializedName("event")
            private EventBean event;
            /**
             * The transient keyword keeps Gson from reading or writing this field, so every parse
             * starts it at false and a fresh list forgets which rewards were just collected.
             */
            private transient boolean needGone;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskContent() {
                return taskContent;
            }

            public void setTaskContent(String taskContent) {
                this.taskContent = taskContent;
            }

            public String getTaskImg() {
                return taskImg;
            }

            public void setTaskImg(String taskImg) {
                this.taskImg = taskImg;
            }

            public String getTaskCate() {
                return taskCate;
            }

            public void setTaskCate(String taskCate) {
                this.taskCate = taskCate;
            }

            public int getBeanNum() {
                return beanNum;
            }

            public void setBeanNum(int beanNum) {
                this.beanNum = beanNum;
            }

            public String getButtonWord() {
                return buttonWord;
            }

            public void setButtonWord(String buttonWord) {
                this.buttonWord = buttonWord;
            }

            public String getEndAt() {
                return endAt;
            }

            public void setEndAt(String endAt) {
                this.endAt = endAt;
            }

            public int getMemberTaskIsComplete() {
                return memberTaskIsComplete;
            }

            public void setMemberTaskIsComplete(int memberTaskIsComplete) {
                this.memberTaskIsComplete = memberTaskIsComplete;
            }

            public EventBean getEvent() {
                return event;
            }

            public void setEvent(EventBean event) {
                this.event = event;
            }

            public boolean isNeedGone() {
                return needGone;
            }

            public void setNeedGone(boolean needGone) {
                this.needGone = needGone;
            }
        }
    }
}
