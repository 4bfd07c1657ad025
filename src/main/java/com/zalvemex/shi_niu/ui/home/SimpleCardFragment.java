/*
 * Shows one page of a navigation icon grid. The factory packs the navigation bean, a page index
 * and sizes into the arguments, and onCreate unpacks them. onCreateView inflates the layout and
 * fills a five-column grid from the nav list at that page index. Tapping an icon runs that icon's
 * event through ClickUtil and reports its name through Utils.sendEventToUmNavigation.
 */
package com.zalvemex.shi_niu.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.banner.NavBean;
import com.zalvemex.shi_niu.bean.banner.PicNavigationBean;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SimpleCardFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private PicNavigationBean mNavBean;
    private List<NavBean.NavListBean> iconList = new ArrayList<>();
    private RecyclerView rvIcon;
    private Context mContext;
    private int windowWidth;
    private int pos;
    private int iconCount;

    /**
     * Values go into the arguments Bundle rather than fields so they survive the fragment being
     * recreated by the system. For this reason the bean must be Serializable.
     */
    public static SimpleCardFragment newInstance(PicNavigationBean bean, int windowWidth, int pos,int iconCount) {
        SimpleCardFragment fragment = new SimpleCardFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, bean);
        args.putInt(ARG_PARAM2,windowWidth);
        args.putInt(ARG_PARAM3,pos);
        args.putInt(ARG_PARAM4,iconCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured in onCreate, so it is the hosting activity at that point.
        mContext = getActivity();
        if (getArguments() != null) {
            mNavBean = (PicNavigationBean) getArguments().getSerializable(ARG_PARAM1);
            windowWidth = getArguments().getInt(ARG_PARAM2);
            pos = getArguments().getInt(ARG_PARAM3);
            iconCount = getArguments().getInt(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_card, container, false);
        rvIcon = view.findViewById(R.id.rv_icon);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // Returns early when no bean was passed or the page has no list. getNav().get(pos) still
        // requires pos to be a valid index.
        if (mNavBean == null || mNavBean.getNav().get(pos).getNavList() == null) return;
        iconList.clear();
        iconList.addAll(mNavBean.getNav().get(pos).getNavList());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        rvIcon.setLayoutManager(manager);
        // Caps the grid at 15 icons, which is three rows of five. For example, 18 entries show
        // only the first 15.
        if (iconList.size() > 15) {
            iconList = iconList.subList(0, 15);
        }
        IconGridAdapter adapter = new IconGridAdapter(R.layout.item_icon2, iconList, mContext, windowWidth,5);
        rvIcon.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The tapped position is looked up in the bean's full list. This matches the shown
            // list because only entries beyond index 14 are dropped.
            ClickUtil.clickMethodActivity(mContext, "HomePage", mNavBean.getNav().get(pos).getNavList().get(position).getEvent());
            Utils.sendEventToUmNavigation(mContext,mNavBean.getNav().get(pos).getNavList().get(position).getName());
        });
    }

}
