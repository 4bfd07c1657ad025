/*
 * Personal information (个人信息): the account's head, nickname, phone and invite code, and the
 * interest tags the user picks from (LikeQuickAdapter). Ticking a tag is kept on the screen until
 * "保存" sends the ticked ids; "编辑" switches the list to edit mode, where the user's own tags
 * show a delete button; a new tag can be added by name. The adapter reports ticks and deletes as
 * PersonalSetting events (-1 for a tick, else the id to delete).
 */
package com.zalvemex.shi_niu.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.PersonalSetting;
import com.zalvemex.shi_niu.bean.setting.PersonalItems;
import com.zalvemex.shi_niu.bean.user_info.SpecialSwichBean;
import com.zalvemex.shi_niu.bean.user_info.UserInfoNewBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class PersonalSettingActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivHead;
    private TextView tvNickname;
    private TextView tvPhone;
    private TextView tvEdit;
    private EditText etTag;
    private LikeQuickAdapter likeAdapter;
    /**
     * items is the list handed to the adapter; it is refilled in place and never replaced, and
     * each change to it is followed by notifyDataSetChanged so the grid shows it.
     */
    private List<PersonalItems.DataBean> items = new ArrayList<>();
    /**
     * The current edit mode. The edit button toggles it, and it is stamped onto every item,
     * including items fetched later by getItems.
     */
    private boolean edit = false;

    @Override
    public int getLayoutID() {
        return R.layout.activity_personal_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        ivHead = findViewById(R.id.iv_head);
        tvNickname = findViewById(R.id.tv_nickname);
        tvPhone = findViewById(R.id.tv_phone);
        tvEdit = findViewById(R.id.tv_edit);
        etTag = findViewById(R.id.et_tag);
        ((TextView) findViewById(R.id.tv_code)).setText(Utils.getData(this, "share_data", ""));
        tvNickname.setText(Utils.getData(this, "nickname", ""));
        tvPhone.setText(Utils.getData(this, "user_phone", ""));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        RecyclerView rvLike = findViewById(R.id.rv_like);
        // Three tags per row.
        rvLike.setLayoutManager(new GridLayoutManager(this, 3));
        likeAdapter = new LikeQuickAdapter(R.layout.item_like, items, this);
        rvLike.setAdapter(likeAdapter);
        // Both requests start together, and their answers may arrive in either order.
        getUserInfo();
        getItems();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while the screen is started, so PersonalSetting events posted while it
        // is stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // Flipping the mode relabels the button and rewrites each item's edit flag, then
                // the whole grid is redrawn.
                edit = !edit;
                tvEdit.setText(edit ? "完成" : "编辑");
                for (PersonalItems.DataBean item : items) {
                    item.setEdit(edit);
                }
                likeAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_add:
                // A blank or whitespace-only name gets an error on the field and nothing is sent.
                if (TextUtils.isEmpty(etTag.getText().toString().trim())) {
                    etTag.setError("请输入喜好");
                } else {
                    RequestParams params = signed("https://api.example/agentservice/v1/my/setting/items/add");
                    params.addBodyParameter("tag_name", etTag.getText().toString().trim());
                    post(params, "已添加");
                    // The field is emptied as soon as the request is started, not when it
                    // succeeds, so a rejected name has to be typed again.
                    etTag.setText("");
                }
                break;
            case R.id.tv_save:
                StringBuilder ids = new StringBuilder();
                // Only items whose check is exactly 1 are sent, joined by commas without spaces:
                // ticked ids 4 and 9 give "4,9". With nothing ticked, the empty string is sent.
                for (PersonalItems.DataBean item : items) {
                    if (item.getCheck() == 1) {
                        ids.append(ids.length() > 0 ? "," : "").append(item.getId());
                    }
                }
                RequestParams params = signed("https://api.example/agentservice/v1/my/setting/items/save");
                params.addBodyParameter("ids", ids.toString());
                post(params, "保存成功");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonalSetting(PersonalSetting event) {
        // A tick arrives with id -1 and is ignored here, because ticks stay on the screen until
        // save. Any other id is sent as a delete request.
        if (event.getId() != -1) {
            RequestParams params = signed("https://api.example/agentservice/v1/my/setting/items/delete");
            params.addBodyParameter("id", "" + event.getId());
            post(params, "已删除");
        }
    }

    /**
     * Adds the fields every request here carries: app_id, a time value t, and sign as the MD5 of
     * app_id followed by t. With app_id "a1" and t "123", sign is the MD5 of "a1123". Each call
     * reads a new t.
     */
    private RequestParams signed(String url) {
        String t = Utils.getTime();
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        return params;
    }

    /** Sends a change of the tags; a done change shows its word and reloads the tags. */
    private void post(RequestParams params, final String done) {
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SpecialSwichBean bean = new Gson().fromJson(result, SpecialSwichBean.class);
                // Code 0 means the change was accepted, and the tags are reloaded so the grid
                // shows the server's list after the add, delete or save. Otherwise the server's
                // message is shown; a null message reads "null" because of the string
                // concatenation.
                if (bean.getCode() == 0) {
                    Utils.showToast(mContext, done, Toast.LENGTH_SHORT);
                    getItems();
                } else {
                    Utils.showToast(mContext, "" + bean.getMessage(), Toast.LENGTH_SHORT);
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

    private void getItems() {
        new GSHttpUtil(false, mContext, signed("https://api.example/agentservice/v1/my/setting/items"), new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                PersonalItems bean = new Gson().fromJson(result, PersonalItems.class);
                // A non-zero code or missing data leaves the current list and grid untouched.
                if (bean.getCode() == 0 && bean.getData() != null) {
                    items.clear();
                    for (PersonalItems.DataBean item : bean.getData()) {
                        // Fresh items take the current mode, so a reload during editing keeps the
                        // delete buttons showing.
                        item.setEdit(edit);
                        items.add(item);
                    }
                    likeAdapter.notifyDataSetChanged();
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

    private void getUserInfo() {
        new GSHttpUtil(false, mContext, signed("https://api.shop.example/agentservice/v1/my/settings"), new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                UserInfoNewBean bean = new Gson().fromJson(result, UserInfoNewBean.class);
                if (bean.getStatusCode() == 0 && bean.getData() != null) {
                    // An empty or null nickname shows "暂无昵称". The head image is cropped to a
                    // circle and shows the default picture while loading and on error.
                    tvNickname.setText(TextUtils.isEmpty(bean.getData().getNickname()) ? "暂无昵称" : bean.getData().getNickname());
                    tvPhone.setText(bean.getData().getPhone());
                    Glide.with(mContext).load(bean.getData().getHeadimgurl()).circleCrop()
                            .placeholder(R.mipmap.iv_default).error(R.mipmap.iv_default).into(ivHead);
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
}
