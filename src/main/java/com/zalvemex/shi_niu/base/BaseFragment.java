/*
 * Base of the app's fragments. onCreateView inflates the layout that getLayoutId names, binds
 * the ButterKnife fields and clicks, then calls initView with the root view and initData;
 * onDestroyView unbinds. It gives the subclasses mContext (the hosting activity), TAG (the class's
 * name), a loading dialog (baseProgressDialog) and addStatusBarHeight for title bars drawn under
 * the status bar.
 */
package com.zalvemex.shi_niu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalvemex.shi_niu.ui.view.ProgressDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    public Activity mContext;
    protected ProgressDialog baseProgressDialog;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        baseProgressDialog = new ProgressDialog(mContext);
        unbinder = ButterKnife.bind(this, root);
        initView(root);
        initData();
        return root;
    }

    protected void addStatusBarHeight(View view) {
        BaseActivity.setStatusBarHeight(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
