/*
 * Lets the user pick one of four reward sources from a popup list and type an order number, then
 * posts both to a server endpoint with an app id, a timestamp and an MD5 signature. initView sizes
 * and loads three rounded instruction images, fills the source list and builds the popup. onClick
 * either opens that popup or calls submit. A popup row tap writes sourceStr, which submit turns
 * into a numeric gift_type. The isSubmit flag and a grey button background mark a request in
 * flight until onFinished restores them.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.sign_in.ApplyOrder;
import com.zalvemex.shi_niu.ui.view.CommonPopupWindow;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SubmitOrderCodeActivity extends BaseActivity {

    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.rl_source)
    RelativeLayout rlSource;
    @BindView(R.id.btn_submit_apply)
    Button btnSubmitApply;
    @BindView(R.id.iv_submit_code1)
    ImageView iv1;
    @BindView(R.id.iv_submit_code2)
    ImageView iv2;
    @BindView(R.id.iv_submit_code3)
    ImageView iv3;

    /**
     * Created once at the end of initView and stays null before that, which the click handler
     * checks.
     */
    private CommonPopupWindow commonPopupWindow;
    private View opinionTypeView;
    /**
     * Popup labels in the order initView adds them; submit later matches the chosen label against
     * these same four strings.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Label last tapped in the popup; null or empty means no source has been chosen, and a status
     * 200 reply sets it back to empty.
     */
    private String sourceStr;
    /**
     * Server code for the chosen label; it is only assigned inside submit, just before the request
     * is built.
     */
    private String sourceId;
    private String orderCode;

    private ProgressDialog progressDialog;
    //防止重复提交
    private boolean isSubmit = true;

    @Override
    public int getLayoutID() {

        return R.layout.activity_submit_order_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // If the dark status bar theme cannot be applied, a translucent black status bar colour is
        // set as the fallback.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Each image is the screen width minus 20dp, and its height follows its artwork's ratio
        // over a base of 710. On a 1080px-wide screen at density 3 the width is 1080 - 60 =
        // 1020px, and integer division gives heights of 991, 330 and 3060px.
        int width = outMetrics.widthPixels;
        // The cast requires the image views to sit inside a LinearLayout; any other parent would
        // throw ClassCastException here.
        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) iv1.getLayoutParams();
        linearParams1.width = width - dip2px(mContext, 20);
        linearParams1.height = linearParams1.width * 690 / 710;
        iv1.setLayoutParams(linearParams1);

        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) iv2.getLayoutParams();
        linearParams2.width = width - dip2px(mContext, 20);
        linearParams2.height = linearParams2.width * 230 / 710;
        iv2.setLayoutParams(linearParams2);

        LinearLayout.LayoutParams linearParams3 = (LinearLayout.LayoutParams) iv3.getLayoutParams();
        linearParams3.width = width - dip2px(mContext, 20);
        linearParams3.height = linearParams3.width * 2130 / 710;
        iv3.setLayoutParams(linearParams3);

        // Each image gets 25px rounded corners, and the same resource is used as its error
        // fallback.
        Glide.with(mContext)
                .load(R.mipmap.icon_submit_code)
                .transform(new RoundedCorners(25))
                .error(R.mipmap.icon_submit_code)
                .into(iv1);
        Glide.with(mContext)
                .load(R.mipmap.icon_submit_code2)
                .transform(new RoundedCorners(25))
                .error(R.mipmap.icon_submit_code2)
                .into(iv2);
        Glide.with(mContext)
                .load(R.mipmap.icon_submit_code3)
                .transform(new RoundedCorners(25))
                .error(R.mipmap.icon_submit_code3)
                .into(iv3);

        // The list is filled before initPopupWindow, so the adapter built there starts with all
        // four labels.
        progressDialog = new ProgressDialog(mContext);
        list.add("新人免单");
        list.add("每日一签");
        list.add("邀请得礼");
        list.add("积分兑换");
        initPopupWindow();
    }

    @OnClick({R.id.iv_back, R.id.rl_source, R.id.btn_submit_apply})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_source:
                // The null check covers a click that comes before initView has run, and the
                // isShowing check avoids a second show while the popup is open. The popup drops
                // below the source row, 10px lower.
                if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
                    commonPopupWindow.showAsDropDown(rlSource, 0, 10);
                }
                break;
            case R.id.btn_submit_apply:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 提交信息
     */
    private void submit() {

        // Validation checks the source first and then the order number. Each failure shows a toast
        // and returns without touching isSubmit.
        if (TextUtils.isEmpty(sourceStr)) {
            Utils.showToast(mContext, "请选择来源", Toast.LENGTH_SHORT);
            return;
        }
        // In the order they were added to list, the four labels map to codes 4, 2, 3 and 1. Any
        // other non-empty text is treated as no selection.
        if (sourceStr.contains("新人免单")) {
            sourceId = "4";
        } else if (sourceStr.contains("每日一签")) {
            sourceId = "2";
        } else if (sourceStr.contains("邀请得礼")) {
            sourceId = "3";
        } else if (sourceStr.contains("积分兑换")) {
            sourceId = "1";
        } else {
            Utils.showToast(mContext, "请选择来源", Toast.LENGTH_SHORT);
            return;
        }
        // Surrounding whitespace is trimmed, so an input made only of spaces counts as empty.
        orderCode = editCode.getText().toString().trim();
        if (TextUtils.isEmpty(orderCode)) {
            Utils.showToast(mContext, "请添加订单号", Toast.LENGTH_SHORT);
            return;
        }
        // This guard sits after validation, so input errors are still reported while a request is
        // pending; only the network call is blocked.
        if (!isSubmit) {
            return;
        }
        progressDialog.startProgressDialog(mContext);
        // The sign value is the MD5 of the app id followed by the timestamp, so both parameters
        // must be sent exactly as they were signed.
        String time = Utils.getTime();
        String appId = Utils.getData(mContext, "app_id", "");
        RequestParams params = new RequestParams("https://api.example/wxapi/api/activity/integral/cashallowance");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + time));
        params.addBodyParameter("gift_type", sourceId);//礼品
        params.addBodyParameter("order_num", orderCode);//订单号
        // The flag and the grey background are set before the request starts, so a tap during the
        // round trip returns early at the guard above.
        isSubmit = false;
        btnSubmitApply.setBackgroundResource(R.drawable.shape_common_gray);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

                // A reply that parses to null shows nothing. Any parsed reply shows its server
                // message, whatever its status.
                ApplyOrder applyOrder = GsonUtil.GsonToBean(result, ApplyOrder.class);
                if (applyOrder != null) {
                    // Only status 200 clears the form, so a rejected order keeps the user's input
                    // for correction.
                    if (applyOrder.getStatusCode() == 200) {
                        sourceStr = "";
                        sourceId = "";
                        orderCode = "";
                        tvSource.setText("请选择");
                        editCode.setText("");
                    }
                    Utils.showToast(mContext, applyOrder.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // The dialog, the guard flag and the orange background are reset only here, so the
                // button stays disabled until this callback runs.
                progressDialog.stopProgressDialog();
                isSubmit = true;
                btnSubmitApply.setBackgroundResource(R.drawable.shape_common_cheng);
            }
        });
    }

    /**
     * Builds a vertical list of the source labels inside the popup's content view; tapping a label
     * shows it in tvSource, stores it in sourceStr and closes the popup.
     */
    private void initPopupWindow() {
        opinionTypeView = LayoutInflater.from(mContext).inflate(R.layout.layout_opinion_type2, null);
        RecyclerView rvType = opinionTypeView.findViewById(R.id.rv_opinion_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvType.setLayoutManager(layoutManager);
        BaseQuickAdapter<String, BaseViewHolder> typeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_opinion_type, list) {
            @Override
            protected void convert(BaseViewHolder holder, String source) {
                holder.setText(R.id.tv_opinion_type_name, source);

                // The listener is reset on every bind with that row's label, so a recycled row
                // reports the label it currently shows.
                holder.getView(R.id.tv_opinion_type_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvSource.setText(source);
                        sourceStr = source;
                        // commonPopupWindow is assigned only at the end of initPopupWindow, but
                        // that has happened before any row can be tapped.
                        commonPopupWindow.dismiss();
                    }
                });

            }
        };
        rvType.setAdapter(typeAdapter);

        commonPopupWindow = new CommonPopupWindow(mContext, opinionTypeView);
    }

    /**
     * Converts dp to whole pixels by adding 0.5 and then truncating: 20dp at density 2.75 gives
     * 55.5, which becomes 55.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
