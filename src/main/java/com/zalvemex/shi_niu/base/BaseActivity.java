/*
 * Base of the app's screens. onCreate sets the layout that getLayoutID names, binds the
 * ButterKnife fields and clicks, then hands over to initView; onDestroy unbinds. It keeps the
 * screen in ActivityCollector while it lives, and gives the subclasses mContext (the screen
 * itself), the usual status-bar set-up (addStatusBar, addStatusBarHeight) and the pull-to-refresh
 * header (initRefresh, onRefreshListener, stopRefresh).
 */
package com.zalvemex.shi_niu.base;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.StatusBarUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {

    public Activity mContext;
    private Unbinder unbinder;
    private SmartRefreshLayout refreshLayout;
    private AnimationDrawable frameAnim;

    public abstract int getLayoutID();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityCollector.addActivity(this);
        setContentView(getLayoutID());
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    /** The status bar of the screens with a light title bar: translucent, dark icons (or a grey tint). */
    protected void addStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    /** Gives a spacer view the status bar's height, for layouts drawn under the status bar. */
    protected void addStatusBarHeight(View view) {
        setStatusBarHeight(view);
    }

    static void setStatusBarHeight(View view) {
        if (view == null) {
            return;
        }
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** The same, with a first refresh started at once: the screen's first page comes from it. */
    protected void initRefresh(SmartRefreshLayout refreshLayout, ImageView imageHeader) {
        initRefresh(refreshLayout, imageHeader, false);
        refreshLayout.autoRefresh();
    }

    /**
     * Pull to refresh with the animated header image: a pull calls onRefreshListener, and the
     * subclass calls stopRefresh when its data is in. enableLoadMore switches the layout's own
     * pull-up on (the lists here page through their adapters instead).
     */
    protected void initRefresh(SmartRefreshLayout refreshLayout, ImageView imageHeader, boolean enableLoadMore) {
        this.refreshLayout = refreshLayout;
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        refreshLayout.setEnableLoadMore(enableLoadMore);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                onRefreshListener();
            }
        });
    }

    /** A pull on the refresh layout of initRefresh; subclasses reload their data. */
    protected void onRefreshListener() {
    }

    protected void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityCollector.removeActivity(this);
    }
}
