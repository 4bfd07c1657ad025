/*
 * Shows a share card described by a JSON ShareInfo passed in the launching intent. From it the
 * user can copy a promotional text, share a web link to social platforms, or save the card image
 * to external storage. initView parses the extra, fills the image and text, and builds a bottom
 * popup. Each platform row in that popup builds a UMWeb and shares it with umShareListener, and
 * the save row goes through the storage-permission check first. shareInfo, the popup and its
 * slide-in animation are all created once in initView, so every later handler relies on initView
 * having passed its early returns. Showing the popup dims the window, and any dismissal restores
 * it.
 */
package com.zalvemex.shi_niu.ui.kdf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.kdf.ShareInfo;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.view.CommonPopupWindow;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.util.ArrayList;

/**
 * The three bound fields are filled, and their clicks routed to onClick, by
 * ShareFriendsActivity_ViewBinding.
 */
public class ShareFriendsActivity extends BaseActivity {
    @BindView(R.id.iv_share_card)
    ImageView ivShareCard;
    @BindView(R.id.tv_share_text)
    TextView tvText;
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;

    /**
     * Content view of the share popup; it replays the slide-in animation each time setShare shows
     * the popup.
     */
    private View popupView;
    private Animation animation;
    /**
     * Dismissed from the cancel button, from umShareListener.onStart, after a successful save, and
     * from its own dismiss listener. It stays null if initView returns early.
     */
    private CommonPopupWindow commonPopupWindow;
    private String data;
    /**
     * Non-null once initView completes, because a null parse result finishes the activity before
     * anything else is set up.
     */
    private ShareInfo shareInfo;

    /**
     * Shared by all five platform rows. onStart closes the popup as the share begins; the other
     * callbacks only toast the outcome.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            commonPopupWindow.dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Utils.showToast(mContext,"分享成功!",Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Utils.showToast(mContext,"分享失败!",Toast.LENGTH_SHORT);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Utils.showToast(mContext,"分享取消!",Toast.LENGTH_SHORT);

        }
    };


    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar();
        data = getIntent().getStringExtra("data");
        // A missing or empty extra finishes the activity, and the return skips the rest of
        // initView, so the popup and animation are never created.
        if(TextUtils.isEmpty(data)){
            Utils.showToast(mContext,"数据丢失",Toast.LENGTH_SHORT);
            finish();
            return;
        }
        // A null bean gets the same treatment as a missing extra.
        shareInfo= GsonUtil.GsonToBean(data,ShareInfo.class);
        if(shareInfo==null){
            Utils.showToast(mContext,"数据丢失",Toast.LENGTH_SHORT);
            finish();
            return;
        }
        Glide.with(mContext).load(shareInfo.getPicUrl()).placeholder(R.mipmap.icon_error).into(ivShareCard);

        // Builds three lines: the title (skipped when null, though its newline is still appended),
        // the reward line, and the download link. For example, title "A" and earnMoney 50 give
        // "A", then a line ending in "￥50元", then the link line.
        StringBuilder builder=new StringBuilder();
        if(shareInfo.getTitle()!=null){
            builder.append(shareInfo.getTitle());
        }
        builder.append("\n");
        builder.append("免费下载【更省】，申请信用卡核卡成功即返￥").append(shareInfo.getEarnMoney()).append("元").append("\n");
        builder.append("【申请地址】https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
        tvText.setText(builder);

        // Inflated with no parent; it becomes the popup's content when CommonPopupWindow is built
        // at the end of initView.
        popupView=getLayoutInflater().inflate(R.layout.layout_share_pop,null);
        RelativeLayout rlSina=popupView.findViewById(R.id.rl_sina);
        RelativeLayout rlWechat=popupView.findViewById(R.id.rl_WeChat);
        RelativeLayout rlWechatcircle=popupView.findViewById(R.id.rl_Circle);
        RelativeLayout rlQQ=popupView.findViewById(R.id.rl_qq);
        RelativeLayout rlQZone=popupView.findViewById(R.id.rl_space);
        RelativeLayout rlSave=popupView.findViewById(R.id.rl_save);

        TextView tvCancel=popupView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });

        // Every platform row builds the same UMWeb: a fixed link, the title or a placeholder when
        // the title is empty, a thumbnail from picUrl, and a fixed description. Only the
        // SHARE_MEDIA constant differs between rows.
        rlSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
                if(TextUtils.isEmpty(shareInfo.getTitle())){
                    web.setTitle("标题丢失");
                }else {
                    web.setTitle(shareInfo.getTitle());
                }
                web.setThumb(new UMImage(mContext,shareInfo.getPicUrl()));
                web.setDescription("来更省办信用卡\n办卡快-额度高-刷卡优惠多，免费办还能赚");

                // Only this action has umShareListener attached, so only it dismisses the popup on
                // start and reports the result.
                new ShareAction(ShareFriendsActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(web)
                        .setCallback(umShareListener).share();
            }
        });
        rlWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
                if(TextUtils.isEmpty(shareInfo.getTitle())){
                    web.setTitle("标题丢失");
                }else {
                    web.setTitle(shareInfo.getTitle());
                }
                web.setThumb(new UMImage(mContext,shareInfo.getPicUrl()));
                web.setDescription("来更省办信用卡\n办卡快-额度高-刷卡优惠多，免费办还能赚");

                // Same payload as the other rows, targeted at WEIXIN.
                new ShareAction(ShareFriendsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .setCallback(umShareListener).share();
            }
        });
        rlWechatcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
                if(TextUtils.isEmpty(shareInfo.getTitle())){
                    web.setTitle("标题丢失");
                }else {
                    web.setTitle(shareInfo.getTitle());
                }
                web.setThumb(new UMImage(mContext,shareInfo.getPicUrl()));
                web.setDescription("来更省办信用卡\n办卡快-额度高-刷卡优惠多，免费办还能赚");

                // Same payload, targeted at WEIXIN_CIRCLE.
                new ShareAction(ShareFriendsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                        .setCallback(umShareListener).share();
            }
        });
        rlQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
                if(TextUtils.isEmpty(shareInfo.getTitle())){
                    web.setTitle("标题丢失");
                }else {
                    web.setTitle(shareInfo.getTitle());
                }
                web.setThumb(new UMImage(mContext,shareInfo.getPicUrl()));
                web.setDescription("来更省办信用卡\n办卡快-额度高-刷卡优惠多，免费办还能赚");


                // Same payload, targeted at QQ.
                new ShareAction(ShareFriendsActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                        .setCallback(umShareListener).share();
            }
        });
        rlQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalvemex.shi_niu");
                if(TextUtils.isEmpty(shareInfo.getTitle())){
                    web.setTitle("标题丢失");
                }else {
                    web.setTitle(shareInfo.getTitle());
                }
                web.setThumb(new UMImage(mContext,shareInfo.getPicUrl()));
                web.setDescription("来更省办信用卡\n办卡快-额度高-刷卡优惠多，免费办还能赚");


                // Same payload, targeted at QZONE.
                new ShareAction(ShareFriendsActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web)
                        .setCallback(umShareListener).share();
            }
        });
        rlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving does not start here; requestRight first checks the storage permission.
                requestRight();
            }
        });

        commonPopupWindow=new CommonPopupWindow(mContext,popupView);
        // Restores the full window alpha set by lightOff, whichever path closed the popup.
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                commonPopupWindow.dismiss();
                lightOn();
            }
        });

        // Moves the view from one parent height below its place (fromY +1, relative to parent) to
        // its final place. It lasts 200 ms and accelerates. It is built once and reused on every
        // setShare call.
        animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, +1, TranslateAnimation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
    }

    /**
     * Without permission, asks for it with request code 1 and returns; the save then continues in
     * doNext after the user answers. With permission, it saves only when picUrl is non-empty.
     */
    private void requestRight(){
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        }else {
            if(!TextUtils.isEmpty(shareInfo.getPicUrl())){
                savePic();
            }else {
                Utils.showToast(mContext,"图片数据丢失",Toast.LENGTH_SHORT);
            }
        }
    }
    /**
     * Glide loads the bitmap asynchronously, and the write happens in onResourceReady. The file is
     * named by the MD5 of picUrl plus ".jpg" inside "gengsheng" under the external storage root,
     * so saving the same URL again reuses the same name.
     */
    private void savePic(){
        Glide.with(mContext).asBitmap().load(shareInfo.getPicUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    // picPath must equal the directory plus the name given to PicUtil.saveFile,
                    // because this path is what gets registered with MediaStore.
                    String picPath=new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator)
                            .append("gengsheng").append(File.separator)
                            .append(MD5.getMd5(shareInfo.getPicUrl())+".jpg").toString();
                    String directory=new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator)
                            .append("gengsheng").toString();
                    // The directory is prepared before the bitmap is written into it.
                    FileUtils.createDirFile(directory);
                    PicUtil.saveFile(directory,resource,MD5.getMd5(shareInfo.getPicUrl())+".jpg");

                    // Registers the file path with the media provider and then rescans it, so the
                    // image can appear in the gallery.
                    ContentValues contentValues=new ContentValues();
                    contentValues.put(MediaStore.Images.Media.DATA,picPath);
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,contentValues);

                    Utils.updateMediaStore(mContext,picPath);
                    Utils.showToast(mContext,"图片保存成功!",Toast.LENGTH_SHORT);
                    commonPopupWindow.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode,grantResults);
    }

    /**
     * Handles only request code 1, the code requestRight uses.
     */
    private void doNext(int requestCode,int[] grantResults){
        if(requestCode==1){
            // an interrupted permission request delivers no results
            if(grantResults.length>0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                savePic();
            }else {
                Utils.showToast(mContext,"获取存储权限失败!",Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_share_friends;
    }

    /**
     * A single handler for the four views whose clicks the binding forwards here.
     */
    @OnClick({R.id.btn_share,R.id.iv_back,R.id.iv_share_card,R.id.rl_copy})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_share:
                setShare();
                break;
            case R.id.iv_share_card://图片预览
                // Opens ImgViewActivity with a one-element list holding picUrl, starting at
                // position 0.
                if(!TextUtils.isEmpty(shareInfo.getPicUrl())){
                    Intent intent=new Intent(mContext, ImgViewActivity.class);
                    ArrayList<String> imgs=new ArrayList<>();
                    imgs.add(shareInfo.getPicUrl());

                    intent.putExtra("position",0);
                    intent.putStringArrayListExtra("imgs",imgs);
                    startActivity(intent);
                }else {
                    Utils.showToast(mContext,"图片信息缺失",Toast.LENGTH_SHORT);
                }
                break;
            case R.id.rl_copy://复制
                setCopy();
                break;
        }
    }
    private void initTitleBar(){
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }
    }
    /**
     * Dims the window first, anchors the popup at the bottom centre of ll_group, then plays the
     * slide-in on its content.
     */
    private void setShare(){
       lightOff();
       commonPopupWindow.showAtLocation((View) findViewById(R.id.ll_group), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
       popupView.startAnimation(animation);
    }
    /**
     * Copies the displayed text, trimmed, to the clipboard and also stores it under the "my_copy"
     * key.
     */
    private void setCopy(){
        String copy=tvText.getText().toString().trim();
        if(TextUtils.isEmpty(copy)){
            Utils.showToast(mContext,"无复制信息",Toast.LENGTH_SHORT);
        }else {
            Utils.copy(mContext,copy);
            Utils.saveData(mContext,"my_copy",copy);
            Utils.showToast(mContext,"复制成功",Toast.LENGTH_SHORT);
        }
    }
    /**
     * An alpha of 0.3 on the window attributes dims the whole activity behind the popup; lightOn
     * sets it back to 1.
     */
    private void lightOff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }
    private void lightOn() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }
}
