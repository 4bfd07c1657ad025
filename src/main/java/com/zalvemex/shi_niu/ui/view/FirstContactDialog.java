/*
 * Shows a dialog that lists up to three personal contact channels and one team contact, each row
 * shown only when its string is non-empty. Tapping a copy action puts the value on the clipboard,
 * saves it under "my_copy" and shows "复制成功!" before dismissing. For the wechat and team entries it
 * also opens the launcher activity of the com.tencent.mm package when one exists. The phone action
 * opens the dialer instead of copying. The notice action posts a signed request and dismisses only
 * when the reply's code is 0. All values come from the constructor and are read once, in initView.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvemex.shi_niu.App;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.is_show_phone_register.ShowRegister;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class FirstContactDialog extends Dialog {
	Context mContext;
	private String qq;
	private String wechat;
	private String phone;
	private String teamPhone;
	private String alertTips;
	private TextView tvPhoneCopy;
	private ImageView ivClose;
	private TextView tvQqCopy;
	private TextView tvWechatCopy;
	private RelativeLayout rl1;
	private RelativeLayout rl2;
	private RelativeLayout rl3;
	private RelativeLayout rl4;
	private TextView tvQq;
	private TextView tvPhone;
	private TextView tvWechat;
	private LinearLayout ll1;
	private RelativeLayout rlTilte1;
	private RelativeLayout rlTilte2;
	private TextView tvContactWechatTeam;
	private TextView tvWechatTeam;
	private TextView tvNotice;
	private TextView tvContent;

	/**
	 * Stores the strings unchanged. Any of them may be null or empty, and initView checks each
	 * with TextUtils.isEmpty before showing its row.
	 */
	public FirstContactDialog(Context context, int themeResId, String wechat, String qq, String phone, String teamPhone, String alertTips) {
		super(context, themeResId);
		mContext = context;
		this.qq = qq;
		this.wechat = wechat;
		this.phone = phone;
		this.teamPhone = teamPhone;
		this.alertTips = alertTips;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_first_contact);
		this.setCanceledOnTouchOutside(false);
		// Must run after setContentView, or every findViewById in initView returns null.
		initView();
	}

	private void initView() {
		rl1 = findViewById(R.id.rl_1);
		rl2 = findViewById(R.id.rl_2);
		rl3 = findViewById(R.id.rl_3);
		tvQqCopy = findViewById(R.id.tv_contact_qq);
		tvPhoneCopy = findViewById(R.id.tv_contact_phone);
		tvWechatCopy = findViewById(R.id.tv_contact_wechat);
		tvQq = findViewById(R.id.tv_qq);
		tvPhone = findViewById(R.id.tv_phone);
		tvWechat = findViewById(R.id.tv_wechat);
		ivClose = findViewById(R.id.iv_close);
		ll1 = findViewById(R.id.ll_1);
		rlTilte1 = findViewById(R.id.rl_tilte1);
		rlTilte2 = findViewById(R.id.rl_tilte2);
		rl4 = findViewById(R.id.rl_4);
		tvContactWechatTeam = findViewById(R.id.tv_contact_wechat_team);
		tvWechatTeam = findViewById(R.id.tv_wechat_team);
		tvNotice = findViewById(R.id.tv_notice);
		tvContent = findViewById(R.id.tv_content);
		ivClose.setOnClickListener(v -> dismiss());
		// A null alertTips is shown as empty text.
		tvContent.setText(alertTips == null ? "" : alertTips);

		if (TextUtils.isEmpty(qq) && TextUtils.isEmpty(wechat) && TextUtils.isEmpty(phone)) {
			rlTilte1.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(teamPhone)) {
			rlTilte2.setVisibility(View.GONE);
			rl4.setVisibility(View.GONE);
		}

		// rl1 to rl3 are only ever made visible here and never hidden. When a value is empty, the
		// row keeps whatever visibility the layout gives it.
		if (!TextUtils.isEmpty(qq)) {
			rl1.setVisibility(View.VISIBLE);
			tvQq.setText("QQ: " + qq);
		}

		if (!TextUtils.isEmpty(phone)) {
			rl2.setVisibility(View.VISIBLE);
			tvPhone.setText("电话: " + phone);
		}

		if (!TextUtils.isEmpty(wechat)) {
			rl3.setVisibility(View.VISIBLE);
			tvWechat.setText("微信: " + wechat);
		}

		if (TextUtils.isEmpty(qq) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(wechat)) {
			ll1.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(teamPhone)) {
			rl4.setVisibility(View.VISIBLE);
			tvWechatTeam.setText("微信: " + teamPhone);
		}

		tvContactWechatTeam.setOnClickListener(v -> {
			ClipboardManager ctrlBoard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			ctrlBoard.setText(teamPhone + "");
			Utils.saveData(mContext, "my_copy", teamPhone + "");
			Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
			// getLaunchIntentForPackage returns null when the package is not installed or has no
			// launcher activity. In that case only the copy happens.
			Intent intent2 = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
			if (intent2 != null) {
				// A fresh MAIN/LAUNCHER intent for the same component is started with
				// FLAG_ACTIVITY_NEW_TASK, because mContext may not be an Activity.
				Intent it = new Intent(Intent.ACTION_MAIN);
				it.addCategory(Intent.CATEGORY_LAUNCHER);
				it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ComponentName cn = intent2.getComponent();
				it.setComponent(cn);
				mContext.startActivity(it);
			}
			dismiss();
		});

		tvNotice.setOnClickListener(v -> {
			String new_t = Utils.getTime();
			RequestParams params = new RequestParams("https://api.partner.example/agentservice/v1/teamTeacher/set");
			params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
			params.addBodyParameter("t", new_t);
			// The sign is the MD5 of app_id followed directly by the timestamp. For example,
			// app_id "a1" and t "100" sign the string "a1100".
			params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + new_t));
			new GSHttpUtil(true, App.getContext(), params, new GSHttpUtil.GSHttpListener() {
				@Override
				public void onSuccess(String result) {
					Gson gson = new Gson();
					ShowRegister bean = gson.fromJson(result, ShowRegister.class);
					// On a non-zero code the dialog stays open and shows the server's message.
					// Errors reach the empty onError, so nothing visible happens on failure.
					if (bean.getCode() == 0) {
						dismiss();
					} else {
						Utils.showToast(mContext, bean.getMessage(), Toast.LENGTH_SHORT);
					}
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {

				}

				@Override
				public void onFinished() {
				}
			});
		});

		// Unlike the wechat and team actions, copying qq opens no other app.
		tvQqCopy.setOnClickListener(v -> {
			ClipboardManager ctrlBoard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			ctrlBoard.setText(qq + "");
			Utils.saveData(mContext, "my_copy", qq + "");
			Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
			dismiss();
		});
		tvWechatCopy.setOnClickListener(v -> {
			ClipboardManager ctrlBoard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			ctrlBoard.setText(wechat + "");
			Utils.saveData(mContext, "my_copy", wechat + "");
			Utils.showToast(mContext, "复制成功!", Toast.LENGTH_SHORT);
			Intent intent2 = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
			if (intent2 != null) {
				Intent it = new Intent(Intent.ACTION_MAIN);
				it.addCategory(Intent.CATEGORY_LAUNCHER);
				it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ComponentName cn = intent2.getComponent();
				it.setComponent(cn);
				mContext.startActivity(it);
			}
			dismiss();
		});
		tvPhoneCopy.setOnClickListener(v -> {
			try {
				// ACTION_DIAL only prefills the dialer with "tel:" plus phone and places no call.
				// If startActivity throws, the exception is swallowed and dismiss is skipped, so
				// the dialog stays open.
				Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
				mContext.startActivity(phoneIntent);
				dismiss();
			} catch (Exception e) {

			}
		});
	}
}
