/*
 * Shows a pop-up for one gold-bean task, with its name, content and bean count taken from the
 * PopBean passed in. Tapping the action button posts the task id and stored app_id through
 * GSHttpUtil. A reply code of 0 runs ClickUtil with the bean's event and closes the dialog; any
 * other code closes it and shows the server message as a toast.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.gold.GoldTimeTask;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class GoldHomeDialog extends Dialog {
    private Context mContext;
    private ImageView ivClose;
    private TextView tvTitle,tvContent,tvNum,tvGo;
    private GoldTimeTask.DataBean.PopBean popBean;

    /**
     * popBean must be non-null, because initView reads it as soon as the dialog is created.
     */
    public GoldHomeDialog(Context context, int themeResId,GoldTimeTask.DataBean.PopBean popBean) {
        super(context, themeResId);
        this.mContext = context;
        this.popBean = popBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_gold_home);
        // Touches outside the dialog do not close it; only the close icon or a server reply does.
        setCanceledOnTouchOutside(false);
        initView();

    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvNum = findViewById(R.id.tv_num);
        tvGo = findViewById(R.id.tv_do_task);

        tvTitle.setText(popBean.getTaskName());
        tvContent.setText(popBean.getTaskContent());
        tvNum.setText(popBean.getBeanNum()+"");
        tvGo.setOnClickListener(view -> {
            doTask(popBean.getId()+"");
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Sends the id and the app_id saved in Utils as form body parameters.
     */
    private void doTask(String id) {
        RequestParams requestParams = new RequestParams("https://gateway.example/agentservice/v1/bean/task/receive");
        requestParams.addBodyParameter("id",id);
        requestParams.addBodyParameter("app_id", Utils.getData(mContext,"app_id",""));
        new GSHttpUtil(true, mContext, requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG2222", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // message is optional; a reply without it yields an empty string.
                    String message = jsonObject.optString("message");
                    if (code == 0) {
                        ClickUtil.clickMethodActivity(mContext,"gold",popBean.getEvent());
                        dismiss();
                    } else {
                        dismiss();
                        Utils.showToast(mContext, message, Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("TAG", ex.toString());
            }

            @Override
            public void onFinished() {


            }
        });


    }
}
