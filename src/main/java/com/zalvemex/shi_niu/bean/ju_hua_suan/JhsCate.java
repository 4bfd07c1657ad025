/*
 * Reply with the special-offer categories (gsJhsCateNew): status_code 200 on success; data holds
 * the screen title and the top-level categories, each with its materials (second-level tabs).
 */
package com.zalvemex.shi_niu.bean.ju_hua_suan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only statusCode carries an annotation; message and data, and every nested field, are matched by
 * their own names under Gson's default naming policy, so renaming any of them changes which key is
 * read.
 */
public class JhsCate {
    @SerializedName("status_code")
    private int statusCode;
    private String message;
    /**
     * Null when the reply has no data object; check it before reading the title or list.
     */
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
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
        private String title;
        /**
         * Top-level categories in reply order; null when the key is absent, and the getter returns
         * this list itself.
         */
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One top-level category: cateName is its label and materialArr its second-level tabs.
         */
        public static class ListBean {
            private String cateName;
            /**
             * Null when the key is absent; an empty list gives the category no second-level tabs.
             */
            private List<MaterialArrBean> materialArr;

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public List<MaterialArrBean> getMaterialArr() {
                return materialArr;
            }

            public void setMaterialArr(List<MaterialArrBean> materialArr) {
                this.materialArr = materialArr;
            }

            /**
             * Read from the camel-case keys materialId and materialName; the id is held as text,
             * so a numeric value in the reply is kept as its text.
             */
            public static class MaterialArrBean {
                private String materialId;
                private String materialName;

                public String getMaterialId() {
                    return materialId;
                }

                public void setMaterialId(String materialId) {
                    this.materialId = materialId;
                }

                public String getMaterialName() {
                    return materialName;
                }

                public void setMaterialName(String materialName) {
                    this.materialName = materialName;
                }
            }
        }
    }
}
