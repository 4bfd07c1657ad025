/*
 * Reply of the Taobao completion service: each result entry is a list whose first element is the
 * suggested word.
 */
package com.zalvemex.shi_niu.bean.search_item;

import java.util.List;

public class SearchItemBean {
    private List<List<String>> result;

    public List<List<String>> getResult() {
        return result;
    }

    public void setResult(List<List<String>> result) {
        this.result = result;
    }
}
