/*
 * MainActivity's bottom bar: a horizontal row whose children, declared in the layout, are the tabs
 * (each an icon over a title). Tapping a tab marks it selected (its icon and title follow the
 * selected state) and tells the listener which tab was left and which was chosen. setCurrentItem
 * only moves the mark; setBottomItems takes the tab titles from the server's configuration.
 */
package com.zalvemex.shi_niu.ui.view.bottom_bar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvemex.shi_niu.bean.Navigation_Bean;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {

    private List<View> mItems = new ArrayList<>();
    private int mCurrentItem = 0;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context) {
        super(context);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mItems.clear();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            View item = getChildAt(i);
            mItems.add(item);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position);
                }
            });
        }
        if (mItems.size() > 0) {
            mItems.get(mCurrentItem).setSelected(true);
        }
    }

    /**
     * A tap on the tab already selected changes nothing.
     */
    private void onItemClick(int position) {
        if (position == mCurrentItem) {
            return;
        }
        int previousPosition = mCurrentItem;
        setCurrentItem(position);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getBottomItem(position), previousPosition, position);
        }
    }

    public View getBottomItem(int position) {
        return mItems.get(position);
    }

    public void setCurrentItem(int position) {
        mItems.get(mCurrentItem).setSelected(false);
        mCurrentItem = position;
        mItems.get(position).setSelected(true);
    }

    /**
     * Gives tab i the title of entry i; an empty title keeps the tab's own.
     */
    public void setBottomItems(List<Navigation_Bean.DataBean.ListBean> items) {
        for (int i = 0; i < items.size() && i < mItems.size(); i++) {
            TextView title = findTitle(mItems.get(i));
            if (title != null && !TextUtils.isEmpty(items.get(i).getModular_title())) {
                title.setText(items.get(i).getModular_title());
            }
        }
    }

    private TextView findTitle(View item) {
        if (item instanceof TextView) {
            return (TextView) item;
        }
        if (item instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) item;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView title = findTitle(group.getChildAt(i));
                if (title != null) {
                    return title;
                }
            }
        }
        return null;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View bottomBarItem, int previousPosition, int currentPosition);
    }
}
