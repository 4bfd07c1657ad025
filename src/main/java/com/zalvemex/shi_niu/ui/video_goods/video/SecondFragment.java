/*
 * The second pager page: a fragment with no view setup or data loading whose only behaviour is
 * that tapping rl_all_right posts an EventClickToPlay on the default EventBus.
 */
package com.zalvemex.shi_niu.ui.video_goods.video;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.ui.video_goods.EventClickToPlay;

import org.greenrobot.eventbus.EventBus;

public class SecondFragment extends BaseFragment {
    @BindView(R.id.rl_all_right)
    RelativeLayout rlAllRight;

    @Override
    protected void initView(View view) {

    }

    @OnClick(R.id.rl_all_right)
    public void onViewClicked() {
        // A new event is posted on every tap; its constructor takes no arguments, so it carries
        // nothing from this fragment.
        EventBus.getDefault().post(new EventClickToPlay());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_right;
    }

    @Override
    protected void initData() {

    }

}
