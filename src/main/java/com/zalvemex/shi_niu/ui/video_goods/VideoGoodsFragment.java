/*
 * Shows a two-column grid of video goods for one category and loads it page by page over HTTP.
 * Pull-to-refresh resets the page to 1 and clears the list, while load-more advances the page;
 * both then call getSuperVideoData, which appends the parsed items to the adapter. The category
 * comes from the fragment arguments as a class bean plus an index into it. Tapping an item sends
 * the whole loaded list, the current page and both indices to VideoDetailActivity. A header frame
 * animation runs only while the fragment is resumed.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.super_video.SuperVideoBean;
import com.zalvemex.shi_niu.bean.super_video.SuperVideoClass;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.utils.GSHttpUtil;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class VideoGoodsFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    private SuperVideoAdapter adapter;
    /**
     * Page number for the next request. It starts at 1, is reset by refresh, is incremented by
     * load-more, and is passed to the detail screen.
     */
    private int page = 1;
    private SuperVideoClass mClassBean;
    /**
     * Index into mClassBean's data list that selects the category id sent as cat_id.
     */
    private int positionClass;
    private int position;
    /**
     * Incremented by each refresh so that replies to requests sent before it are ignored.
     */
    private int requestGeneration;
    private AnimationDrawable frameAnim;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_super_goods;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // The frame animation drawable becomes the header background and is started and stopped
        // from onResume and onPause.
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        // The adapter starts with no rows; items arrive only through addData in the request
        // callback.
        adapter = new SuperVideoAdapter(R.layout.item_super_video, null);
        adapter.setOnLoadMoreListener(this, rvList);
        // The arguments must carry "data" and "position" before autoRefresh fires the first
        // request, because getSuperVideoData reads mClassBean to build the URL.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mClassBean = (SuperVideoClass) bundle.getSerializable("data");
            positionClass = bundle.getInt("position");
        }
        rvList.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(refresh -> {
            page = 1;
            requestGeneration++;
            // Clearing the list first makes the following addData start a fresh list instead of
            // appending to earlier pages.
            adapter.setNewData(null);
            getSuperVideoData();
        });
        // This invokes the refresh listener above, so the first page loads through the same path
        // as pull-to-refresh.
        swipeLayout.autoRefresh();
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            if (getActivity() != null) {
                if (null != adapter && adapter.getData().size() > 0) {
                    Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                    SuperVideoBean video = new SuperVideoBean();

                    // The loaded items are wrapped in a SuperVideoBean shaped like a server
                    // response with code 0, so the detail screen can read it like a fetched page.
                    ArrayList list = new ArrayList<>(adapter.getData());
                    SuperVideoBean.DataBean listBean = new SuperVideoBean.DataBean();
                    listBean.setList(list);
                    video.setCode(0);
                    video.setData(listBean);
                    intent.putExtra("page", page);
                    // Here position is the lambda's clicked index, which shadows the field of the
                    // same name.
                    intent.putExtra("position", position);
                    intent.putExtra("positionClass", positionClass);
                    intent.putExtra("data", video);
                    intent.putExtra("classBean", mClassBean);
                    getActivity().startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    /**
     * The isRunning checks avoid restarting a running animation or stopping an idle one, and the
     * null check covers calls before initView has run.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after two pages have loaded, page goes from 2 to 3 and the request asks for
        // page=3 with size=10.
        page++;
        getSuperVideoData();
    }

    private void getSuperVideoData() {
        final int generation = requestGeneration;
        RequestParams params = new RequestParams("https://gwapi.videoshop.example/api/cs/superExplosives/lookGoods/list?page=" + page + "&size=10&cat_id=" + mClassBean.getData().get(positionClass).getId());
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (generation != requestGeneration) {
                    return;
                }
                // The callback can arrive after unbind has nulled the bound views, so the layout
                // is checked first.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                }
                SuperVideoBean bean = new Gson().fromJson(result, SuperVideoBean.class);
                // A non-zero code, missing data or an empty list ends paging through loadMoreEnd,
                // so no further load-more requests fire.
                if (bean.getCode() == 0 && bean.getData() != null && bean.getData().getList().size() > 0) {
                    adapter.addData(bean.getData().getList());
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (generation != requestGeneration) {
                    return;
                }
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh();
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
