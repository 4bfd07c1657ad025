/*
 * Hosts the look-goods screen: a banner strip on top and a tabbed ViewPager of goods classes
 * below. initView registers with EventBus and requests the banner materials, while initData
 * requests the class list. The class list fills the pager through SuperClassItemAdapter and links
 * the tab layout to it. A sticky VideoClassEvent switches pages, but only after mClass has loaded.
 * Banner responses are parsed into image URLs, and a tap on a slide hands that entry's event JSON
 * to ClickUtil.
 */
package com.zalvemex.shi_niu.ui.video_goods;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.addBanner.NinePointNineBean;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.super_video.SuperVideoClass;
import com.zalvemex.shi_niu.ui.view.FaQuanTabLayout;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 爆款看货
 */
public class SuperGoodsMainFragment extends BaseFragment {

    @BindView(R.id.tab)
    FaQuanTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cl)
    ConstraintLayout cl;


    /**
     * Stays null until the class request succeeds. Event reads it to decide whether a page switch
     * is possible.
     */
    private SuperVideoClass mClass;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_super_goods_main;
    }

    @Override
    protected void initView(View view) {
        // Registration happens on every view creation and is undone in onDestroyView, which keeps
        // the EventBus calls paired.
        EventBus.getDefault().register(this);
        isShowBanner();
    }

    @Override
    protected void initData() {
        getSuperVideoData();
    }

    private void getSuperVideoData() {
        RequestParams params = new RequestParams("https://api.service.example/api/cs/superExplosives/lookGoods/haodankuClasses");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Pages are built only when the response code is 0. Any other code, or onError,
                // leaves the pager empty.
                mClass = new Gson().fromJson(result, SuperVideoClass.class);
                if (mClass.getCode() == 0) {
                    SuperClassItemAdapter classItemAdapter = new SuperClassItemAdapter(getChildFragmentManager(), mClass);
                    viewPager.setAdapter(classItemAdapter);
                    // The offscreen limit equals the class count, so every class page stays alive
                    // once created rather than being rebuilt on swipe.
                    viewPager.setOffscreenPageLimit(mClass.getData().size());
                    tab.setViewPager(viewPager);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    // switches to the requested class page
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(VideoClassEvent event) {
        // Because the subscription is sticky, an event posted before registration is delivered
        // right away. It is ignored while the tab view is unbound.
        if (event == null || tab == null) {
            return;
        }
        // If the class list has not arrived yet, mClass is null and the requested position is
        // dropped.
        if (mClass != null && mClass.getData() != null && mClass.getData().size() >= event.getPos()) {
            Utils.showLog("sdasdfsadfsf", event.getPos() + "===");
            viewPager.setCurrentItem(event.getPos());
        }
    }


    private void isShowBanner() {
        // The two body parameters select which banner materials the endpoint returns.
        RequestParams params = new RequestParams("https://api.service.example/api/cs/v2/homePage/recommend_materials/materials");
        params.addBodyParameter("flag", "reserveBaanner");
        params.addBodyParameter("cFlag", "lookGoodsBanner");
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sfdfdff", result);
                Gson gson = new Gson();
                NinePointNineBean bean = new Gson().fromJson(result, NinePointNineBean.class);
                if (bean.getCode() == 0) {
                    List<String> images = new ArrayList<>();
                    List<NinePointNineBean.DataBean> imageItems = new ArrayList<>();
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        cl.setVisibility(View.VISIBLE);
                        // Each data entry's content is a JSON array, and every object in it adds
                        // its "img" field to the image list. One data entry can therefore add
                        // several slides.
                        for (int k = 0; k < bean.getData().size(); k++) {
                            try {
                                JSONArray jsonArray = new JSONArray(bean.getData().get(k).getContent());
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                                    images.add(jsonObject.getString("img"));
                                    imageItems.add(bean.getData().get(k));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        //设置图片集合
                        initBanner(images, imageItems);

                        // The banner container stays visible only if at least one image was found.
                        // Unreadable content alone therefore hides it.
                        if (images.size() > 0) {
                            cl.setVisibility(View.VISIBLE);
                        } else {
                            cl.setVisibility(View.GONE);
                        }
                    } else {
                        cl.setVisibility(View.GONE);
                    }

                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sfdfdff", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The loader, images, indicator and delay must all be set before start, and slides change
     * every 3000 ms.
     */
    private void initBanner(List<String> images, List<NinePointNineBean.DataBean> data) {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Gson gson = new Gson();
                String event = data.get(position).getEvent();
                EventBean eventBean = gson.fromJson(event, EventBean.class);
                ClickUtil.clickMethodActivity(
                        getActivity(),
                        "lookGoods",
                        eventBean);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Each slide is stretched to fill its view with FIT_XY and drawn through
     * GlideRoundTopTransform with the argument 10.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, final ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(getActivity())
                    .load(path)
                    .transform(new GlideRoundTopTransform(getActivity(), 10))
                    .into(imageView);
        }
    }
}
