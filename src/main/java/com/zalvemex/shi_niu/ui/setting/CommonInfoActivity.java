/*
 * Common information (常用资料): the user's head picture, name, gender, birthday, city and
 * occupation as the account keeps them. The picture is picked from the gallery (Matisse) and
 * uploaded at once; the date and city are picked in dialogs; "保存" sends the form.
 */
package com.zalvemex.shi_niu.ui.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.upload_img.UploadImgBean;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Loads the profile on open, and the user edits it locally. A new head picture is uploaded as soon
 * as it is picked. Everything, including the uploaded head picture's address, is sent only when 保存
 * is pressed.
 */
public class CommonInfoActivity extends BaseActivity {
    /**
     * Request code that marks the Matisse gallery result in onActivityResult.
     */
    private static final int CHOOSE_PICTURE = 1;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rg_male)
    RadioGroup rgMale;
    @BindView(R.id.rg_works)
    RadioGroup rgWorks;
    @BindView(R.id.btn_save_setting)
    TextView btnSaveSetting;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;

    /** The uploaded head picture's address, sent with the form. */
    private String headImg = "";

    @Override
    public int getLayoutID() {
        return R.layout.activity_common_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // The reply fills the bound views, so this must follow view binding, which the base class
        // does before initView.
        getInfo();
    }

    /**
     * ll_date has no bound field; it is only wired for clicks here.
     */
    @OnClick({R.id.iv_back, R.id.iv_head, R.id.ll_location, R.id.ll_date, R.id.btn_save_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                // Allows a single image. The pick comes back through onActivityResult under
                // CHOOSE_PICTURE.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .gridExpectedSize(350)
                        .spanCount(3)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_Dracula)
                        .imageEngine(new GlideEngine())
                        .forResult(CHOOSE_PICTURE);
                break;
            case R.id.ll_location:
                // The dialog's edit box starts with the current city, so confirming without typing
                // keeps it.
                final EditText etAddress = new EditText(this);
                etAddress.setText(tvAddress.getText());
                new AlertDialog.Builder(this).setTitle("所在城市").setView(etAddress)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only changes the shown text. The city reaches the server when
                                // save sends tvAddress.
                                tvAddress.setText(etAddress.getText().toString().trim());
                            }
                        }).show();
                break;
            case R.id.ll_date:
                // The picker opens on 1 January twenty years before the current year, not on the
                // saved birthday.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month counts from 0, hence the +1. For example, year 1999,
                        // month 2, day 5 becomes "1999-03-05", the same form the text was loaded
                        // in.
                        tvDate.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR) - 20, 0, 1).show();
                break;
            case R.id.btn_save_setting:
                save();
                break;
        }
    }

    /**
     * Same signing as elsewhere: the sign is the MD5 of app_id followed by the time t, and both
     * are sent along with it.
     */
    private RequestParams signed(String url) {
        String t = Utils.getTime();
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
        return params;
    }

    /**
     * Reads the profile and sets every field from it.
     */
    private void getInfo() {
        new GSHttpUtil(false, mContext, signed("https://api.example/agentservice/v1/my/common/info"), new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject data = object.optJSONObject("data");
                    // A reply without code makes getInt throw; that is caught below and the fields
                    // stay empty.
                    if (object.getInt("code") == 0 && data != null) {
                        etName.setText(data.optString("name"));
                        tvDate.setText(data.optString("birthday"));
                        tvAddress.setText(data.optString("address"));
                        // A sex of "1" checks man and "2" checks woman. Any other value leaves
                        // both unchecked.
                        rbMan.setChecked("1".equals(data.optString("sex")));
                        rbWoman.setChecked("2".equals(data.optString("sex")));
                        // The work code is the button's position plus one. For example, work "3"
                        // checks rb3 only, and any other value checks none.
                        RadioButton[] works = {rb1, rb2, rb3, rb4};
                        for (int i = 0; i < works.length; i++) {
                            works[i].setChecked(String.valueOf(i + 1).equals(data.optString("work")));
                        }
                        // Kept so that save sends the existing picture back when the user does not
                        // pick a new one.
                        headImg = data.optString("headimg");
                        Glide.with(mContext).load(headImg).circleCrop()
                                .placeholder(R.mipmap.iv_default).error(R.mipmap.iv_default).into(ivHead);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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

    /**
     * Requires a name and then sends the whole form. Success closes the screen.
     */
    private void save() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            etName.setError("请输入姓名");
            return;
        }
        RequestParams params = signed("https://api.example/agentservice/v1/my/common/info/save");
        params.addBodyParameter("name", etName.getText().toString().trim());
        // "0" is sent when neither gender is checked, mirroring the "1" and "2" read by getInfo.
        params.addBodyParameter("sex", rbMan.isChecked() ? "1" : rbWoman.isChecked() ? "2" : "0");
        params.addBodyParameter("birthday", tvDate.getText().toString());
        params.addBodyParameter("address", tvAddress.getText().toString());
        RadioButton[] works = {rb1, rb2, rb3, rb4};
        // Stays "0" unless a button is checked. For example, with rb2 checked the loop sets work
        // to "2".
        String work = "0";
        for (int i = 0; i < works.length; i++) {
            if (works[i].isChecked()) {
                work = String.valueOf(i + 1);
            }
        }
        params.addBodyParameter("work", work);
        // Either the address loaded by getInfo or the one set by the last successful upload.
        params.addBodyParameter("headimg", headImg);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 0) {
                        Utils.showToast(mContext, "保存成功", Toast.LENGTH_SHORT);
                        finish();
                    } else {
                        Utils.showToast(mContext, object.optString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the gallery returns a result other than RESULT_OK, so nothing happens then.
        if (requestCode == CHOOSE_PICTURE && resultCode == Activity.RESULT_OK) {
            List<Uri> selected = Matisse.obtainResult(data);
            if (selected != null && !selected.isEmpty()) {
                try {
                    // The picked image is decoded through Utils with the value 200 and saved under
                    // a name carrying the current time in milliseconds. Each pick therefore writes
                    // a new file.
                    File file = Utils.saveBitmapFileSigle(Utils.getBitmapFormUri(mContext, selected.get(0), 200),
                            "head_" + System.currentTimeMillis());
                    uploadHead(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while reading or saving the image ends here, so no upload is
                    // started.
                    Utils.showToast(mContext, "图片处理失败", Toast.LENGTH_SHORT);
                }
            }
        }
    }

    /**
     * Success here means statusCode 200 with data present, unlike the code 0 that the profile
     * calls check.
     */
    private void uploadHead(File file) {
        RequestParams params = signed("https://api.service.example/api/upload/image");
        params.addBodyParameter("image", file);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                UploadImgBean bean = new Gson().fromJson(result, UploadImgBean.class);
                if (200 == bean.getStatusCode() && bean.getData() != null) {
                    // Only updates the address kept for save. The profile on the server changes
                    // when the form is saved.
                    headImg = bean.getData().getFileName();
                    Glide.with(mContext).load(headImg).circleCrop().into(ivHead);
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
}
