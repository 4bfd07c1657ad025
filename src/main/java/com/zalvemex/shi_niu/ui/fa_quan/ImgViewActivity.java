/*
 * Full-screen picture viewer: pages through the "imgs" URLs (or file paths) handed in the intent,
 * starting at "position", with an "n/total" counter; a tap on a picture closes it.
 */
package com.zalvemex.shi_niu.ui.fa_quan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ImgViewActivity extends BaseActivity {

    /**
     * imgs is never null after initView. A missing extra becomes an empty list, which gives a
     * pager with no pages and an empty counter.
     */
    private List<String> imgs;
    private TextView tvNum;

    @Override
    public int getLayoutID() {
        return R.layout.activity_img_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewPager vpImg = findViewById(R.id.vp_img);
        tvNum = findViewById(R.id.tv_num);
        imgs = getIntent().getStringArrayListExtra("imgs");
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        vpImg.setAdapter(new ImgAdapter());
        vpImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNum(position);
            }
        });
        // A position outside the list is ignored and the viewer opens on the first picture. For
        // example, position 5 with 3 pictures shows picture 1.
        if (position >= 0 && position < imgs.size()) {
            vpImg.setCurrentItem(position, false);
        }
        // The counter is set directly here because the page listener reports only a change of
        // page. Opening on the first picture is no change, so that listener would never set the
        // counter.
        showNum(vpImg.getCurrentItem());
    }

    private void showNum(int position) {
        // The counter shows position + 1 over the total; for example, position 2 of 5 pictures
        // shows "3/5".
        tvNum.setText(imgs.isEmpty() ? "" : (position + 1) + "/" + imgs.size());
    }

    private class ImgAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView itself, which is what instantiateItem
            // returns and destroyItem removes.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new ImageView is built for each page the pager asks for and is removed again in
            // destroyItem, so only the pages the pager keeps are held.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String url = imgs.get(position);
            // protocol-relative links ("//host/pic.jpg") as the shops hand them out
            if (url != null && url.startsWith("//")) {
                url = "http:" + url;
            }
            Glide.with(mContext).load(url).into(imageView);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
