/*
 * One subcategory of a home category tab (getsubcate): the same title, icon and search keyword as
 * a subcategory of the category screen.
 */
package com.zalvemex.shi_niu.bean.fen_lei;

import com.zalvemex.shi_niu.bean.category.CateBean;

public class DataBean extends CateBean {
}
