/*
 * Footer of a category page's pull-to-refresh layout: pulling up past it moves to the next
 * category, whose name setData shows.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class MyFooterView extends AppCompatTextView {

    public MyFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setData(String name) {
        setText("上拉查看下一个分类：" + name);
    }
}
