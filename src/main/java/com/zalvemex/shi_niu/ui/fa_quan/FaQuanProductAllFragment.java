/*
 * Shows share-material categories as ViewPager tabs, one FaQuanItemAdapter page per category under
 * the parent id from the arguments. initData requests the category list. On status 200 it caches
 * the raw JSON in preferences, builds the pages and wires the cv button to a popup picker. If the
 * request fails, the cached JSON, when present, is used to rebuild the tabs instead.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.fa_quan_class.FaQuanCatBean;
import com.zalvemex.shi_niu.bean.fa_quan_class.FqQuanBean;
import com.zalvemex.shi_niu.ui.view.DiyPopUp;
import com.zalvemex.shi_niu.ui.view.FaQuanTabLayout;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class FaQuanProductAllFragment extends BaseFragment {
    @BindView(R.id.tab)
    FaQuanTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.cv)
    RelativeLayout cv;
    /**
     * Parent category id, sent as pid. It is "0" unless the fragment arguments carry one.
     */
    private String id = "0";


    @Override
    protected void initView(View itemView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id", "0");
        }

    }

    @Override
    protected void initData() {
        getFaQuanClass();
    }

    /**
     * Posts app_id and pid. A successful response is saved under "faquan_category1" so that a
     * later failure can still build the tabs.
     */
    private void getFaQuanClass() {
        String url = "https://api.shop.example/wxapi/api/shareMaterial/categories";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("app_id", Utils.getData(getActivity(), "app_id", ""));
        params.addBodyParameter("pid", "" + id);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String t) {
                FqQuanBean fqQuanBean = new Gson().fromJson(t, FqQuanBean.class);
                // Only status 200 builds the pages. cv is made visible and given its click handler
                // only in this branch.
                if (200 == fqQuanBean.getStatusCode() && tab != null) {
                    cv.setVisibility(View.VISIBLE);
                    Utils.saveData(mContext, "faquan_category1", t);
                    FaQuanItemAdapter adapter = new FaQuanItemAdapter(id, getChildFragmentManager(), fqQuanBean.getData());
                    viewPager.setAdapter(adapter);
                    // The offscreen limit equals the category count, so every page fragment is
                    // kept alive once created.
                    viewPager.setOffscreenPageLimit(fqQuanBean.getData().size());
                    tab.setViewPager(viewPager);
                    // The picker lists every title and marks the current page. Choosing one moves
                    // the pager there and dismisses the popup.
                    cv.setOnClickListener(view -> {
                        List<FaQuanCatBean> titles = new ArrayList<>();
                        for (int i = 0; i < fqQuanBean.getData().size(); i++) {
                            FaQuanCatBean bean = new FaQuanCatBean(fqQuanBean.getData().get(i).getTitle(), i == viewPager.getCurrentItem());
                            titles.add(bean);
                        }
                        DiyPopUp popupWindow = new DiyPopUp(mContext, titles);
                        popupWindow.setBackgroundColor(0xFFFFFF).showPopupWindow(tab);
                        popupWindow.setPopAdapter();
                        popupWindow.getAdapter().setOnItemClickListener((adapter1, view1, position) -> {
                            viewPager.setCurrentItem(position);
                            popupWindow.dismiss();
                        });
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfsffffff", ex.toString());
                // The tab null check skips the fallback when no view is bound to this fragment.
                if (tab != null) {
                    // The fallback rebuilds the pager from the last cached response only. It
                    // leaves cv's visibility and click handling untouched.
                    if (!TextUtils.isEmpty(Utils.getData(mContext, "faquan_category1", ""))) {
                        String data = Utils.getData(mContext, "faquan_category1", "");
                        FqQuanBean fqQuanBean = new Gson().fromJson(data, FqQuanBean.class);
                        if (200 == fqQuanBean.getStatusCode()) {
                            FaQuanItemAdapter adapter = new FaQuanItemAdapter(id, getChildFragmentManager(), fqQuanBean.getData());
                            viewPager.setAdapter(adapter);
                            viewPager.setOffscreenPageLimit(fqQuanBean.getData().size());
                            tab.setViewPager(viewPager);
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_all_fa_quan;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
