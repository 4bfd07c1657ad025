/*
 * Shows a dialog that displays a piece of copied text and offers one row per shopping platform for
 * searching it. Callers build it with a constructor and the chained setters, then show it.
 * onCreate inflates the layout, and initView reads the stored fields once: it fills in the text,
 * picks a random tip and hides each row whose flag is not "1". A tap on a platform row reports a
 * type string to the optional listener, calls Utils.copy with an empty string and dismisses, while
 * the close icon only dismisses.
 */
package com.zalvemex.shi_niu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.utils.Utils;

import java.util.Random;

public class SearchCopyDialog extends Dialog implements View.OnClickListener {

    private ImageView ivClose;
    private Context mContext;
    private String content;
    private LinearLayout llTb;
    private LinearLayout llPdd;
    private LinearLayout llJd;
    private LinearLayout llSn;
    private LinearLayout llWph;
    private TextView tvTaobao;
    private TextView tvPdd;
    private TextView tvJd;
    private TextView tvContent;
    private TextView tv_sn;
    private LinearLayout  llTips;
    private TextView  tvTips;
    /**
     * Replacement label for the Taobao row; unlike the other rows, the Taobao row is never hidden.
     */
    private String tb;
    private  TextView tv_vip;

    /**
     * Visibility flags for the Vip, Pdd, Jd and Sn rows: only the exact string "1" shows a row,
     * and null or any other value hides it with GONE.
     */
    private String vip;
    private String pdd;
    private String jd;
    private String sn;

    /**
     * Optional callback that only the four-argument constructor sets, so dialogs built with the
     * other constructors report no row taps.
     */
    private OnCloseListener listener;

    public SearchCopyDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public SearchCopyDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }


    public SearchCopyDialog(Context context, int themeResId, String content,OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected SearchCopyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * These setters only store values and return this for chaining. initView reads the values once
     * during onCreate, so a setter takes effect only if it is called before the dialog is first
     * shown.
     */
    public SearchCopyDialog setContent(String contents) {
        this.content = contents;
        return this;
    }

    public SearchCopyDialog setTbButton(String text) {
        this.tb = text;
        return this;
    }  public SearchCopyDialog setPddButton(String text) {
        this.pdd = text;
        return this;
    }  public SearchCopyDialog setJdButton(String text) {
        this.jd = text;
        return this;
    } public SearchCopyDialog setSnButton(String text) {
        this.sn = text;
        return this;
    }
    public SearchCopyDialog setVipButton(String text) {
        this.vip = text;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_copy);
        // Taps outside the dialog do not close it, so the user closes it through the close icon or
        // a platform row.
        setCanceledOnTouchOutside(false);
        initView();


    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        llTb = findViewById(R.id.ll_tb);
        tvTaobao = findViewById(R.id.tv_taobao);
        llPdd = findViewById(R.id.ll_pdd);
        tvPdd = findViewById(R.id.tv_pdd);
        llJd = findViewById(R.id.ll_jd);
        tvJd = findViewById(R.id.tv_jd);
        llSn = findViewById(R.id.ll_sn);
        llWph = findViewById(R.id.ll_wph);
        llTb.setOnClickListener(this);
        llPdd.setOnClickListener(this);
        llJd.setOnClickListener(this);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        llSn.setOnClickListener(this);
        llWph.setOnClickListener(this);

        tvContent.setText(content);
        tv_sn = findViewById(R.id.tv_sn);


         tv_sn = findViewById(R.id.tv_wph);

        tvTips = findViewById(R.id.tv_tips);
        llTips = findViewById(R.id.ll_tips);
        tvTips.setSelected(true);

        // The tips row appears only when the stored "gs_dialog_tips" value is non-empty; otherwise
        // it is removed from the layout with GONE.
        if(!TextUtils.isEmpty(Utils.getData(mContext,"gs_dialog_tips",""))){
            llTips.setVisibility(View.VISIBLE);
            String s = Utils.getData(mContext, "gs_dialog_tips", "");
            if(s.contains("++++")){
                // Several tips are joined by "++++", and the regex escapes each plus. For "a++++b"
                // the split gives ["a","b"], and nextInt(2) picks index 0 or 1 with equal chance,
                // so one tip is shown each time the dialog is created.
                String[] split = s.split("[+][+][+][+]");
                //根据随机数获取广告
                Random random = new Random();
                int i = random.nextInt(split.length);
                Utils.showLog("sdfasdfdf",""+i);
                tvTips.setText(split[i]);
            }else{
                tvTips.setText(s);
            }

        }else {
            llTips.setVisibility(View.GONE);
        }

        // A null or empty tb keeps the label that the layout defines.
        if (!TextUtils.isEmpty(tb)) {
            tvTaobao.setText(tb);
        }

        if("1".equals(sn)){
            llSn.setVisibility(View.VISIBLE);
        }else {
            llSn.setVisibility(View.GONE);
        }
        if("1".equals(vip)){
            llWph.setVisibility(View.VISIBLE);
        }else {
            llWph.setVisibility(View.GONE);
        }

        if("1".equals(pdd)){
            llPdd.setVisibility(View.VISIBLE);
        }else {
            llPdd.setVisibility(View.GONE);
        }
        if("1".equals(jd)){
            llJd.setVisibility(View.VISIBLE);
        }else {
            llJd.setVisibility(View.GONE);
        }

        windowDeploy();
    }

    /**
     * Checks the window for null before applying the enter and exit animation style; initView
     * calls this only after all views are set up.
     */
    private void windowDeploy() {
        Window window = getWindow();
        if (window != null) {
            // 设置弹窗进入和退出动画
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
    }

    @Override
    public void onClick(View v) {
        // Each platform row reports its type ("tb", "pdd", "jd", "sn" or "vip") with confirm
        // always true, before the copy and the dismiss, so the listener runs while the dialog is
        // still showing. The close icon dismisses without notifying the listener.
        switch (v.getId()) {
            case R.id.ll_tb:
                if (null != listener) {
                    listener.onClick(this, true,"tb");
                }
                Utils.copy(mContext, "");
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_pdd:
                if (null != listener) {
                    listener.onClick(this, true,"pdd");
                }
                Utils.copy(mContext, "");
                dismiss();

                break;
            case R.id.ll_jd:
                if (null != listener) {
                    listener.onClick(this, true,"jd");
                }
                Utils.copy(mContext, "");
                dismiss();

                break;
            case R.id.ll_sn:
                if (null != listener) {
                    listener.onClick(this, true,"sn");
                }
                Utils.copy(mContext, "");
                dismiss();

                break;
            case R.id.ll_wph:
                if (null != listener) {
                    listener.onClick(this, true,"vip");
                }
                Utils.copy(mContext, "");
                dismiss();

                break;

        }

    }

    /**
     * Only delegates to Dialog.dismiss; every close path in onClick ends here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * type names the tapped row; confirm is true for every call this dialog makes.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String type);
    }


}
