/*
 * Withdrawal screen. On open it fetches the user's bound Alipay name, account and note, then fills
 * the form with them and with the balance passed in the starting intent. When no account is bound
 * it sends the user to BindPayActivity instead. The submit button posts a withdrawal confirmation.
 * Both requests carry app_id, a time value t and an MD5 sign of app_id followed by t, and each
 * shows the progress dialog until onFinished.
 */
package com.zalvemex.shi_niu.ui.kdf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.kdf.GetPay;
import com.zalvemex.shi_niu.bean.kdf.PayInfo;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.ui.view.RuleDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

/**
 * 提现申请页面
 */

public class KdfGetMoneyActivity extends BaseActivity {


  @BindView(R.id.et_username)
  TextView editUserName;
  @BindView(R.id.et_Account)
  TextView editAccount;
  @BindView(R.id.et_money)
  TextView editMoney;
  @BindView(R.id.tv_least_money)
  TextView tvLeastMoney;

  private ProgressDialog progressDialog;

  @Override
  protected void initView(Bundle savedInstanceState) {
    initTitleBar();
    progressDialog = new ProgressDialog(mContext);
    initData();
  }

  @Override
  public int getLayoutID() {
    return R.layout.activity_kdf_get_money;
  }

  private void initData(){
    String t = Utils.getTime();
    progressDialog.startProgressDialog(mContext);
    String app_id = Utils.getData(mContext,"app_id","");
    RequestParams params = new RequestParams("https://gwapi.gateway.example/wxapi/api/worldlet/alipay");
    params.addBodyParameter("t", t);
    // The sign is the MD5 of app_id and t joined with no separator, so it changes with each t.
    params.addBodyParameter("sign", MD5.getMessageMd5(app_id+t));
    params.addBodyParameter("app_id", app_id);
    new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
      @Override
      public void onSuccess(String result) {
        if(result!=null){
          PayInfo payInfo = GsonUtil.GsonToBean(result, PayInfo.class);
          // Only status 200 with data is handled; other replies leave the form as laid out.
          if(payInfo.getStatusCode()==200){
              if(payInfo.getData()!=null){
                if(!TextUtils.isEmpty(payInfo.getData().getAlipayName()) && !TextUtils.isEmpty(payInfo.getData().getAlipayAccount())){
                   //如果有绑定支付宝信息的话就填进去
                  editUserName.setText(payInfo.getData().getAlipayName());
                  editAccount.setText(payInfo.getData().getAlipayAccount());
                  // The amount comes from the "balance" extra of the starting intent, not from
                  // this reply.
                  editMoney.setText(getIntent().getStringExtra("balance"));
                  if(!TextUtils.isEmpty(payInfo.getData().getNote())){
                    tvLeastMoney.setVisibility(View.VISIBLE);
                    tvLeastMoney.setText(payInfo.getData().getNote());
                  }else {
                    // INVISIBLE keeps the note's space in the layout so the form does not shift.
                    tvLeastMoney.setVisibility(View.INVISIBLE);
                  }
                }else {
                  //如果没里面没有信息就跳到绑定的页面
                  Intent intent =new Intent(mContext,BindPayActivity.class);
                  startActivity(intent);
                  finish();
                }
              }
          }
        }
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {

      }

      @Override
      public void onFinished() {
          progressDialog.stopProgressDialog();
      }
    });
  }

  //点击事件
  @OnClick({R.id.iv_back, R.id.btn_submit_apply})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.btn_submit_apply://提交申请
        submit();
        break;
    }
  }

  /**
   * 初始化标题布局
   */
  private void initTitleBar() {
    StatusBarUtil.setRootViewFitsSystemWindows(this, true);
    //设置状态栏透明
    StatusBarUtil.setTranslucentStatus(this);
    if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
      //如果不支持设置暗色风格 为了统一样式 这里设置一个半透明灰色
      StatusBarUtil.setStatusBarColor(this, 0x55000000);
    }
  }

  /**
   * 提交申请
   */
  private void submit() {
    progressDialog.startProgressDialog(mContext);
    String t = Utils.getTime();
    String app_id = Utils.getData(mContext, "app_id", "");
    // Sends the same three signed fields as initData.
    RequestParams params = new RequestParams("https://gwapi.gateway.example/wxapi/api/worldlet/confirmWithdraw");
    params.addBodyParameter("app_id", app_id);
    params.addBodyParameter("t", t);
    params.addBodyParameter("sign", MD5.getMessageMd5(app_id + t));
    new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
      @Override
      public void onSuccess(String result) {
        if(result!=null){
          GetPay getPay = GsonUtil.GsonToBean(result, GetPay.class);
          if(getPay!=null){
            // Status 202 shows the server message in a dialog titled "提示" that the user closes;
            // any other status shows it as a short toast.
            if(getPay.getStatusCode()==202){
              RuleDialog dialog = new RuleDialog(mContext,R.style.dialog,getPay.getMessage(),new RuleDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog) {
                  dialog.dismiss();
                }
              },"提示");
              dialog.show();
            }else {
              Utils.showToast(mContext, getPay.getMessage(), Toast.LENGTH_SHORT);
            }
          }
        }
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {

      }

      @Override
      public void onFinished() {
        progressDialog.stopProgressDialog();
      }
    });
  }

  /**
   * Treats text that does not parse as a double as zero: "abc" and "" give true, "0.00" gives true
   * and "12.5" gives false.
   */
  private boolean isZero(String value) {
    double d = 0;
    try {
      d = Double.parseDouble(value);
    } catch (Exception e) {
      return true;
    }
    return d == 0;
  }
}
