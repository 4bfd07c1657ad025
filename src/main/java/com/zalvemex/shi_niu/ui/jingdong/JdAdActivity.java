/*
 * Shows a paged two-column grid of JD goods for the "rank" passed in the intent, with a
 * rank-specific header and an animated pull-to-refresh image. initView sets up the list and the
 * adapter, then requests page 1. Pull-to-refresh clears the data and restarts at page 1, and
 * load-more asks for the next page. Each response appends items or ends paging. Back, from the
 * button or the key, returns to MainActivity when the intent's flag is 1 and otherwise just
 * finishes.
 */
package com.zalvemex.shi_niu.ui.jingdong;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.bean.pin_duo_duo.ItemData;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.view.refresh.SmartRefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.api.RefreshLayout;
import com.zalvemex.shi_niu.ui.view.refresh.listener.OnRefreshListener;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class JdAdActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.iv_back_top)
  ImageView ivBackTop;
  @BindView(R.id.swipeLayout)
  SmartRefreshLayout swipeLayout;
  @BindView(R.id.image)
  ImageView imageHeader;
  /**
   * Last page requested, starting at 1; with 20 items per request, page 3 covers items 41–60.
   */
  private int page;
  private AnimationDrawable frameAnim;
  private JdQuickAdapter mQuickAdapter;
  private View headView;
  private JdShopBean mJdShopBean;
  private ItemData mItemData;
  private GridLayoutManager gridProductManager;

  @Override
  public int getLayoutID() {
    return R.layout.activity_jd_ad;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    StatusBarUtil.setRootViewFitsSystemWindows(this, true);
    StatusBarUtil.setTranslucentStatus(this);
    if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
      //如果不支持设置深色风格 为了兼容总不能这个都不支持吧 我们就用一个半透明色值
      StatusBarUtil.setStatusBarColor(this, 0x55000000);
    }
    page = 1;
    title.setText(getIntent().getStringExtra("title"));
    // Shared frame animation used as the refresh header background; onResume starts it and onPause
    // stops it.
    frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.frame_header_anim);
    imageHeader.setBackground(frameAnim);
    gridProductManager = new GridLayoutManager(this, 2);
    recycler.setLayoutManager(gridProductManager);
    // 适配器
    initAdapter();
    // The adapter must already exist here, because the response callback adds data to
    // mQuickAdapter.
    getGoodsData(page); //商品
    swipeLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Clears the shown goods before reloading so page 1 replaces the list instead of being
        // appended to it.
        mQuickAdapter.setNewData(null);
        page = 1;
        getGoodsData(page); //商品
      }
    });
  }

  @OnClick({
          R.id.iv_back,
          R.id.iv_back_top
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        // A flag of 1 reopens MainActivity before finishing, so leaving this screen does not leave
        // the user without the main screen; any other or missing flag only finishes.
        if (1 == getIntent().getIntExtra("flag", 0)) {
          Intent intent = new Intent();
          intent.setClass(JdAdActivity.this, MainActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
          finish();
        } else {
          finish();
        }
        break;
      case R.id.iv_back_top:
        recycler.scrollToPosition(0);
        break;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (1 == getIntent().getIntExtra("flag", 0)) {
        Intent intent = new Intent();
        intent.setClass(JdAdActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
      } else {
        finish();
      }
    // Returning false after handling back keeps super.onKeyDown from running its own back
    // handling.
    return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onLoadMoreRequested() {
    // Each load-more moves one page forward, e.g. from 2 to 3, and appends the result to what is
    // shown.
    page += 1;
    getGoodsData(page);
  }

  private void initAdapter() {
    // Starts with no data; rows only arrive through addData in getGoodsData.
    mQuickAdapter = new JdQuickAdapter(R.layout.item_jd_product, null, this);
    recycler.setAdapter(mQuickAdapter);
    mQuickAdapter.setOnLoadMoreListener(this, recycler);
    //设置滚动监听
    recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The back-to-top button appears once the first visible grid position is 10 or more; with
        // two columns that is about five rows down.
        if (gridProductManager.findFirstVisibleItemPosition() >= 10) {
          ivBackTop.setVisibility(View.VISIBLE);
        } else {
          ivBackTop.setVisibility(View.GONE);
        }
      }
    });
    //添加头布局
    addHeadView();
  }

  private void addHeadView() {
    String rank = getIntent().getStringExtra("rank");
    int index = -1;
    // Maps the rank string "1", "2" or "3" to a header index 0–2.
    switch (rank) {
      case "1":
        index = 0;
        break;
      case "2":
        index = 1;
        break;
      case "3":
        index = 2;
        break;
    }
    int layout_id = 1;
    switch (index) {
      case 0:
        layout_id = R.layout.header_jd_ad_zy;
        break;
      case 1:
        layout_id = R.layout.header_jd_ad_jx;
        break;
      case 2:
        layout_id = R.layout.header_jd_ad_ps;
        break;
    }
    // Inflates with the list's parent only for layout params and attachToRoot false, because the
    // adapter adds the view as its header.
    headView = LayoutInflater.from(this).inflate(layout_id, (ViewGroup) recycler.getParent(), false);
    mQuickAdapter.addHeaderView(headView);
    mQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
      Intent intent = new Intent(JdAdActivity.this, JdNewDetailActivity.class);
      // The clicked row's goods_id is passed on to the detail screen, together with goods_type
      // "2".
      intent.putExtra("id", ((JdShopBean.DataBean.ListBean) adapter.getData().get(position)).getGoods_id());
      intent.putExtra("goods_type","2");
      startActivity(intent);
    });
  }

  private void getGoodsData(int mPage) {
    // The same rank that picked the header is sent with the request, so the header and the goods
    // come from the same category.
    RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/jd/jingdong/promotionGoodsListJtt");
    params.addBodyParameter("searchKey", "");
    params.addBodyParameter("type", "0");
    params.addBodyParameter("page", mPage + "");
    params.addBodyParameter("num", "20");
    params.addBodyParameter("rank", getIntent().getStringExtra("rank"));
    // The stored share code is added only when the saved login flag is "yes", with "shiniu123"
    // used if nothing is stored.
    if ("yes".equals(Utils.getData(this, "is_login", ""))) {
      params.addBodyParameter("code", Utils.getData(this, "share_data", "shiniu123"));
    }
    new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
      @Override
      public void onFinished() {

      }

      @Override
      public void onSuccess(String result) {
        Utils.showLog("sdfdfsdfasdf", result);
        Gson gson = new Gson();
        mJdShopBean = gson.fromJson(result, JdShopBean.class);
        // Appends only when the status is 200 and the list is non-empty. An empty page or any
        // other status ends paging, so load-more is not requested again.
        if (mQuickAdapter != null && 200 == mJdShopBean.getStatus_code() && mJdShopBean.getData().getList().size() > 0) {
          mQuickAdapter.addData(mJdShopBean.getData().getList());
          mQuickAdapter.loadMoreComplete();
        } else {
          if (mQuickAdapter != null)
            mQuickAdapter.loadMoreEnd();
        }
        // Refresh is finished whichever branch ran, so the pull header does not stay open after a
        // reload.
        if (swipeLayout != null) {
          swipeLayout.finishRefresh();
        }
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        // A failed request ends paging and closes the refresh header.
        if (mQuickAdapter != null) {
          mQuickAdapter.loadMoreEnd();
          swipeLayout.finishRefresh();
        }
        Utils.showLog("sdfdfsdfasdf", ex.toString());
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
   * The isRunning check means a repeated onResume does not restart an animation that is already
   * playing.
   */
  protected void start() {
    if (frameAnim != null && !frameAnim.isRunning()) {
      frameAnim.start();
    }
  }

  /**
   * Stops only a running animation, so the frames do not keep advancing while the activity is
   * paused.
   */
  protected void stop() {
    if (frameAnim != null && frameAnim.isRunning()) {
      frameAnim.stop();
    }
  }
}
