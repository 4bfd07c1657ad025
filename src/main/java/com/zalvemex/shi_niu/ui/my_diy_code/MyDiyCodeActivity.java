/*
 * Fetches the user's invitation codes (one original code and up to two designer codes) from a
 * server and shows them as rows the user can copy, switch to as the default, or extend with a
 * custom code. initView hides the root layout and calls getCodeInfo. Its success callback parses
 * the reply into the shared getCodeInfoNewBean, fills each row and reveals the layout. Click
 * handlers read that shared bean, so they do nothing until a fetch has stored usable data.
 * Switching or setting a code posts to the server and, on code 0, calls getCodeInfo again, so the
 * rows and the stored share_data follow the new default.
 */
package com.zalvemex.shi_niu.ui.my_diy_code;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.diy_code.DiyCodeContent;
import com.zalvemex.shi_niu.bean.diy_code.GetCodeInfoNewBean;
import com.zalvemex.shi_niu.ui.setting.CommomDialog;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyDiyCodeActivity extends BaseActivity {
    /**
     * Created in initView and started only by setChooseCode. Every fetch callback stops it, so one
     * spinner covers both a switch and the refresh that follows it.
     */
    private ProgressDialog mProgressDialog;
    @BindView(R.id.tv_copy_code1)
    TextView tvCopyCode1;
    @BindView(R.id.tv_copy_original)
    TextView tvCopyOriginal;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.tv_state_original)
    TextView tvStateOriginal;
    @BindView(R.id.tv_my_code)
    TextView tvMyCode;
    @BindView(R.id.tv_original_name)
    TextView tvOriginalName;
    @BindView(R.id.iv_original)
    ImageView ivOriginal;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_code3)
    LinearLayout llCode3;
    @BindView(R.id.iv_code2)
    ImageView ivCode2;
    @BindView(R.id.tv_my_code2)
    TextView tvMyCode2;
    @BindView(R.id.tv_my_code2_name)
    TextView tvMyCode2Name;
    @BindView(R.id.tv_state_code2)
    TextView tvStateCode2;
    @BindView(R.id.tv_copy_code2)
    TextView tvCopyCode2;
    @BindView(R.id.ll_code2)
    LinearLayout llCode2;
    @BindView(R.id.iv_code1)
    ImageView ivCode1;
    @BindView(R.id.tv_my_code1)
    TextView tvMyCode1;
    @BindView(R.id.tv_my_code1_name)
    TextView tvMyCode1Name;
    @BindView(R.id.tv_state_code1)
    TextView tvStateCode1;
    @BindView(R.id.ll_code1)
    LinearLayout llCode1;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Last parsed reply from the get endpoint. It is null until the first fetch and is replaced on
     * every refresh. Each click branch checks it and its lists before indexing.
     */
    private GetCodeInfoNewBean getCodeInfoNewBean;
    /**
     * Created on the first tap of tv_set and reused afterwards. It is dismissed here only after
     * the server accepts a custom code.
     */
    private DiyCodeDialog mDiyCodeDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);

        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Only created here, not started, so this field shows no spinner during the first fetch.
        mProgressDialog = new ProgressDialog(mContext);
        llAll.setVisibility(View.INVISIBLE);
        getCodeInfo();

    }

    /**
     * Rebuilds ll_content from scratch; removing the old children first keeps a refresh from
     * appending a second copy. Each entry adds a 14sp black title, a 5px spacer and a 12sp grey
     * body, with a 20px spacer only between entries. For example, three entries give 3*3 + 2 = 11
     * children. If the bound view is null, nothing is drawn.
     */
    private void setCodeContent(DiyCodeContent content) {
        if (llContent != null) {
            llContent.removeAllViews();
            for (int i = 0; i < content.getListContent().size(); i++) {
                TextView tvName = new TextView(mContext);
                tvName.setText(content.getListContent().get(i).getTitle());
                tvName.setTextColor(Color.BLACK);
                tvName.setLineSpacing(0, 1.4f);
                tvName.setTextSize(14);

                TextView tvContent = new TextView(mContext);
                tvContent.setText(content.getListContent().get(i).getContent());
                tvContent.setTextColor(0xFF333333);
                tvContent.setTextSize(12);
                tvContent.setLineSpacing(0, 1.4f);

                View v = new View(mContext);
                v.setMinimumHeight(20);

                View v1 = new View(mContext);
                v1.setMinimumHeight(5);
                llContent.addView(tvName);
                llContent.addView(v1);
                llContent.addView(tvContent);
                // The last entry gets no trailing gap, so spacing appears only between entries.
                if (i < content.getListContent().size() - 1) {
                    llContent.addView(v);
                }
            }
        }
    }


    /**
     * Icon and name of a row both select that row, the copy buttons copy it, and tv_set opens the
     * custom code dialog. Rows map to data as original row to getOriginal, code1 to design index 0
     * and code2 to design index 1. The size checks stop an index error when the server sent fewer
     * designer codes.
     */
    @OnClick({R.id.iv_back, R.id.iv_original, R.id.tv_original_name, R.id.iv_code2, R.id.tv_my_code2_name, R.id.iv_code1, R.id.tv_my_code1_name, R.id.tv_copy_original, R.id.tv_copy_code2, R.id.tv_copy_code1, R.id.tv_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_original:
            case R.id.tv_original_name:
                if (getCodeInfoNewBean != null && getCodeInfoNewBean.getData() != null && getCodeInfoNewBean.getData().getOriginal() != null) {
                    // is_default 1 marks the code already in use, so only a row with 0 sends a
                    // switch request.
                    if (getCodeInfoNewBean.getData().getOriginal().getIs_default() == 0) {
                        setChooseCode(getCodeInfoNewBean.getData().getOriginal().getValue());
                    }
                }

                break;
            case R.id.iv_code2:
            case R.id.tv_my_code2_name:
                if (getCodeInfoNewBean != null && getCodeInfoNewBean.getData() != null && getCodeInfoNewBean.getData().getDesign() != null && getCodeInfoNewBean.getData().getDesign().size() >= 2) {
                    if (getCodeInfoNewBean.getData().getDesign().get(1).getIs_default() == 0) {//1:当前正在使用还不允许切换，0:允许切换
                        setChooseCode(getCodeInfoNewBean.getData().getDesign().get(1).getValue());
                    }
                }
                break;
            case R.id.iv_code1:
            case R.id.tv_my_code1_name:
                if (getCodeInfoNewBean != null && getCodeInfoNewBean.getData() != null && getCodeInfoNewBean.getData().getDesign() != null && getCodeInfoNewBean.getData().getDesign().size() >= 1) {
                    if (getCodeInfoNewBean.getData().getDesign().get(0).getIs_default() == 0) {//1:当前正在使用还不允许切换，0:允许切换
                        setChooseCode(getCodeInfoNewBean.getData().getDesign().get(0).getValue());
                    }
                }
                break;
            case R.id.tv_copy_original:
                if (getCodeInfoNewBean != null && getCodeInfoNewBean.getData() != null && getCodeInfoNewBean.getData().getOriginal() != null) {
                    // Stores the value under my_copy in local data and puts it on the clipboard.
                    // There is no status check here; a disabled code is kept from being copied
                    // only because getCodeInfo makes its copy button INVISIBLE.
                    Utils.saveData(mContext, "my_copy", getCodeInfoNewBean.getData().getOriginal().getValue());
                    Utils.copy(mContext, getCodeInfoNewBean.getData().getOriginal().getValue());
                    Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                }
                break;
            case R.id.tv_copy_code2:
                if (getCodeInfoNewBean != null && getCodeInfoNewBean.getData() != null && getCodeInfoNewBean.getData().getDesign() != null && getCodeInfoNewBean.getData().getDesign().size() >= 2) {
                    Utils.saveData(mContext, "my_copy", getCodeInfoNewBean.getData().getDesign().get(1).getValue());
                    Utils.copy(mContext, getCodeInfoNewBean.getData().getDesign().get(1).getValue());
                    Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                }
                break;
            case R.id.tv_copy_code1:
                if (getCodeInfoNewBean != null && getCodeInfoNewBean.getData() != null && getCodeInfoNewBean.getData().getDesign() != null && getCodeInfoNewBean.getData().getDesign().size() >= 1) {
                    Utils.saveData(mContext, "my_copy", getCodeInfoNewBean.getData().getDesign().get(0).getValue());
                    Utils.copy(mContext, getCodeInfoNewBean.getData().getDesign().get(0).getValue());
                    Utils.showToast(mContext, "复制成功", Toast.LENGTH_LONG);
                }
                break;
            case R.id.tv_set:
                showDiyCodeDialog();
                break;
        }
    }


    /**
     * Posts the locally stored app_id to the get endpoint and renders the reply. It also serves as
     * the refresh step after a successful switch or custom set. On error it only logs and stops
     * the spinner, leaving ll_all hidden on first load or the previous rows shown on a refresh.
     */
    private void getCodeInfo() {
        RequestParams mParams = new RequestParams("https://api.example/agentservice/v1/invitation/code/get");
        mParams.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        new GSHttpUtil(false, mContext, mParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("safadfdf", result);
                Gson gson = new Gson();
                if (mProgressDialog != null) {
                    mProgressDialog.stopProgressDialog();
                }
                // The shared bean is replaced before the code is checked, so a failed reply also
                // becomes what later clicks read. Their null checks then keep them from acting.
                getCodeInfoNewBean = gson.fromJson(result, GetCodeInfoNewBean.class);
                if (getCodeInfoNewBean.getCode() == 0) {
                    llAll.setVisibility(View.VISIBLE);
                    if (getCodeInfoNewBean.getData().getOriginal() != null) {//显示原始数据
                        tvMyCode.setText(getCodeInfoNewBean.getData().getOriginal().getName());
                        tvOriginalName.setText(getCodeInfoNewBean.getData().getOriginal().getName());
                        tvMyCode.setText(getCodeInfoNewBean.getData().getOriginal().getValue());
                        // status 0 means usable. Any other value labels the row disabled and hides
                        // its copy button, which still keeps its space in the layout.
                        if (getCodeInfoNewBean.getData().getOriginal().getStatus() == 0) {
                            tvStateOriginal.setBackgroundResource(R.drawable.bg_diy_code_use);
                            tvStateOriginal.setText("可用");
                            tvCopyOriginal.setVisibility(View.VISIBLE);
                        } else {
                            tvStateOriginal.setBackgroundResource(R.drawable.bg_diy_code_un_use);
                            tvStateOriginal.setText("禁用");
                            tvCopyOriginal.setVisibility(View.INVISIBLE);
                        }
                        // is_default picks the checkbox image, and the default code's value is
                        // saved as share_data. Rows are checked in the order original, code1,
                        // code2, so if several were marked default the last one would end up in
                        // share_data.
                        if (getCodeInfoNewBean.getData().getOriginal().getIs_default() == 0) {
                            ivOriginal.setImageResource(R.mipmap.cb0);
                        } else {
                            ivOriginal.setImageResource(R.mipmap.cb1);
                            Utils.saveData(mContext, "share_data", getCodeInfoNewBean.getData().getOriginal().getValue());
                        }
                    }

                    if (getCodeInfoNewBean.getData().getDesign() != null && getCodeInfoNewBean.getData().getDesign().size() > 0) { //data/design还有数据
                        tvMyCode1Name.setText(getCodeInfoNewBean.getData().getDesign().get(0).getName());
                        tvMyCode1.setText(getCodeInfoNewBean.getData().getDesign().get(0).getValue());

                        if (getCodeInfoNewBean.getData().getDesign().get(0).getStatus() == 0) {
                            tvStateCode1.setBackgroundResource(R.drawable.bg_diy_code_use);
                            tvStateCode1.setText("可用");
                            tvCopyCode1.setVisibility(View.VISIBLE);
                        } else {
                            tvStateCode1.setBackgroundResource(R.drawable.bg_diy_code_un_use);
                            tvStateCode1.setText("禁用");
                            tvCopyCode1.setVisibility(View.INVISIBLE);
                        }

                        if (getCodeInfoNewBean.getData().getDesign().get(0).getIs_default() == 0) {
                            ivCode1.setBackgroundResource(R.mipmap.cb0);
                        } else {
                            Utils.saveData(mContext, "share_data", getCodeInfoNewBean.getData().getDesign().get(0).getValue());
                            ivCode1.setBackgroundResource(R.mipmap.cb1);
                        }

                        // ll_code2 stays visible for the first designer code, and ll_code3 appears
                        // only when a second exists. Design entries past index 1 are never
                        // rendered.
                        if (getCodeInfoNewBean.getData().getDesign().size() < 2) {
                            llCode2.setVisibility(View.VISIBLE);
                            llCode3.setVisibility(View.GONE);
                        } else {
                            llCode2.setVisibility(View.VISIBLE);
                            llCode3.setVisibility(View.VISIBLE);

                            tvMyCode2Name.setText(getCodeInfoNewBean.getData().getDesign().get(1).getName());
                            tvMyCode2.setText(getCodeInfoNewBean.getData().getDesign().get(1).getValue());
                            if (getCodeInfoNewBean.getData().getDesign().get(1).getStatus() == 0) {
                                tvStateCode2.setBackgroundResource(R.drawable.bg_diy_code_use);
                                tvStateCode2.setText("可用");
                                tvCopyCode2.setVisibility(View.VISIBLE);
                            } else {
                                tvStateCode2.setBackgroundResource(R.drawable.bg_diy_code_un_use);
                                tvStateCode2.setText("禁用");
                                tvCopyCode2.setVisibility(View.INVISIBLE);
                            }

                            if (getCodeInfoNewBean.getData().getDesign().get(1).getIs_default() == 0) {
                                ivCode2.setBackgroundResource(R.mipmap.cb0);
                            } else {
                                ivCode2.setBackgroundResource(R.mipmap.cb1);
                                Utils.saveData(mContext, "share_data", getCodeInfoNewBean.getData().getDesign().get(1).getValue());
                            }
                        }

                    } else { ////data/仅仅只有原始数据，设计师数据为空
                        // With no designer codes, both designer rows are removed from the layout,
                        // not just hidden.
                        llCode2.setVisibility(View.GONE);
                        llCode3.setVisibility(View.GONE);
                    }

                    // The explanation list is converted and drawn only when present. If it is
                    // absent on a refresh, the earlier views in ll_content stay.
                    if (getCodeInfoNewBean.getData().getExplain() != null) {
                        DiyCodeContent content = getContentInfo(getCodeInfoNewBean.getData());
                        setCodeContent(content);
                    }

                    // Any value other than 1 hides the custom code button.
                    if (1 == getCodeInfoNewBean.getData().getIs_set()) {//1：可以设置自定义，0：不能设置自定义
                        tvSet.setVisibility(View.VISIBLE);
                    }else {
                        tvSet.setVisibility(View.GONE);
                    }

                } else {
                    // A non-zero code shows the server message. If this was the first load, ll_all
                    // stays hidden.
                    Utils.showToast(mContext, getCodeInfoNewBean.getMessage(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
                if (mProgressDialog != null) {
                    mProgressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Copies each explain entry's name and content into a DiyCodeContent.Bean as title and
     * content, keeping their order. An empty explain list yields content with no entries, which
     * setCodeContent draws as an empty ll_content.
     */
    private DiyCodeContent getContentInfo(GetCodeInfoNewBean.DataBean data) {
        DiyCodeContent content = new DiyCodeContent();
        List<DiyCodeContent.Bean> list = new ArrayList<>();
        for (int i = 0; i < data.getExplain().size(); i++) {
            DiyCodeContent.Bean bean = new DiyCodeContent.Bean();
            bean.setTitle(data.getExplain().get(i).getName());
            bean.setContent(data.getExplain().get(i).getContent());
            list.add(bean);
        }
        content.setListContent(list);
        return content;
    }

    /**
     * Starts the spinner, then posts the chosen value and app_id to the chose endpoint. On code 0
     * the spinner keeps running and getCodeInfo is called, whose callbacks stop it. On any other
     * code, unparsable JSON or a network error, it is stopped here instead.
     */
    private void setChooseCode(String s) {
        mProgressDialog.startProgressDialog(mContext);
        RequestParams mParams = new RequestParams("https://api.example/agentservice/v1/invitation/code/chose");

        // Concatenating with an empty string turns a null value into the text "null" instead of a
        // null parameter.
        mParams.addBodyParameter("code", "" + s);
        mParams.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        new GSHttpUtil(true, mContext, mParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    if (code == 0) {
                        // The spinner is not stopped here; the refresh stops it when its reply or
                        // error arrives.
                        getCodeInfo();
                    } else {
                        if (mProgressDialog != null){
                            mProgressDialog.stopProgressDialog();
                        }

                        Utils.showToast(mContext, message, Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    if (mProgressDialog != null){
                        mProgressDialog.stopProgressDialog();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (mProgressDialog != null){
                    mProgressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The save callback hands the typed code to makeSureDialog, so nothing is sent until the user
     * confirms.
     */
    private void showDiyCodeDialog() {
        if (null == mDiyCodeDialog) {
            mDiyCodeDialog = new DiyCodeDialog(mContext, R.style.dialog, new DiyCodeDialog.OnSaveListener() {
                @Override
                public void onClick(Dialog dialog, String code) {
                    makeSureDialog(code);
                }
            });
        }
        mDiyCodeDialog.show();
    }

    /**
     * Builds a new confirmation dialog on every save, warning that the custom code becomes the
     * default for sharing and cannot be changed once set. Only confirm dismisses it here and calls
     * setDiyCode. code is final so the anonymous listener can capture it.
     */
    private void makeSureDialog(final String code) {
        CommomDialog mCommomDialog = new CommomDialog(mContext, R.style.dialog, "-", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    setDiyCode(code);
                }
            }
        }).setContent("您将设置:"+code+",为您的自定义省钱密令。设置完成后默认用当前自定义省钱密令进行推广分享并且一旦设置无法修改。").setTitle("提示");
        mCommomDialog.show();
    }

    /**
     * Posts the code and app_id to the set endpoint. The server message is toasted whatever the
     * result, and only code 0 closes the input dialog and refreshes through getCodeInfo. On
     * rejection the input dialog is left as it is. mProgressDialog is not used by this request.
     */
    private void setDiyCode(String code) {
        RequestParams mParams = new RequestParams("https://api.example/agentservice/v1/invitation/code/set");

        mParams.addBodyParameter("code", "" + code);
        mParams.addBodyParameter("app_id", Utils.getData(this, "app_id", ""));
        new GSHttpUtil(true, mContext, mParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("afafasfdsdf",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Inside this callback, code is the server status and hides the method's code
                    // parameter.
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");

                    Utils.showToast(mContext, message, Toast.LENGTH_LONG);
                    if (code == 0) {
                        if (mDiyCodeDialog != null) {
                            mDiyCodeDialog.dismiss();
                        }
                        getCodeInfo();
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
    public int getLayoutID() {
        return R.layout.activity_my_diy_code_new;
    }
}
