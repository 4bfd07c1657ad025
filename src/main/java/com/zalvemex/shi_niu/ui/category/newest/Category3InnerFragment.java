/*
 * Shows one category out of a full category list: a three-column grid of that category's details,
 * topped by a header that may hold an image banner, inside a pull-to-refresh layout. The fragment
 * arguments supply the list (CategoryBean2), this page's index and its title. The header and
 * footer views show the names of the previous and next categories. Pulling down or up does not
 * load data here. It posts a CateEventBean with align name "category" and the neighbouring index
 * as text on the default EventBus, then ends the gesture at once. Taps on grid items and banner
 * slides open their event through ClickUtil only when that event has a non-empty id.
 */
package com.zalvemex.shi_niu.ui.category.newest;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.view.MyFooterView;
import com.zalvemex.shi_niu.ui.view.MyHeaderView;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GlideRoundTopTransform;
import com.zalvemex.shi_niu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Category3InnerFragment extends Fragment {
    private RecyclerView rv_list;
    private MyHeaderView header_view;
    private MyFooterView footer_view;
    private SmartRefreshLayout refreshLayout;
    private String name;
    private int position;
    /**
     * Holds the whole category list, not just this page; position indexes into its data for every
     * lookup below.
     */
    private CategoryBean2 bean;
    /**
     * Created once in initFresh and shared by both gesture listeners, which overwrite its content
     * before each post.
     */
    private CateEventBean cateEventBean;
    private Category3ContentAdapter contentAdapter;
    private Banner banner;
    private ConstraintLayout cl;
    private int windowWidth;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = View.inflate(getActivity(), R.layout.fragment_category_inner, null);
        rv_list = root.findViewById(R.id.rv_list);
        refreshLayout = root.findViewById(R.id.refresh);
        header_view = root.findViewById(R.id.header_view);
        footer_view = root.findViewById(R.id.footer_view);

        // The arguments must carry "name", "position" as a decimal string, and a serializable
        // "list"; a missing bundle or a non-numeric position throws here.
        Bundle bundle = getArguments();
        name = bundle.getString("name");
        position = Integer.parseInt(bundle.getString("position"));
        bean = (CategoryBean2) bundle.getSerializable("list");
        // The first page has no previous category, so its header label stays unset; at position 2
        // the header shows the name of entry 1.
        if(position != 0){
            header_view.setData(bean.getData().get(position-1).getName());
        }
        // The last page has no next category; with 5 entries, position 4 leaves the footer label
        // unset.
        if(position != bean.getData().size()-1){
            footer_view.setData(bean.getData().get(position+1).getName());
        }
        initList();
        initFresh();
        return root;
    }

    private void initFresh() {
        // Turning off the gestures at either end means neither listener fires there, so neither
        // posts an index below 0 or past the last entry.
        if(position == bean.getData().size()-1){
            refreshLayout.setEnableLoadMore(false);
        }
        if(position == 0){
            refreshLayout.setEnableRefresh(false);
        }
        cateEventBean = new CateEventBean();
        cateEventBean.setAlign_name("category");
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next index, e.g. position 2 posts "3"; the else branch
                // caps the value at the last index, so 5 entries at position 4 would post "4".
                if(position < bean.getData().size()-1){
                    cateEventBean.setContent((position+1)+"");
                }else{
                    cateEventBean.setContent((bean.getData().size()-1)+"");
                }
                EventBus.getDefault().post(cateEventBean);
                // Ends the load at once with success so the footer resets; switching the page is
                // left to whoever receives the event.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // At position 0 the content keeps its previous value, but refresh is disabled on
                // that page, so this listener does not run there.
                if(position != 0){
                    cateEventBean.setContent((position-1)+"");
                }
                EventBus.getDefault().post(cateEventBean);
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initList() {
        rv_list.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // The grid shows only the details of the category at this fragment's position.
        contentAdapter = new Category3ContentAdapter(R.layout.item_category_content,bean.getData().get(position).getDetails());
        rv_list.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap does anything only if the item has an event with a non-empty id; after
                // opening it, the item name is also reported through Utils.sendEventToUmCatItem.
                if(contentAdapter.getData().get(position).getEvent()!=null){
                    if(!TextUtils.isEmpty(contentAdapter.getData().get(position).getEvent().getEvent_id())){
                        ClickUtil.clickMethodActivity(Category3InnerFragment.this.getContext(),"category",contentAdapter.getData().get(position).getEvent());
                        Utils.sendEventToUmCatItem(getContext(),contentAdapter.getData().get(position).getName());
                    }
                }
            }
        });
        // Must run after the adapter is created, because initHeader adds its header view to
        // contentAdapter.
        initHeader();
    }

    private void initHeader() {
        // The list's parent is passed only for layout params; attachToRoot is false because the
        // adapter, not the parent, holds the header.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_category_header,(ViewGroup) rv_list.getParent(),false);
        contentAdapter.addHeaderView(header);
        TextView textView = header.findViewById(R.id.oo);
        banner = header.findViewById(R.id.banner);
        cl = header.findViewById(R.id.cl);
        // The banner container shows only when the banner list is non-null and non-empty, so
        // initBanner never receives an empty list.
        if(bean.getData().get(position).getClass_banners()!=null){
            if(bean.getData().get(position).getClass_banners().size()>0){
                cl.setVisibility(View.VISIBLE);
                initBanner();
            }else{
                cl.setVisibility(View.GONE);
            }
        }else{
            cl.setVisibility(View.GONE);
        }
        textView.setText(name);
    }

    private void initBanner() {
        List<String> bannerBeanList = new ArrayList<>();
        // Image addresses are added in the same order as getClass_banners, so a slide index in the
        // click listener maps back to the same banner entry.
        for(int i=0;i<bean.getData().get(position).getClass_banners().size();i++) {
            bannerBeanList.add(bean.getData().get(position).getClass_banners().get(i).getImg());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerBeanList);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Sets the interval of 4000 between automatic page turns.
        banner.setDelayTime(4000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Here position is the slide index; Category3InnerFragment.this.position still
                // selects the category.
                if(bean.getData().get(Category3InnerFragment.this.position).getClass_banners().get(position).getEvent()!=null){
                    if(!TextUtils.isEmpty(bean.getData().get(Category3InnerFragment.this.position).getClass_banners().get(position).getEvent().getEvent_id())){
                        ClickUtil.clickMethodActivity(Category3InnerFragment.this.getContext(),"category",bean.getData().get(Category3InnerFragment.this.position).getClass_banners().get(position).getEvent());
                        Utils.sendEventToUmCatBanner(getContext(),bean.getData().get(Category3InnerFragment.this.position).getClass_banners().get(position).getName());
                    }
                }
            }
        });
        // Called last, after the loader, images and listener are set, so the banner starts with
        // its full configuration.
        banner.start();
    }

    //Banner
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // FIT_XY stretches each image to fill the view whatever its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide is tied to the host activity and applies GlideRoundTopTransform with 10 before
            // the image is shown.
            Glide.with(getActivity()).load(path).transform(new GlideRoundTopTransform(Category3InnerFragment.this.getContext(),10)).into(imageView);
        }
    }
}
