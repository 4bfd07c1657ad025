/*
 * Shows a paged, filterable list of cloud goods under a category tab bar. initData registers with
 * EventBus, fetches the category names into tabs, sets up the adapter and starts a refresh. A
 * refresh resets page to 1, clears the list and calls getProductList. Scrolling to the end calls
 * onLoadMoreRequested, which raises page and appends the next 20 rows. Selecting a tab or
 * receiving a CloudSearch event changes goodsClass or keywords and refreshes, so every request
 * carries the current filters, and row taps open ProductInfoActivity.
 */
package com.zalvemex.shi_niu.ui.cloud;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.CloudSearch;
import com.zalvemex.shi_niu.bean.cloud.ClassName;
import com.zalvemex.shi_niu.bean.cloud.CloudGoodsBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.RankingTabLayout;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class SelectionCloudFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.my_tab)
    RankingTabLayout myTab;
    @BindView(R.id.image)
    ImageView imageHeader;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private CloudChooseQuickAdapter mQuickAdapter;
    private LinearLayoutManager linearProductManager;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    private AnimationDrawable frameAnim;
    private View emptyView;
    /**
     * Last category reply; getClaseName prepends "全部" to its list before copying it into tabNames.
     */
    private ClassName mClassName;
    private CloudGoodsBean mCloudGoodsBean;
    /**
     * Filled by getClaseName; a selected tab position indexes straight into it.
     */
    private String[] tabNames;
    /**
     * One-based page number sent as "page"; load-more raises it, while a refresh or a tab change
     * sets it back to 1.
     */
    private int page = 1;
    /**
     * Text from the last CloudSearch event, sent as keyword; empty until the first search.
     */
    private String keywords = "";
    /**
     * Label of the selected tab; getProductList sends the "全部" label as an empty goodsClass and
     * any other label unchanged.
     */
    private String goodsClass = "全部";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloud_choose_selection;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // EventBus throws on a second register call for the same subscriber, so the guard keeps a
        // repeated initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
        imageHeader.setBackground(frameAnim);
        // The category request runs alongside the first list load; until its reply fills the tabs,
        // goodsClass keeps its initial "全部" value.
        getClaseName();
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_cloud_base, (ViewGroup) recycler.getParent(), false);

        linearProductManager = new LinearLayoutManager(getActivity());
        linearProductManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearProductManager);
        mQuickAdapter = new CloudChooseQuickAdapter(R.layout.item_product_linear_cloud, null,getActivity());
        recycler.setAdapter(mQuickAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mQuickAdapter.setOnLoadMoreListener(this, recycler);
        swipeLayout.autoRefresh();

        // 设置事件监听
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // getProductList appends with addData, so clearing here keeps a refresh from
                // repeating rows.
                mQuickAdapter.setNewData(null);
                getProductList();

            }
        });

        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                // The cast matches the goods-list rows added in getProductList.
                intent.putExtra("id", ((CloudGoodsBean.DataBean.GoodsListBean) adapter.getItem(position)).getShoopGoodsId());
                intent.putExtra("type", "id");
                startActivity(intent);
            }
        });

    }


    /**
     * Fetches category names, puts "全部" in front and turns the list into tab titles. For example,
     * a reply of ["A","B"] gives tabs ["全部","A","B"], and selecting position 2 sets goodsClass to
     * "B".
     */
    private void getClaseName() {
        RequestParams params = new RequestParams("https://api.cloudshop.example/wxapi/api/yunfadan/getGoodsClass");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String json) {
                Gson mGson = new Gson();
                mClassName = mGson.fromJson(json, ClassName.class);
                if (200 == mClassName.getStatusCode() && mClassName.getData() != null) {
                    mClassName.getData().getCateList().add(0, "全部");
                    if (mClassName.getData().getCateList().size() > 0) {
                        tabNames = new String[mClassName.getData().getCateList().size()];
                        for (int i = 0; i < mClassName.getData().getCateList().size(); i++) {
                            tabNames[i] = mClassName.getData().getCateList().get(i);
                        }
                        myTab.setTitles(tabNames);
                        // The first tab, always "全部", starts selected.
                        goodsClass = tabNames[0];
                        myTab.setOnTabSelectListener(new OnTabSelectListener() {
                            @Override
                            public void onTabSelect(int position) {
                                // Switching tabs refetches from page 1 with the chosen label, and
                                // the refresh listener clears the old category's rows.
                                swipeLayout.autoRefresh();
                                goodsClass = tabNames[position];
                                page = 1;

                            }

                            @Override
                            public void onTabReselect(int position) {

                            }
                        });


                    }

                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failure only logs; the tab bar stays empty and the list keeps loading with
                // goodsClass "全部".
                Utils.showLog("fdfdfdfdf", ex.toString());

            }

            @Override
            public void onFinished() {

            }
        });


    }

    /**
     * Called from onResume; the isRunning check avoids restarting a running animation.
     */
    protected void start() {
        if (frameAnim != null && !frameAnim.isRunning())
            frameAnim.start();
    }

    /**
     * Called from onPause so the animation stops while the fragment is hidden.
     */
    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning())
            frameAnim.stop();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, so after page 1 the next call sends page 2
        // and its rows are appended below.
        page++;
        getProductList();
    }

    /**
     * Sends the current category, keyword, page and a fixed page size of 20, then appends the
     * returned goods or ends paging.
     */
    private void getProductList() {
        RequestParams params = new RequestParams("https://api.cloudshop.example/wxapi/api/yunfadan/getGoodsList");
        if ("全部".equals(goodsClass))
            params.addBodyParameter("goodsClass", "");
        else
            params.addBodyParameter("goodsClass", goodsClass);

        params.addBodyParameter("keyword", keywords);
        params.addBodyParameter("pageSize", "20");
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String json) {
                Utils.showLog("sssdddfff", json);
                Gson mGson = new Gson();
                mCloudGoodsBean = mGson.fromJson(json, CloudGoodsBean.class);
                // Rows are shown only for statusCode 200 with a non-empty goods list; anything
                // else, including an empty page, takes the else branch.
                if (200 == mCloudGoodsBean.getStatusCode() && mCloudGoodsBean.getData() != null
                        && mCloudGoodsBean.getData().getGoodsList() != null && mCloudGoodsBean.getData().getGoodsList().size() != 0) {
                    mQuickAdapter.addData(mCloudGoodsBean.getData().getGoodsList());
                    mQuickAdapter.loadMoreComplete();
                    mQuickAdapter.notifyDataSetChanged();

                } else {
                    // An empty later page ends load-more, while an empty first page shows
                    // emptyView. For example, with 45 goods, pages 1 to 3 return 20, 20 and 5
                    // rows, and the empty page 4 triggers loadMoreEnd.
                    if (page != 1) {
                        mQuickAdapter.loadMoreEnd();
                    } else {
                        mQuickAdapter.setEmptyView(emptyView);
                        mQuickAdapter.notifyDataSetChanged();
                    }
                }
                swipeLayout.finishRefresh();


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sssdddfff", ex.toString());
                if (swipeLayout != null) {
                    // Ending load-more on error stops the adapter from asking for further pages
                    // until the next refresh.
                    mQuickAdapter.loadMoreEnd();
                    swipeLayout.finishRefresh();
                }

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the header animation while the fragment is not visible.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the destroyed fragment stops receiving
        // CloudSearch events.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only keywords change here; the selected goodsClass is kept, so a search is combined with the
     * current category and restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void Event(CloudSearch event) {
        keywords = event.getMessage();
        swipeLayout.autoRefresh();

    }


}
