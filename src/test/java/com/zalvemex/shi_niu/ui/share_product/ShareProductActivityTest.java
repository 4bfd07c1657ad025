/*
 * Sharing a product against the server stand-in: the detail page's share button opens the share
 * screen, whose share text carries the product, its coupon and its short link, and whose comment
 * carries the share code; the poster preview puts the picked picture first; a saved template shapes
 * the share text; the WeChat format heads the guide text with the price; sharing to WeChat reports
 * honestly that the app isn't installed; an agent's comment tells what sharing earns; a signed-out
 * share is refused with the server's word.
 */
package com.zalvemex.shi_niu.ui.share_product;

import static com.zalvemex.shi_niu.ui.product_info.Jobs.tap;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.text;
import static com.zalvemex.shi_niu.ui.product_info.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.share_product.DataBeanMany;
import com.zalvemex.shi_niu.ui.product_info.Jobs;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareProductActivityTest {

    @Before
    public void setUp() {
        shadowOf((Application) Jobs.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The share screen's intent, as the detail page of this product starts it when its share button is tapped. */
    static Intent shareFromDetail(String id) throws Exception {
        Intent intent = new Intent(Jobs.app(), ProductInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", "id");
        Activity detail = Robolectric.buildActivity(ProductInfoActivity.class, intent).setup().get();
        until(() -> !text(detail, R.id.tv_title).isEmpty() && text(detail, R.id.tv_title).length() > 3);
        tap(detail.findViewById(R.id.ll_share));
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(ShareProductActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    static Activity open(Intent intent) {
        return Robolectric.buildActivity(ShareProductActivity.class, intent).setup().get();
    }

    @Test
    public void shareTextCarriesProductLinkAndCode() throws Exception {
        Jobs.signIn("13800000002");
        Activity a = open(shareFromDetail("600001"));
        until(() -> text(a, R.id.et_content).contains("https://t.cn/") && text(a, R.id.et_comment_content).contains("￥"));
        String words = text(a, R.id.et_content);
        assertTrue(words, words.contains("【商品】夏季纯棉短袖T恤男宽松百搭"));
        assertTrue(words, words.contains("【秘券】20元"));
        assertTrue(words, words.contains("【券后价】39.00元"));
        assertTrue(words, words.matches("(?s).*【优惠地址】https://t\\.cn/\\w{7}\\n.*"));
        // a member's comment: the share code, without the earnings line
        String comment = text(a, R.id.et_comment_content);
        assertTrue(comment, comment.matches("(?s)【淘口令】￥\\w{11}￥.*"));
        assertFalse(comment, comment.contains("分享赚"));
        assertEquals(View.GONE, a.findViewById(R.id.cb_shouyi).getVisibility());
    }

    @Test
    public void savedTemplateShapesTheShareText() throws Exception {
        Jobs.signIn("13800000002");
        Utils.saveData(Jobs.app(), "moban", "{商品名} {券后价} {淘口令} {短链接}");
        Activity a = open(shareFromDetail("600004"));
        until(() -> text(a, R.id.et_content).contains("t.cn"));
        assertTrue(text(a, R.id.et_content), text(a, R.id.et_content).matches("三合一快充数据线1\\.2米 9\\.90 ￥\\w{11}￥ https://t\\.cn/\\w{7}"));
    }

    @Test
    public void weChatFormatHeadsTheGuideTextWithTheCurrentPrice() throws Exception {
        Jobs.signIn("13800000002");
        Activity a = open(shareFromDetail("600003"));
        until(() -> text(a, R.id.et_content).contains("https://t.cn/"));
        tap(a.findViewById(R.id.rb_wechat));
        assertTrue(text(a, R.id.et_content), text(a, R.id.et_content).contains("【现价】9.90元"));
    }

    @Test
    public void sharingToWeChatSaysItIsNotInstalled() throws Exception {
        Jobs.signIn("13800000002");
        Activity a = open(shareFromDetail("600002"));
        until(() -> text(a, R.id.et_content).contains("https://t.cn/"));
        tap(a.findViewById(R.id.tv_share_soon));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.ll_weixin));
        // the poster is drawn on the product's first picture, the words are copied, then WeChat is asked for
        until(() -> Jobs.toasted("请安装客户端"));
        assertEquals(text(a, R.id.et_content).trim(), Utils.getCopy(a));
    }

    @Test
    public void previewPutsThePickedPictureOnThePoster() throws Exception {
        Jobs.signIn("13800000002");
        Activity a = open(shareFromDetail("600001"));
        until(() -> text(a, R.id.et_content).contains("https://t.cn/"));
        tap(a.findViewById(R.id.tv_preview));
        ShadowActivity.IntentForResult preview = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SharingPreviewActivity.class.getName(), preview.intent.getComponent().getClassName());

        Activity p = Robolectric.buildActivity(SharingPreviewActivity.class, preview.intent).setup().get();
        ImageView poster = p.findViewById(R.id.tv_img);
        until(() -> poster.getDrawable() != null);
        RecyclerView pictures = p.findViewById(R.id.rv_list);
        until(() -> pictures.findViewHolderForAdapterPosition(2) != null);
        pictures.findViewHolderForAdapterPosition(2).itemView.performClick();
        tap(p.findViewById(R.id.tv_save));
        assertEquals(0x70, shadowOf(p).getResultCode());
        shadowOf(a).receiveResult(preview.intent, 0x70, shadowOf(p).getResultIntent());

        // the third picture is now the first, the one the poster is drawn on
        List<DataBeanMany> many = ((Many2PicAdapter) ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter()).getData();
        assertEquals("https://api.example/img/tb/600001_3.jpg", many.get(0).getPicUrl());
        assertTrue(many.get(0).isSelect());
    }

    @Test
    public void agentCommentTellsWhatSharingEarns() throws Exception {
        Jobs.signIn("13800000001");
        Utils.saveData(Jobs.app(), "is_agents", "3");
        Utils.saveData(Jobs.app(), "bili", "0.5");
        Activity a = open(shareFromDetail("600001"));
        // 39.00 after coupon x 20% commission x the agent's 0.5 share
        until(() -> text(a, R.id.et_comment_content).contains("分享赚3.9元"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cb_shouyi).getVisibility());
    }

    @Test
    public void signedOutShareIsRefused() throws Exception {
        Jobs.signIn("13800000002");
        Intent share = shareFromDetail("600004");
        Jobs.signIn(null);
        Activity a = open(share);
        until(() -> Jobs.toasted("请先登录"));
        assertFalse(text(a, R.id.et_content).contains("t.cn"));
    }

    @Test
    public void pictureTapAfterARefusedShareOpensNothing() throws Exception {
        Jobs.signIn("13800000002");
        Intent share = shareFromDetail("600004");
        Jobs.signIn(null);
        Activity a = open(share);
        until(() -> Jobs.toasted("请先登录"));
        RecyclerView pictures = a.findViewById(R.id.rv_list);
        until(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        tap(pictures.findViewHolderForAdapterPosition(0).itemView);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
