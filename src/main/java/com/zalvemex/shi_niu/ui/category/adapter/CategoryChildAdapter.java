/*
 * Renders one titled section per ListBean, each with a four-column nested grid of DetailBean
 * entries whose taps become navigation. A tapped entry's action link goes to clickMethod. Links
 * containing explorer+ open the following address in an outside viewer, but an address holding
 * {pid} first needs a logged-in user and a pid fetched by getPid. Every other link is handed to
 * Utils.clickMethodActivity. getPid runs only after the login check passes and starts the viewer
 * only once the server returns a pid.
 */
package com.zalvemex.shi_niu.ui.category.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.category.RewardBean;
import com.zalvemex.shi_niu.bean.get_pid.GetPidBean;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class CategoryChildAdapter extends BaseQuickAdapter<RewardBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public CategoryChildAdapter(Context context) {
        super(R.layout.item_categoty_child, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardBean.DataBean.ListBean item) {

        // A null or empty title is written as an empty string, so a recycled row never keeps an
        // earlier item's title.
        if (!TextUtils.isEmpty(item.getTitle()))
            helper.setText(R.id.tv_title, item.getTitle());
        else
            helper.setText(R.id.tv_title, "");


        // A null or empty detail list hides the grid instead of showing a leftover one on a
        // recycled row.
        if (item.getDetail() != null && !item.getDetail().isEmpty()) {
            helper.setVisible(R.id.list, true);
            RecyclerView rvCategory = helper.getView(R.id.list);
            // A new layout manager and CategoryChildHotAdapter are built on every bind, replacing
            // whatever the recycled row's RecyclerView held.
            rvCategory.setLayoutManager(new GridLayoutManager(mContext, 4));
            CategoryChildHotAdapter hotAdapter = new CategoryChildHotAdapter(mContext, item.getDetail());
            rvCategory.setAdapter(hotAdapter);
            hotAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on a null entry or an entry with an empty action link does nothing.
                    RewardBean.DataBean.ListBean.DetailBean detailBean = (RewardBean.DataBean.ListBean.DetailBean) adapter.getItem(position);
                    if (detailBean != null && !TextUtils.isEmpty(detailBean.getActionLink())) {
                        clickMethod(detailBean.getActionLink());
                    }
                }
            });
        } else {
            helper.setVisible(R.id.list, false);
        }

    }

    private void clickMethod(String actionLink) {
        if (actionLink.contains("explorer+")) {
            // Example: "explorer+X?id={pid}" splits on a literal plus into ["explorer",
            // "X?id={pid}"], so url is X?id={pid}; a further plus inside the link stays part of
            // url.
            String[] split = actionLink.split("\\+", 2);
            String url = split[1];
            // An address holding {pid} cannot be opened as it stands; the stored is_login value
            // must equal yes, otherwise the login screen opens and the link is dropped.
            if (url.contains("{pid}")) {
                Utils.showLog("TAG1", actionLink);
                String is_login = Utils.getData(mContext, "is_login", "");
                if ("yes".equals(is_login)) {
                    Utils.showLog("TAG2", actionLink);
                    getPid(url);
                } else {
                    Intent intent1 = new Intent(mContext, LoginAndRegisterActivity.class);
                    mContext.startActivity(intent1);
                }
            } else {
                // An address without the placeholder goes straight into an ACTION_VIEW intent, so
                // the system picks the app that handles it.
                Intent action = new Intent();
                action.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                action.setData(content_url);
                mContext.startActivity(action);
            }
        } else {
            // Links without explorer+ are passed on with this adapter's TAG so that
            // Utils.clickMethodActivity can route them.
            Utils.clickMethodActivity(mContext, TAG, actionLink);
        }
    }

    //获取pid
    private void getPid(final String url) {
        // The request sends the stored share_data value as the code parameter.
        RequestParams requestParams = new RequestParams("https://gateway.example/wxapi/api/shiniu/get_pid");
        requestParams.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                GetPidBean pidBean = new Gson().fromJson(result, GetPidBean.class);
                // Only status 200 with a non-empty pid opens anything; every {pid} in url is
                // replaced, so X?id={pid} with pid 7 becomes X?id=7.
                if (pidBean != null && 200 == pidBean.getStatusCode()) {
                    if (pidBean.getData() != null && !TextUtils.isEmpty(pidBean.getData().getPid())) {
                        Utils.showLog("TAG3", url);
                        String s = url.replace("{pid}", pidBean.getData().getPid());
                        Intent action = new Intent();
                        action.setAction("android.intent.action.VIEW");
                        Utils.showLog("TAG4", s);
                        Uri content_url = Uri.parse(s);
                        action.setData(content_url);
                        mContext.startActivity(action);
                    }
                }
            }

            // Errors and completion are not handled, so a failed request leaves the user on the
            // current screen with no message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
