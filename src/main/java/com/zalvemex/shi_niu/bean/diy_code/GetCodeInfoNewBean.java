/*
 * Reply of the invitation-code query: code 0, the user's original code, the designed codes that
 * can be chosen instead (status 0 usable, is_default 1 the one in use), the explanation paragraphs
 * shown under them and is_set, 1 when the user may still set a code of their own.
 */
package com.zalvemex.shi_niu.bean.diy_code;

import java.util.List;

/**
 * Here code 0 is success, unlike status 200 in the category replies. An absent code also reads 0,
 * so check data for null as well.
 */
public class GetCodeInfoNewBean {

    private int code;
    private String message;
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
        /**
         * original and design share CodeBean, so the user's own code carries the same status and
         * is_default fields as the designed ones.
         */
        private CodeBean original;
        /**
         * To find the code in use, look for is_default 1 across the entries. status decides
         * whether an entry can be chosen: for example, status 0 with is_default 0 is usable but
         * not in use.
         */
        private List<CodeBean> design;
        private List<ExplainBean> explain;
        /**
         * An int flag: 1 means the user may set a code of their own; 0 or an absent key means they
         * may not.
         */
        private int is_set;

        public CodeBean getOriginal() {
            return original;
        }

        public void setOriginal(CodeBean original) {
            this.original = original;
        }

        public List<CodeBean> getDesign() {
            return design;
        }

        public void setDesign(List<CodeBean> design) {
            this.design = design;
        }

        public List<ExplainBean> getExplain() {
            return explain;
        }

        public void setExplain(List<ExplainBean> explain) {
            this.explain = explain;
        }

        public int getIs_set() {
            return is_set;
        }

        public void setIs_set(int is_set) {
            this.is_set = is_set;
        }

        public static class CodeBean {
            private String name;
            private String value;
            /**
             * 0 means usable. Test status == 0 rather than a particular non-zero value, since no
             * other value is defined here.
             */
            private int status;
            /**
             * An absent key reads 0, so an entry without is_default counts as not in use.
             */
            private int is_default;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }
        }

        /**
         * Same shape as DiyCodeContent.Bean, but the label here is name, not title. Copying one
         * into the other maps name to title and content to content.
         */
        public static class ExplainBean {
            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
