/*
 * Header of a category page's pull-to-refresh layout: pulling down past it moves to the previous
 * category, whose name setData shows.
 */
package com.zalvemex.shi_niu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class MyHeaderView extends AppCompatTextView {

    public MyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setData(String name) {
        setText("下拉查看上一个分类：" + name);
    }
}
