/*
 * Serializable holder for one DataBeanMany and a list of them. Lombok generates the getters and
 * setters for both fields.
 */
package com.zalvemex.shi_niu.ui.share_product;

import com.zalvemex.shi_niu.bean.share_product.DataBeanMany;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShareData implements Serializable {
    private DataBeanMany data;
    private List<DataBeanMany> list;
}
