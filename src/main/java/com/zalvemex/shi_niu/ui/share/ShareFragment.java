/*
 * Loads the posters of one share category into a ViewPager and announces the selected poster to
 * other screens through EventBus. initView reads the category id and type from the arguments, and
 * initData starts the request and hooks page changes. The network callback builds the poster list
 * that onPageSelected and setUserVisibleHint read later. The isUserVisibleHint flag covers both
 * orders of events: if the fragment is already visible when data arrives, the callback posts the
 * first poster; if data arrives first, becoming visible posts the current one.
 */
package com.zalvemex.shi_niu.ui.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.EventShareContent;
import com.zalvemex.shi_niu.bean.EventShareUrl;
import com.zalvemex.shi_niu.bean.share.MyBean;
import com.zalvemex.shi_niu.bean.share.ShareNewData;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class ShareFragment extends BaseFragment {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private ShareNewData mShareNewData;
    /**
     * Poster items in page order; null until a successful non-empty response, which is why the
     * readers test it for null.
     */
    private List<MyBean> listSmall;
    /**
     * Category id sent as cate_id, and the type copied into every item and event; both are 0 when
     * no arguments are set.
     */
    private int id;
    private int type;
    /**
     * Last visibility given to setUserVisibleHint, read by the load callback to decide whether to
     * post the first poster at once.
     */
    private boolean isUserVisibleHint = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initView(View view) {
        Bundle b = getArguments();
        id = null != b ? b.getInt("id") : 0;
        type = null != b ? b.getInt("type") : 0;
    }

    @Override
    protected void initData() {
        getHaiBao();

        if (viewpager != null) {
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Posts the newly selected poster's URL, image and name with this tab's type;
                    // items with an empty URL send no event.
                    if (null != listSmall && null != listSmall.get(position) && !TextUtils.isEmpty(listSmall.get(position).getUrl())) {
                        Utils.showLog("sdfsdfsfddffff111", listSmall.get(viewpager.getCurrentItem()).getImg());
                        EventBus.getDefault().post(new EventShareUrl(type, listSmall.get(position).getUrl(), listSmall.get(position).getImg(), listSmall.get(position).getName()));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored before anything else so that a response arriving afterwards sees the newest
        // visibility.
        isUserVisibleHint = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Re-announces the current page each time the fragment becomes visible with posters
            // loaded; when no posters exist yet, the load callback does this through the flag
            // instead.
            if (viewpager != null && null != listSmall && listSmall.size() > 0) {
                Utils.showLog("sdfsdfsfddffff222", listSmall.get(viewpager.getCurrentItem()).getImg());
                int currentPositon = viewpager.getCurrentItem();
                if (null != listSmall && null != listSmall.get(currentPositon) && !TextUtils.isEmpty(listSmall.get(currentPositon).getUrl())) {
                    EventBus.getDefault().post(new EventShareUrl(type, listSmall.get(currentPositon).getUrl(), listSmall.get(currentPositon).getImg(), listSmall.get(currentPositon).getName()));
                }
            }
        }
    }

    private void getHaiBao() {
        // The sign is the MD5 of the stored app_id followed by this timestamp, so the same t value
        // must go into both the body and the signature.
        String timestamp = Utils.getTime();
        RequestParams params = new RequestParams("https://api.example/agentservice/v1/my/poster/item");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", timestamp);
        params.addBodyParameter("cate_id", id + "");
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + timestamp));

        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sfsafdf", result);
                Gson gson = new Gson();
                mShareNewData = gson.fromJson(result, ShareNewData.class);
                // Only code 0 counts as success; any other code shows a failure toast, while
                // missing data or an empty poster list leaves the pager untouched without a toast.
                if (mShareNewData.getCode() == 0) {

                    if (mShareNewData.getData() != null) {

                        if (mShareNewData.getData().getPoster().size() > 0) {
                            // A fresh list replaces any earlier one; each MyBean takes the poster
                            // image as a string, its URL, the stored share_data value, this
                            // fragment's type, the description and the name.
                            listSmall = new ArrayList<>();
                            for (int i = 0; i < mShareNewData.getData().getPoster().size(); i++) {
                                MyBean bean = new MyBean(mShareNewData.getData().getPoster().get(i).getImage() + "", mShareNewData.getData().getPoster().get(i).getUrl(), Utils.getData(mContext, "share_data", ""), type, mShareNewData.getData().getPoster().get(i).getDesc(), mShareNewData.getData().getPoster().get(i).getName());
                                listSmall.add(bean);
                            }
                            // Offscreen limit 2 keeps two pages on each side alive, and the
                            // transformer shrinks side pages; the pager is reset to page 0, which
                            // the event below announces.
                            viewpager.setAdapter(new Share2MyPicAdapter(getChildFragmentManager(), listSmall));
                            viewpager.setOffscreenPageLimit(2);
                            viewpager.setPageTransformer(true, new ZoomOutPageTransformer());
                            viewpager.setCurrentItem(0);
                            if (isUserVisibleHint) {
                                EventBus.getDefault().post(new EventShareUrl(type, listSmall.get(0).getUrl(), listSmall.get(0).getImg(), listSmall.get(0).getName()));
                            }
                        }

                        // The share rule is posted whenever it is non-empty, whether or not any
                        // posters came back.
                        if (!TextUtils.isEmpty(mShareNewData.getData().getShare_rule())) {
                            EventBus.getDefault().post(new EventShareContent(mShareNewData.getData().getShare_rule()));
                        }
                    }
                } else {
                    Utils.showToast(mContext, "获取海报失败!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdfafd", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
