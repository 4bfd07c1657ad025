/*
 * Pager adapter that shows one full-size Glide image per URL, creating each ImageView when the
 * pager asks for a page and removing it when the pager discards it.
 */
package com.zalvemex.shi_niu.ui.all_comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public class PicViewPagerAdapter extends PagerAdapter {

    private List<String> pics ;
    private Context mContext ;
    public  PicViewPagerAdapter(List<String> pics,Context mContext){
        this.pics  = pics ;
        this.mContext =  mContext;
    }

    @Override
    public int getCount() {

        // The list is held by reference, so any change to it shows only after
        // notifyDataSetChanged.
        return pics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ImageView photoView = new ImageView(container.getContext());
        if (pics.get(position).contains("http")){
            Glide.with(mContext).load(pics.get(position)).into(photoView);
        }else {
            Glide.with(mContext).load("http:"+pics.get(position)).into(photoView);
        }
        container.addView(photoView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // The returned view doubles as the page key, which is why isViewFromObject compares by
        // identity.
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View)object);
    }
}
