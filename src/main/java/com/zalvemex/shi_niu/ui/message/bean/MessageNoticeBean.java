/*
 * Reply of a notice category's list (notice/list), one page: code 0 with data.list, the notices
 * grouped by day (date "yyyy-MM-dd", count, notice); each notice has its title, description, HTML
 * content, picture, video, times ("yyyy-MM-dd HH:mm:ss") and an event to follow. Else message tells
 * why.
 */
package com.zalvemex.shi_niu.ui.message.bean;

import com.zalvemex.shi_niu.bean.event_bean.EventBean;

import java.util.List;

/**
 * Nothing in these classes parses or checks text: the day and time fields stay Strings. Turning
 * them into dates, comparing them or rendering content is left to whoever reads the bean, and any
 * field never set stays null or 0.
 */
public class MessageNoticeBean {
    private int code;
    private String message;
    /**
     * Null until setData runs. A page with no notices can therefore arrive as a null data, a null
     * list or an empty list, and getData and getList return each exactly as it was set.
     */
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

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The day as text. With a zero-padded, year-first pattern such as yyyy-MM-dd, ordinary
             * string comparison of two such values gives the same order as the days themselves, so
             * groups can be sorted without parsing.
             */
            private String date;
            /**
             * Stored as given, separately from notice; nothing here keeps count equal to
             * notice.size(), so the two can disagree.
             */
            private int count;
            private List<NoticeBean> notice;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<NoticeBean> getNotice() {
                return notice;
            }

            public void setNotice(List<NoticeBean> notice) {
                this.notice = notice;
            }

            /**
             * One notice of a day's group. Every field is optional; a notice without a picture or
             * video simply leaves thumb or video_url null.
             */
            public static class NoticeBean {
                private String title;
                private String description;
                /**
                 * HTML markup kept as a raw string, neither escaped nor stripped here, so it must
                 * be shown through an HTML-aware view rather than as plain text.
                 */
                private String content;
                private String thumb;
                private String video_url;
                private String created_at;
                /**
                 * start_time and end_time, like created_at, are text in the header's pattern and
                 * stay null when the reply omits them.
                 */
                private String start_time;
                private String end_time;
                /**
                 * EventBean is a type shared with other replies. This bean only carries it, never
                 * reads it, and leaves it null when the notice has nothing to follow.
                 */
                private EventBean event;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getVideo_url() {
                    return video_url;
                }

                public void setVideo_url(String video_url) {
                    this.video_url = video_url;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public EventBean getEvent() {
                    return event;
                }

                public void setEvent(EventBean event) {
                    this.event = event;
                }
            }
        }
    }
}
