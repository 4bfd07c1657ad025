package com.zalvemex.shi_niu.p5tmp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvemex.shi_niu.bean.product_info.GoodsInfoBean;
import com.zalvemex.shi_niu.bean.share_product.DataBeanMany;
import com.zalvemex.shi_niu.bean.share_product.SingleCirleBean;
import com.zalvemex.shi_niu.bean.share_product.SingleCirlePddJdBean;
import com.zalvemex.shi_niu.server.StubServer;
import com.zalvemex.shi_niu.ui.share_product.ShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class P5SmokeTmp {
    private void open(String cls, Intent extras) {
        String only = System.getProperty("p5.only");
        if (only != null && !cls.contains(only)) return;
        try {
            Intent i = extras == null ? new Intent() : extras;
            i.setClassName(RuntimeEnvironment.getApplication(), cls);
            Activity a = Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), i).setup().get();
            for (int k = 0; k < 20; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(30); }
            System.out.println("OK   " + cls + " texts=" + texts(a.getWindow().getDecorView()));
        } catch (Throwable t) {
            System.out.println("FAIL " + cls + " " + t);
            Throwable c = t; while (c.getCause() != null) c = c.getCause();
            for (StackTraceElement e : c.getStackTrace()) { System.out.println("     at " + e); }
            System.out.println("     cause " + c);
        }
    }

    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.length() > 300 ? b.substring(0, 300) : b.toString();
    }

    private void frag(androidx.fragment.app.Fragment f, android.os.Bundle args) {
        try {
            f.setArguments(args);
            androidx.fragment.app.FragmentActivity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
            a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            for (int k = 0; k < 10; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(30); }
            System.out.println("OK   " + f.getClass().getName() + " texts=" + texts(f.getView()));
        } catch (Throwable t) {
            System.out.println("FAIL " + f.getClass().getName() + " " + t);
            Throwable c = t; while (c.getCause() != null) c = c.getCause();
            for (StackTraceElement e : c.getStackTrace()) { if (e.getClassName().contains("zalvemex")) System.out.println("     at " + e); }
            System.out.println("     cause " + c);
        }
    }

    @Test
    public void frags() {
        try { StubServer.start(); } catch (Throwable ignored) { }
        com.zalvemex.shi_niu.bean.super_video.SuperVideoBean.DataBean.ListBean b = new com.zalvemex.shi_niu.bean.super_video.SuperVideoBean.DataBean.ListBean();
        b.setGoodsName("g"); b.setGoodsPrice("10"); b.setQuanhou("8"); b.setCouponPrice("2"); b.setTitle("tt"); b.setGoodsId("1"); b.setCommission("10");
        android.os.Bundle bb = new android.os.Bundle(); bb.putSerializable("bean", b);
        frag(new com.zalvemex.shi_niu.ui.video_goods.video.FirstFragment(), bb);
        frag(new com.zalvemex.shi_niu.ui.video_goods.video.SecondFragment(), new android.os.Bundle());
        frag(new com.zalvemex.shi_niu.ui.video_goods.SuperGoodsMainFragment(), new android.os.Bundle());
        frag(new com.zalvemex.shi_niu.ui.share.ShareFragment(), new android.os.Bundle());
        com.zalvemex.shi_niu.bean.share.MyBean mb = new com.zalvemex.shi_niu.bean.share.MyBean("http://x/a.jpg", "http://u", "c1", 0, "d", "n");
        frag(new com.zalvemex.shi_niu.ui.share.Share2MyPicAdapter(null, java.util.Collections.singletonList(mb)).getItem(0), ((androidx.fragment.app.Fragment) new com.zalvemex.shi_niu.ui.share.Share2MyPicAdapter(null, java.util.Collections.singletonList(mb)).getItem(0)).getArguments());
    }

    @Test
    public void openAll() {
        StubServer.start();
        String p = "com.zalvemex.shi_niu.ui.";
        if (false) open(p + "all_comment.AllCommentActivity", new Intent().putExtra("good_id", "1").putExtra("sellerId", "2"));
        open(p + "favorites.FavoritesActivity", null);
        open(p + "footprint.FootprintsActivity", null);
        open(p + "my_moban.MyMoBanActivity", null);
        open(p + "product_info.ProductInfoActivity", new Intent().putExtra("type", "id").putExtra("id", "1001"));
        open(p + "share.ShareActivity", null);
        GoodsInfoBean g = new GoodsInfoBean();
        g.setBussName("t"); g.setTaobaoId("1001"); g.setQuanFee("5"); g.setJuanhou("10"); g.setShoujia("15"); g.setTmall("0"); g.setSales("100"); g.setPic("http://x/a.jpg");
        g.setSmallImages(new ArrayList<>(Arrays.asList("http://x/a.jpg", "http://x/b.jpg")));
        open(p + "share_product.ShareProductActivity", new Intent().putExtra("product_info", g));
        open(p + "share_product.ShareProductNewActivity", new Intent().putExtra("id", "1001"));
        open(p + "share_product.ShareSettingActivity", null);
        ShareData sd = new ShareData();
        List<DataBeanMany> l = new ArrayList<>();
        DataBeanMany m = new DataBeanMany(); m.setPicUrl("http://x/a.jpg"); m.setSelect(true); l.add(m);
        sd.setList(l);
        open(p + "share_product.SharingPreviewActivity", new Intent().putExtra("data", sd).putExtra("dataBean", g).putExtra("url", "http://u"));
        SingleCirlePddJdBean pj = new SingleCirlePddJdBean(); pj.setTitle("t"); pj.setCoupon("1"); pj.setPirce("9"); pj.setPriceAfterCoupon("8"); pj.setSells("10");
        open(p + "share_product.SharingPddJdPreviewActivity", new Intent().putExtra("data", sd).putExtra("dataBean", pj).putExtra("url", "http://u").putExtra("type", "jd"));
        SingleCirleBean sc = new SingleCirleBean(); sc.setImgList(new ArrayList<>(Arrays.asList("a", "b", "c"))); sc.setSells("100"); sc.setCoupon("5"); sc.setPirce("9"); sc.setPriceAfterCoupon("4"); sc.setTitle("t"); sc.setErUrl("http://u");
        open(p + "share_product.SingleCircleActivity", new Intent().putExtra("data", sc));
        open(p + "video_goods.SuperDetailActivity", new Intent().putExtra("id", 1));
        open(p + "video_goods.SuperVideoActivity", null);
        open(p + "video_goods.VideoDetailActivity", new Intent().putExtra("fromClickUtil", 1));
        open(p + "video_product.VideoProductActivity", null);
        open("com.zalvemex.shi_niu.ui.VideoPlayActivity", new Intent().putExtra("video_url", "http://x/v.mp4"));
    }
}
