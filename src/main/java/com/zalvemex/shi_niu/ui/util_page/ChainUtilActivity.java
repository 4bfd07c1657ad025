/*
 * Link conversion tool (转链工具): the user pastes a Taobao goods link (or its id), and the screen
 * turns it into the user's own promotion link. It looks the goods up (queryCoupons), asks for the
 * promotion link under the user's share code (codeTaobao), then shows the share text (title,
 * prices, link) to copy and a share picture with the link's QR code (ChainUtil) to save.
 */
package com.zalvemex.shi_niu.ui.util_page;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.coupon_link_erheyi.CouponLinkErheyi;
import com.zalvemex.shi_niu.bean.new_ali_product_list.NewAliProductListBean;
import com.zalvemex.shi_niu.bean.share_product.SingleChainBean;
import com.zalvemex.shi_niu.utils.ChainUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.http.RequestParams;

/**
 * The pasted text passes through getGoodsId, then getGoods, then getLink, then showResult, each
 * step starting the next from its network callback. A failure at any step ends the chain with a
 * toast, and the result area stays hidden.
 */
public class ChainUtilActivity extends BaseActivity implements View.OnClickListener {

    private EditText etContent;
    private LinearLayout llResult;
    private TextView tvResult;
    private ImageView ivPic;
    /**
     * The share picture of the last conversion, null until it has been drawn.
     */
    private Bitmap sharePic;

    @Override
    public int getLayoutID() {
        return R.layout.activity_chain_util;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etContent = findViewById(R.id.et_content);
        llResult = findViewById(R.id.ll_result);
        tvResult = findViewById(R.id.tv_result);
        ivPic = findViewById(R.id.iv_pic);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_zhuan).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_zhuan:
                String id = getGoodsId(etContent.getText().toString().trim());
                if (TextUtils.isEmpty(id)) {
                    Utils.showToast(mContext, "请粘贴正确的淘宝商品链接", Toast.LENGTH_SHORT);
                } else {
                    // Hides the previous result and drops its picture before the new lookup
                    // starts, so a save during the lookup cannot write the old picture under the
                    // new text.
                    llResult.setVisibility(View.GONE);
                    sharePic = null;
                    getGoods(id);
                }
                break;
            case R.id.tv_copy:
                // Nothing is copied while no conversion has produced text yet.
                if (!TextUtils.isEmpty(tvResult.getText())) {
                    Utils.copy(mContext, tvResult.getText().toString());
                    // Besides the clipboard, the copied text is also kept in the app's saved data
                    // under my_copy.
                    Utils.saveData(mContext, "my_copy", tvResult.getText().toString());
                    Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_save:
                savePic();
                break;
            default:
                break;
        }
    }

    /**
     * The goods id of a pasted text: the id parameter of a link (…item.htm?id=123, …&id=123), or
     * the text itself when it is only digits; "" otherwise.
     */
    static String getGoodsId(String text) {
        // Text made only of digits is taken as the id itself, for example "6123" gives "6123". The
        // empty string has no digit, so it falls through and ends as "".
        if (text.matches("\\d+")) {
            return text;
        }
        Matcher matcher = Pattern.compile("[?&]id=(\\d+)").matcher(text);
        return matcher.find() ? matcher.group(1) : "";
    }

    private void getGoods(final String id) {
        // The keyword is a link rebuilt from the id, so a bare id and any pasted link form send
        // the same query.
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/taobao/queryCoupons");
        params.addBodyParameter("keyword", "http://item.taobao.com/item.htm?id=" + id);
        params.addBodyParameter("page", "1");
        params.addBodyParameter("app", "YOUR_APP_NAME");
        // The share code is sent only while is_login is "yes"; otherwise user is empty.
        params.addBodyParameter("user", "yes".equals(Utils.getData(mContext, "is_login", "")) ? Utils.getData(mContext, "share_data", "") : "");
        params.addBodyParameter("enhance", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                NewAliProductListBean bean = new Gson().fromJson(result, NewAliProductListBean.class);
                // Only the first result is converted; a status other than 200, a null list or an
                // empty list all count as no promotion.
                if (bean != null && 200 == bean.getStatusCode() && bean.getData() != null && bean.getData().size() > 0) {
                    getLink(id, bean.getData().get(0));
                } else {
                    Utils.showToast(mContext, "该商品暂无推广信息", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "转链失败，请稍后再试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void getLink(String id, final NewAliProductListBean.DataBean goods) {
        RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/v2/agents/codeTaobao");
        params.addBodyParameter("goods_id", id);
        params.addBodyParameter("couponUrl", "");
        // A null exts from the lookup is sent as an empty value.
        params.addBodyParameter("exts", goods.getExts() == null ? "" : goods.getExts());
        // The share code is read here without checking is_login, so a logged-out user sends
        // whatever share_data holds, possibly "".
        params.addBodyParameter("code", Utils.getData(mContext, "share_data", ""));
        params.addBodyParameter("type", "1");
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                CouponLinkErheyi link = new Gson().fromJson(result, CouponLinkErheyi.class);
                // getCouponLike carries the promotion link, and only a non-empty link counts as
                // success.
                if (link != null && 200 == link.getStatusCode() && link.getData() != null && !TextUtils.isEmpty(link.getData().getCouponLike())) {
                    showResult(goods, link.getData().getCouponLike());
                } else {
                    // Shows the server's own message when there is one, and a generic failure text
                    // otherwise, including when the reply could not be read at all.
                    Utils.showToast(mContext, link == null || TextUtils.isEmpty(link.getMessage()) ? "转链失败" : link.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "转链失败，请稍后再试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void showResult(NewAliProductListBean.DataBean goods, String link) {
        // The picture price is getQuanhou when it is non-empty, else getZkFinalPrice. For example,
        // with getZkFinalPrice "59.9" and getQuanhou "39.9", the text has both lines and the
        // picture shows "¥39.9".
        String price = TextUtils.isEmpty(goods.getQuanhou()) ? goods.getZkFinalPrice() : goods.getQuanhou();
        // A null title becomes empty in the text, but the picture below gets the raw title.
        StringBuilder text = new StringBuilder(goods.getTitle() == null ? "" : goods.getTitle());
        text.append("\n【在售价】¥").append(goods.getZkFinalPrice());
        if (!TextUtils.isEmpty(goods.getQuanhou())) {
            text.append("\n【券后价】¥").append(goods.getQuanhou());
        }
        text.append("\n【下单链接】").append(link);
        tvResult.setText(text.toString());
        llResult.setVisibility(View.VISIBLE);

        final SingleChainBean chainBean = new SingleChainBean();
        chainBean.setTitle(goods.getTitle());
        chainBean.setPirce("¥" + price);
        // The picture shows getCouponInfo, or getShopTitle when the coupon info is empty.
        chainBean.setTuijian(TextUtils.isEmpty(goods.getCouponInfo()) ? goods.getShopTitle() : goods.getCouponInfo());
        chainBean.setErUrl(link);
        // getUserType "1" gives "tm"; any other value, null included, gives "tb".
        chainBean.setTbTm("1".equals(goods.getUserType()) ? "tm" : "tb");
        // The picture is drawn only after the goods image loads. Until then, or if the load fails,
        // sharePic stays null and saving reports that the picture is not ready.
        Glide.with(this).asBitmap().load(goods.getPictUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                sharePic = ChainUtil.getSharePic(mContext, resource, chainBean);
                ivPic.setImageBitmap(sharePic);
            }
        });
    }

    private void savePic() {
        if (sharePic == null) {
            Utils.showToast(mContext, "图片还未生成", Toast.LENGTH_SHORT);
            return;
        }
        // The file name is the MD5 of the shown text, so saving the same conversion twice reuses
        // one name.
        String name = MD5.getMd5(tvResult.getText().toString()) + ".jpg";
        try {
            ChainUtil.saveFile(Utils.getFileDir(), sharePic, name);
            // Passes the saved file's full path, the same directory and name used just above, to
            // the media store update.
            Utils.updateMediaStore(mContext, Utils.getFileDir() + File.separator + name);
            Utils.showToast(mContext, "图片已保存", Toast.LENGTH_SHORT);
        } catch (Exception e) {
            Utils.showToast(mContext, "保存失败", Toast.LENGTH_SHORT);
        }
    }
}
