/*
 * Runs a feedback dialog with three cards. The first two pick an issue type through changeUi,
 * which records it in pos. Send fills the content template with that issue's text and posts it to
 * the feedback endpoint, signed with an MD5 of app_id plus the time. The third card opens the full
 * feedback screen, or the login screen when no app_id is stored. An underlined link opens the
 * contact screen.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.feedback.BaseResultBean;
import com.zalvemex.shi_niu.ui.feedback.FeedbackSecondActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.my.ContactActivity;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;

import org.xutils.http.RequestParams;

public class ContactDialog extends Dialog {

    private Context mContext;
    /**
     * Template for the feedback text. String.replace swaps every occurrence of the literal word
     * content, so "问题:content" becomes "问题:无法联系导师".
     */
    private String content;
    /**
     * Starts at 0, so Send without tapping a card submits the first issue. Send handles only 0 and
     * 1, so any other value sends nothing.
     */
    private int pos = 0;
    LinearLayout llAll;
    TextView tvType1;
    ImageView ivType1;
    CardView cv1;
    TextView tvType2;
    ImageView ivType2;
    CardView cv2;
    TextView tvType3;
    ImageView ivType3;
    CardView cv3;
    TextView tvContact;
    TextView tvSend;
    ImageView ivClose;

    public ContactDialog(Context context, int theme, String content) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
    }


    public ContactDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact);
        // Touches outside the dialog do not close it. The close icon, the links and a finished
        // submit do.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tvType1 = findViewById(R.id.tv_type1);
        ivType1 = findViewById(R.id.iv_type1);
        cv1 = findViewById(R.id.cv_1);
        tvType2 = findViewById(R.id.tv_type2);
        ivType2 = findViewById(R.id.iv_type2);
        cv2 = findViewById(R.id.cv_2);
        tvType3 = findViewById(R.id.tv_type3);
        ivType3 = findViewById(R.id.iv_type3);
        cv3 = findViewById(R.id.cv_3);
        tvContact = findViewById(R.id.tv_contact);
        tvSend = findViewById(R.id.tv_send);
        tvContact.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvContact.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces the whole flag set, so this call alone leaves both underline and
        // anti-aliasing on.
        tvContact.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ContactActivity.class));
                // Closed right after launching, so returning from the contact screen does not show
                // the dialog again.
                dismiss();
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (pos) {
                    case 0:
                        submit(content.replace("content", "商品无法下单购买"));
                        break;
                    case 1:
                        submit(content.replace("content", "无法联系导师"));
                        break;
                }
            }
        });

        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUi(0);
            }
        });
        cv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUi(1);
            }
        });
        cv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored app_id counts as logged out. That path opens login with a toast;
                // otherwise the feedback screen opens with extra pos 0. Both paths then close the
                // dialog.
                if (TextUtils.isEmpty(Utils.getData(mContext, "app_id", ""))) {
                    Intent intent = new Intent(mContext, LoginAndRegisterActivity.class);
                    mContext.startActivity(intent);
                    Toast.makeText(mContext, "请重新登录!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, FeedbackSecondActivity.class);
                    intent.putExtra("pos", 0);
                    mContext.startActivity(intent);
                }

                dismiss();
            }
        });
    }

    /**
     * Marks one card as selected: dark 0xff333333 text, the active icon and the lower elevation of
     * 2. The other cards get grey text, the inactive icon and elevation 10. Case 2 shows both of
     * the first two cards as unselected. The parameter shadows the field, so this.pos is what Send
     * reads.
     */
    private void changeUi(int pos) {
        switch (pos) {
            case 0:
                this.pos = 0;
                tvType1.setTextColor(0xff333333);
                tvType2.setTextColor(0xffcdcdcd);
                ivType1.setImageResource(R.mipmap.iv_feed_1_active);
                ivType2.setImageResource(R.mipmap.iv_feed_2_inactive);

                cv1.setCardElevation(2);
                cv2.setCardElevation(10);

                break;
            case 1:
                this.pos = 1;
                tvType1.setTextColor(0xffcdcdcd);
                tvType2.setTextColor(0xff333333);
                ivType1.setImageResource(R.mipmap.iv_feed_1_inactive);
                ivType2.setImageResource(R.mipmap.iv_feed_2_active);

                cv1.setCardElevation(10);
                cv2.setCardElevation(2);
                break;
            case 2:
                this.pos = 2;
                tvType1.setTextColor(0xffcdcdcd);
                tvType2.setTextColor(0xffcdcdcd);
                ivType1.setImageResource(R.mipmap.iv_feed_1_inactive);
                ivType2.setImageResource(R.mipmap.iv_feed_2_inactive);

                cv1.setCardElevation(10);
                cv2.setCardElevation(10);
                break;
        }
    }

    private void submit(String content) {
        String time = Utils.getTime();
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/shiniu/feedback/v1");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("t", time);
        params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + time));
        params.addBodyParameter("cid", "15");
        params.addBodyParameter("content", content);
        Utils.showLog("dsfsdf",content);


        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // A null result leaves the dialog open. Any other result closes it, and the toast
                // appears only if the JSON parsed.
                if (result != null) {
                    BaseResultBean resultBean = GsonUtil.GsonToBean(result, BaseResultBean.class);
                    if (resultBean != null) {
                        Utils.showToast(mContext,resultBean.getMsg(), Toast.LENGTH_SHORT);
                    }
                    dismiss();
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures close the dialog without telling the user.
                dismiss();
            }

            @Override
            public void onFinished() {

            }
        });
    }


}
