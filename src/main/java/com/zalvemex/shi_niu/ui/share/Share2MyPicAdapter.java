/*
 * Pages of one poster category in the share screen, one fragment per poster. Each page is the
 * poster card ShareMyPicAdapter draws (picture, QR code of the invitation link, invitation code,
 * tap to compose and view the share picture), held in a fragment so the pager lives inside the
 * category fragment.
 */
package com.zalvemex.shi_niu.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvemex.shi_niu.bean.share.MyBean;

import java.util.Collections;
import java.util.List;

public class Share2MyPicAdapter extends FragmentStatePagerAdapter {
    private final List<MyBean> mList;

    public Share2MyPicAdapter(FragmentManager fm, List<MyBean> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        PosterFragment fragment = new PosterFragment();
        Bundle b = new Bundle();
        b.putSerializable("bean", mList.get(position));
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public static class PosterFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            MyBean bean = getArguments() == null ? null : (MyBean) getArguments().getSerializable("bean");
            if (bean != null) {
                new ShareMyPicAdapter(inflater.getContext(), Collections.singletonList(bean)).instantiateItem(frame, 0);
            }
            return frame;
        }
    }
}
