/*
 * Wraps a DatalistBean from the search package as a row of a sectioned list: either a header
 * carrying a title string, or a content item carrying the bean.
 */
package com.zalvemex.shi_niu.bean.search;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<DatalistBean> {

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(DatalistBean datalistBean) {
        super(datalistBean);
    }
}
