/*
 * Stand-in for banner 1.4 (com.youth.banner): a ViewPager of ImageViews, one per entry of
 * setImages, each filled by the app's ImageLoader. start() builds the pages (again only when the
 * list changed) and plays them in a loop, turning a page every delay; a touch pauses the play and
 * stopAutoPlay stops it. Below the pages an indicator shows dots (CIRCLE_INDICATOR, the default)
 * or "n/total" (NUM_INDICATOR). A tap on a page is reported with the image's position.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final TextView numIndicator;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private List<?> images = new ArrayList<>();
    private final List<Object> shown = new ArrayList<>();
    private final List<ImageView> pages = new ArrayList<>();
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;
    private int delayTime = 2000;
    private boolean playing;
    private boolean built;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (playing && pages.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes only reach FrameLayout here; the real Banner also reads its own XML
     * attributes, such as delay time, auto play and indicator size and drawables, so setting them
     * in a layout has no effect with this stub, and the dots are always plain white ovals.
     */
    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (8 * density);
        dots.setPadding(pad, pad, pad, pad);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setTextSize(12);
        numIndicator.setPadding(pad, pad / 4, pad, pad / 4);
        GradientDrawable back = new GradientDrawable();
        back.setColor(0x80000000);
        back.setCornerRadius(10 * density);
        numIndicator.setBackground(back);
        LayoutParams numParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        numParams.setMargins(pad, pad, pad, pad);
        addView(numIndicator, numParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The first and last pages are copies of the last and first images: on reaching
                // one, jump to the real page without animation, so the loop has no end.
                if (state == ViewPager.SCROLL_STATE_IDLE && pages.size() > 1) {
                    int current = viewPager.getCurrentItem();
                    int count = shown.size();
                    if (current == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (current == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        applyIndicatorStyle();
    }

    public Banner setImages(List<?> imageUrls) {
        this.images = imageUrls == null ? new ArrayList<>() : imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        built = false;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        applyIndicatorStyle();
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        applyIndicatorStyle();
        return this;
    }

    /** Builds the pages when the image list changed since the last start, then plays. */
    public Banner start() {
        if (!built || !shown.equals(images)) {
            build();
        }
        startAutoPlay();
        return this;
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    private void startAutoPlay() {
        handler.removeCallbacks(turn);
        playing = true;
        if (pages.size() > 1) {
            handler.postDelayed(turn, delayTime);
        }
    }

    private void build() {
        built = true;
        shown.clear();
        shown.addAll(images);
        pages.clear();
        int count = shown.size();
        if (count > 1) {
            // real images at 1..count, a copy of the last at 0 and of the first at count + 1
            pages.add(newPage(count - 1));
            for (int i = 0; i < count; i++) {
                pages.add(newPage(i));
            }
            pages.add(newPage(0));
        } else if (count == 1) {
            pages.add(newPage(0));
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(count > 1 ? 1 : 0, false);

        dots.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (6 * density);
        for (int i = 0; i < count && count > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, lp);
        }
        applyIndicatorStyle();
        showIndicator();
    }

    private ImageView newPage(final int realPosition) {
        Context context = getContext();
        ImageView page = imageLoader != null ? imageLoader.createImageView(context) : new ImageView(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (imageLoader != null) {
            imageLoader.displayImage(context, shown.get(realPosition), page);
        }
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnBannerClick(realPosition);
                }
            }
        });
        return page;
    }

    /** Position of the image on show, 0-based. */
    private int realPosition() {
        int count = shown.size();
        if (count <= 1) {
            return 0;
        }
        int position = (viewPager.getCurrentItem() - 1) % count;
        return position < 0 ? position + count : position;
    }

    private void applyIndicatorStyle() {
        int horizontal;
        if (indicatorGravity == BannerConfig.LEFT) {
            horizontal = Gravity.LEFT;
        } else if (indicatorGravity == BannerConfig.RIGHT) {
            horizontal = Gravity.RIGHT;
        } else {
            horizontal = Gravity.CENTER_HORIZONTAL;
        }
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        ((LayoutParams) numIndicator.getLayoutParams()).gravity = Gravity.BOTTOM
                | (indicatorGravity == BannerConfig.CENTER || indicatorGravity == BannerConfig.LEFT ? horizontal : Gravity.RIGHT);
        boolean many = shown.size() > 1;
        dots.setVisibility(bannerStyle == BannerConfig.CIRCLE_INDICATOR && many ? VISIBLE : GONE);
        numIndicator.setVisibility(bannerStyle == BannerConfig.NUM_INDICATOR && many ? VISIBLE : GONE);
        requestLayout();
    }

    private void showIndicator() {
        int current = realPosition();
        numIndicator.setText((current + 1) + "/" + shown.size());
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            dots.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (playing) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(turn);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            startAutoPlay();
        }
    }
}
