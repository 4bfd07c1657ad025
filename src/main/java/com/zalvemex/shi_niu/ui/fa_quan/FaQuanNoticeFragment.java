/*
 * First page of the share-material tab: the posts of the authors the user follows. It is
 * FaQuanProductFragment's list (search, share, save, follow), asked for the pager's tab id "-1"
 * as its category instead of a real one, and it reloads each time its tab is selected
 * (FaQuanLikeClick).
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.os.Bundle;
import android.view.View;

import com.zalvemex.shi_niu.bean.FaQuanLikeClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaQuanNoticeFragment extends FaQuanProductFragment {

    @Override
    public void setArguments(Bundle args) {
        // The pager hands each page its tab id as "id"; the list sends "id1" and "id2".
        if (args != null) {
            args.putString("id1", args.getString("id", "-1"));
            args.putString("id2", "0");
        }
        super.setArguments(args);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeClick(FaQuanLikeClick event) {
        if (event.isClick() && swipeLayout != null) {
            swipeLayout.autoRefresh();
        }
    }
}
