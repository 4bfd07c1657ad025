/*
 * Shows a small dialog-style screen driven by the "push" string extra: a product card for
 * "productInfo+<id>" or a message dialog for "msg+<text>". onCreate binds the views and reads the
 * extra, and initGoodsData picks the branch. For a product, getProductInfo posts the id with the
 * stored app_id, parses the reply with Gson and fills the card. The card and close icon stay
 * hidden until a reply with status 200 arrives, and any other status or a request error finishes
 * the activity. Tapping the card opens ProductInfoActivity with the same id, while the close icon
 * or dismissing the message dialog finishes the activity.
 */
package com.zalvemex.shi_niu.receiver;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.product_info.ProductInfoBean;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.view.WenDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.text.DecimalFormat;

import org.xutils.http.RequestParams;

public class LittleActivity extends AppCompatActivity {

    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_price_after_coupon)
    TextView tvPriceAfterCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.iv_close_tkl)
    ImageView ivCloseTkl;
    private Context mContext;
    /**
     * Raw value of the "push" extra; the prefix before the first plus selects the product or
     * message branch.
     */
    private String tbIdOrMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this comes ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_product_info);
        // Fills the @BindView fields and wires onViewClicked; every use of a view below depends on
        // this running first.
        ButterKnife.bind(this);
        mContext = this;
        tbIdOrMsg = getIntent().getStringExtra("push");
        initGoodsData();
    }

    private void initGoodsData() {
        // Both views start hidden so nothing shows until product data arrives; in the message
        // branch, and when the extra matches neither prefix, they stay hidden.
        cardView.setVisibility(View.GONE);
        ivCloseTkl.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(tbIdOrMsg) && tbIdOrMsg.contains("productInfo+")) {
            // Takes the text between the first and second plus and strips newlines, e.g.
            // "productInfo+12345\n" gives "12345".
            String tbId = tbIdOrMsg.split("\\+")[1].replace("\n", "");
            getProductInfo(tbId);
        } else if (!TextUtils.isEmpty(tbIdOrMsg) && tbIdOrMsg.contains("msg+")) {
            WenDialog wenDialog = new WenDialog(mContext, R.style.dialog, "温馨提示", tbIdOrMsg.split("\\+")[1]).
                    setNegativeButton("确定");
            wenDialog.setCanceledOnTouchOutside(true);
            wenDialog.show();
            // Closing the message dialog in any way, including a tap outside it, ends the
            // activity.
            wenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }

    /**
     * 获取商品
     */
    private void getProductInfo(String tbId) {
        String url = "https://api.example/newapi/api/tkcms/product/info";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("taobao_id", tbId);
        // app_id comes from stored data, with an empty string when nothing was saved.
        params.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                ProductInfoBean pib = new Gson().fromJson(result, ProductInfoBean.class);
                // Only status 200 fills the card; any other status closes the screen without
                // showing it.
                if (200 == pib.getStatus()) {
                    Utils.showLog("TAG2222", "push" + tbId);
                    // The pattern keeps exactly two decimals, so 19.9 prints as 19.90.
                    DecimalFormat df = new DecimalFormat("######0.00");
                    cardView.setVisibility(View.VISIBLE);
                    ivCloseTkl.setVisibility(View.VISIBLE);
                    llCoupon.setVisibility(View.VISIBLE);
                    // The plain price line is hidden, so only the coupon and the after-coupon
                    // price are shown.
                    tvPrice.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(pib.getProinfo().getPic())) {
                        if (pib.getProinfo().getPic().contains("http")) {
                            Glide.with(mContext).load(pib.getProinfo().getPic()).into(ivGoods);
                        } else {
                            Glide.with(mContext).load("http:" + pib.getProinfo().getPic()).into(ivGoods);
                        }
                    }
                    if (!TextUtils.isEmpty(pib.getProinfo().getBussName())) {
                        tvTitle.setText("" + pib.getProinfo().getBussName());
                    } else {
                        tvTitle.setText("");
                    }
                    // The coupon shows only its integer part: "10.50" is split on the dot and
                    // displays "10", and a value without a dot is shown as is.
                    if (pib.getProinfo().getQuanFee().contains(".")) {
                        String[] parts = pib.getProinfo().getQuanFee().split("\\.");
                        tvCoupon.setText("" + parts[0]);
                    } else {
                        tvCoupon.setText("" + pib.getProinfo().getQuanFee());
                    }
                    // An empty after-coupon value shows a "--" placeholder instead of a number.
                    if (!TextUtils.isEmpty(pib.getProinfo().getJuanhou())) {
                        Double juanhou = Double.parseDouble(pib.getProinfo().getJuanhou());
                        tvPriceAfterCoupon.setText("券后价\u00A5" + df.format(juanhou));
                    } else {
                        tvPriceAfterCoupon.setText("券后价\u00A5--");
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request also closes the screen, so the hidden card is never left open
                // empty.
                finish();
            }
        });

    }

    /**
     * Both clicks go through this one handler and are told apart by view id.
     */
    @OnClick({R.id.cardView, R.id.iv_close_tkl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                // Re-reads the "push" extra and passes the text after the first plus as the
                // product id, with the same newline removal done in initGoodsData.
                intent.putExtra("id", getIntent().getStringExtra("push").split("\\+")[1].replace("\n", ""));
                intent.putExtra("type", "id");
                intent.putExtra("openFlag", 0);
                startActivity(intent);
                // Finishing after starting the detail screen removes this small screen from the
                // back stack.
                finish();
                break;
            case R.id.iv_close_tkl:
                finish();
                break;
        }
    }
}
