/*
 * Runs a feedback form. It fetches the feedback categories, preselects the first one, and lets the
 * user pick another from a grid, type a length-limited message and attach up to three photos from
 * a gallery picker or the camera. The `list` of files drives the photo grid, and a trailing null
 * entry serves as the add-photo tile while fewer than three photos are attached. On submit the
 * text and category are checked, each photo is uploaded on its own, and the returned file names
 * are collected. Once every upload has succeeded, the feedback is posted with those names. A
 * successful post resets the form to its first category, empty text and a lone add tile.
 */
package com.zalvemex.shi_niu.ui.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseFragment;
import com.zalvemex.shi_niu.bean.feedback.BaseFeedbackTypeBean;
import com.zalvemex.shi_niu.bean.feedback.BaseResultBean;
import com.zalvemex.shi_niu.bean.feedback.FeedbackTypeBean;
import com.zalvemex.shi_niu.bean.upload_img.UploadImgBean;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;
import com.zalvemex.shi_niu.ui.view.CommonPopupWindow;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.Utils;
import com.zalvemex.shi_niu.utils.filter.TextLengthFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

public class OpinionBackFragment extends BaseFragment {

    @BindView(R.id.et_content)
    EditText mEditText;
    @BindView(R.id.rv_back_pic)
    RecyclerView rv;
    @BindView(R.id.tv_true)
    Button tvSubmit;
    @BindView(R.id.rl_opinion_type)
    RelativeLayout rlOpinionType;
    @BindView(R.id.tv_opinion_type)
    TextView tvOpinionType;
    @BindView(R.id.rv_opinion_type)
    RecyclerView opinionTypeRv;
    @BindView(R.id.tv_word_num)
    TextView tvWordNum;
    @BindView(R.id.ll_group)
    RelativeLayout llGroup;

    private UpPicAdapter adapter;
    private View convertView, popView;
    /**
     * Output location handed to the camera in takePhoto and read back in getNewFile. It is kept in
     * a field because the photo arrives in a later onActivityResult call.
     */
    private Uri uri;
    private ProgressDialog progressDialog;
    private PopupWindow pop;
    private TranslateAnimation animation;
    /**
     * Passed to TextLengthFilter to cap the message length.
     */
    private static final Integer MAX_LENGTH = 200;
    /**
     * Request codes shared by the permission requests and the activity results, so doNext and
     * onActivityResult route on the same two values.
     */
    private static final int CHOOSE_PICTURE = 1;
    private static final int TAKE_PHOTO = 2;
    private String appId;
    /**
     * Currently selected category, sent as "cid" by submit. It stays null until the category fetch
     * returns data, and goSure refuses to send while it is null.
     */
    private FeedbackTypeBean feedbackTypeBean;
    /**
     * First category returned by the fetch, kept so a successful submit can restore the default
     * selection.
     */
    private FeedbackTypeBean firstFeedbackTypeBean;
    private List<FeedbackTypeBean> typeList = new ArrayList<>();
    private BaseQuickAdapter typeAdapter;
    private CommonPopupWindow commonPopupWindow;
    private View opinionTypeView;
    /**
     * Attached photo files, plus at most one null that acts as the add tile and always sits last.
     * UpPicAdapter renders this list directly, so every change is followed by
     * notifyDataSetChanged.
     */
    private List<File> list = new ArrayList<>();
    /**
     * Both permissions the camera path needs. photo() requests only the ones not yet granted.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Index of the highlighted category. It starts at 0 to match the first fetched category, which
     * is selected by default.
     */
    private int selPosition = 0;
    /**
     * Timestamp format used to name the compressed image files saved after picking or shooting.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");

    @Override
    protected void initView(View convertView) {
        // Kept so init() can anchor the picture popup on the ll_group view.
        this.convertView = convertView;
        progressDialog = new ProgressDialog(mContext);
        // Read once here and reused to sign the category fetch and the submit request.
        appId = Utils.getData(mContext, "app_id", "");
        initPopupWindow();
        mEditText.setFilters(new InputFilter[]{
                new TextLengthFilter(mContext, MAX_LENGTH)
        });
        // A lone null makes the grid show only the add tile at first.
        list.add(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rv.setLayoutManager(gridLayoutManager);
        adapter = new UpPicAdapter(mContext, R.layout.item_back_pics, list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item is the add tile and opens the picture-source popup. Any other item
                // opens the full-screen preview.
                File addFile = (File) adapter.getItem(position);
                if (addFile==null) {
                    init();
                } else {
                    // Builds the preview paths without the null. Because the null is always last,
                    // a photo's adapter position equals its index in this path list, so position
                    // can be passed on unchanged.
                    List<String> lst = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null)
                            lst.add(list.get(i).getAbsolutePath());
                    }
                    Intent intent = new Intent(mContext, ImgViewActivity.class);
                    intent.putExtra("position", position);
                    intent.putStringArrayListExtra("imgs", (ArrayList<String>) lst);
                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The remove button does nothing on the add tile, since it has no file to
                    // delete.
                    case R.id.rl_remove:
                        File addFile = (File) adapter.getItem(position);
                        if (addFile == null) {
                            return;
                        } else {
                            deleteItemImage(position);
                        }
                        break;
                }
            }
        });

        // Must run after initPopupWindow (called above), because the fetch callback adds its
        // results to typeAdapter.
        getFeedbackType();

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character, spaces and line breaks included.
                int wordNum = s.toString().length();//记录文字个数
                tvWordNum.setText(wordNum + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Removes a photo and brings back the add tile if none is present. For example, [a,b,c] minus
     * b gives [a,c], which has size 2 and no null, so it becomes [a,c,null]. When a tile already
     * exists, it stays at the end.
     */
    private void deleteItemImage(int position) {
        list.remove(position);
        if (list.size() <= 2 && !list.contains(null)) {
            list.add(null);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取反馈类型
     */
    private void getFeedbackType() {
        // Every request in this class is signed the same way: the sign is the MD5 of app_id
        // followed by the same timestamp t that is sent in the body.
        String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/shiniu/feedback/categories");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + t));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "获取反馈类型失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    BaseFeedbackTypeBean bean = GsonUtil.GsonToBean(result, BaseFeedbackTypeBean.class);
                    if (bean != null && bean.getStatusCode() == 200) {
                        // Only a non-empty list changes the selection. The first item becomes both
                        // the current and the default category, matching selPosition 0. With an
                        // empty list, feedbackTypeBean stays null and submitting is refused.
                        if (bean.getData() != null && !bean.getData().isEmpty()) {
                            typeAdapter.addData(bean.getData());
                            feedbackTypeBean = (FeedbackTypeBean) typeAdapter.getData().get(0);
                            firstFeedbackTypeBean = feedbackTypeBean;
                            tvOpinionType.setText(feedbackTypeBean.getName());
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 选择反馈类型
     */
    private void initPopupWindow() {
        // Sets up the inline three-column category grid backed by typeList. No popup is created
        // here.
        opinionTypeRv.setLayoutManager((new GridLayoutManager(getActivity(), 3)));
        //item_opinion_type.xml
        typeAdapter = new BaseQuickAdapter<FeedbackTypeBean, BaseViewHolder>(R.layout.item_opinion_type, typeList) {
            @Override
            protected void convert(BaseViewHolder helper, FeedbackTypeBean item) {
                TextView tvType = helper.getView(R.id.tv_opinion_type_name);
                helper.setText(R.id.tv_opinion_type_name, item.getName());
                // Only the item whose layout position equals selPosition is drawn highlighted; all
                // others get the gray style.
                if (helper.getLayoutPosition() == selPosition) {
                    tvType.setTextColor(Color.parseColor("#F51F2E"));
                    tvType.setBackgroundResource(R.drawable.bg_main_color_per10_corner15_slide);
                } else {
                    tvType.setTextColor(Color.parseColor("#333333"));
                    tvType.setBackgroundResource(R.drawable.bg_gray_corner15_stroke);
                }
            }
        };
        opinionTypeRv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The full redraw is needed so the previously highlighted item falls back to the
                // gray style.
                selPosition = position;
                feedbackTypeBean = (FeedbackTypeBean) adapter.getItem(position);
                tvOpinionType.setText(feedbackTypeBean.getName());
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.tv_true)
    void goSure() {
        // The progress dialog started below is stopped either by a failed upload or by submit's
        // onFinished.
        if (feedbackTypeBean == null) {
            Utils.showToast(mContext, "请选择反馈类型", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(mEditText.getText())) {
            Utils.showToast(mContext, "请输入反馈内容", Toast.LENGTH_SHORT);
            return;
        } else {
            progressDialog.startProgressDialog(mContext);
            uploadImages();
        }
    }

    private void uploadImages() {
        final List<String> imageList = new ArrayList<>();
        // Works on a copy so the add tile can be dropped without changing what the grid shows.
        // remove(null) removes one null, and the list holds at most one.
        final List<File> tempList = new ArrayList<>();
        tempList.addAll(list);
        if (tempList.contains(null)) tempList.remove(null);
        // With no photos, the feedback is posted straight away and "img" carries an empty JSON
        // array.
        if (tempList.isEmpty()) {
            submit(imageList);
            return;
        }
        // A one-element array gives the anonymous callbacks a counter they can change. All uploads
        // are started at once, and submit runs when the count reaches the number of photos. With
        // two photos, the first success makes it 1 and the second makes it 2, which triggers
        // submit. Names land in imageList in the order the responses arrive.
        final int[] num = {0};
        for (int i = 0; i < tempList.size(); i++) {
            String t = Utils.getTime();
            RequestParams params = new RequestParams("https://api.service.example/api/upload/image");
            params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
            params.addBodyParameter("t", t);
            params.addBodyParameter("sign", MD5.getMessageMd5(Utils.getData(mContext, "app_id", "") + t));
            params.addBodyParameter("image", tempList.get(i));
            new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    progressDialog.stopProgressDialog();
                }

                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    UploadImgBean uploadImgBean = gson.fromJson(result, UploadImgBean.class);
                    // A non-200 status stops the dialog and shows the server's message, and the
                    // counter never reaches the total, so submit is not called.
                    if (200 == uploadImgBean.getStatusCode()) {
                        imageList.add(uploadImgBean.getData().getFileName());
                        num[0]++;
                        if (num[0] == tempList.size()) {
                            submit(imageList);
                        }
                    } else {
                        progressDialog.stopProgressDialog();
                        Utils.showToast(mContext, uploadImgBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFinished() {
                }
            });
        }
    }

    /**
     * Dims the screen, then builds the picture-source popup on first use and reuses it afterwards.
     */
    private void init() {
        lightOff();
        if (pop == null) {
            popView = View.inflate(mContext, R.layout.layout_up_pic, null);
            int width = getActivity().getWindow().getWindowManager().getDefaultDisplay().getWidth();
            // The popup is 80% of the display width and as tall as its content.
            pop = new PopupWindow(popView, (int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lightOn();
                }
            });
            // A background drawable combined with focusable and outside-touchable lets a touch
            // outside close the popup. The dismiss listener then restores full brightness.
            pop.setBackgroundDrawable(new BitmapDrawable());
            pop.setFocusable(true);
            pop.setOutsideTouchable(true);
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
            TextView takePhoto = popView.findViewById(R.id.tv_paizhao);
            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each choice closes the popup before the picker or camera result comes back.
                    photo();
                    pop.dismiss();
                    lightOn();
                }
            });
            TextView selectPhoto = popView.findViewById(R.id.tv_xiangce);
            selectPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takePics();
                    pop.dismiss();
                    lightOn();
                }
            });
            TextView cancel = popView.findViewById(R.id.tv_quxiao);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pop.dismiss();
                    lightOn();
                }
            });
        }

        // Closes an already visible popup before it is shown again in the center of ll_group.
        if (pop.isShowing()) {
            pop.dismiss();
            lightOn();
        }
        pop.showAtLocation((View) convertView.findViewById(R.id.ll_group), Gravity.CENTER, 0, 0);
    }

    /**
     * 从相册中获取图片
     */
    private void takePics() {
        // On Android 6.0 and later, a missing storage permission is requested with CHOOSE_PICTURE,
        // and doNext opens the picker once it is granted. The picker allows only as many images as
        // there are free slots.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CHOOSE_PICTURE);
            } else {
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(getMaxImages())
                        .gridExpectedSize(350)
                        .spanCount(3)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_Dracula)
                        .imageEngine(new GlideEngine())
                        .forResult(CHOOSE_PICTURE);
            }
        } else {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(getMaxImages())
                    .gridExpectedSize(350)
                    .spanCount(3)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new GlideEngine())
                    .forResult(CHOOSE_PICTURE);
        }
    }

    /**
     * 从拍照中获取图片
     */
    private void photo() {
        // Collects the camera and storage permissions not yet granted and requests just those
        // under TAKE_PHOTO. If all are already granted, the camera opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 第 1 步: 检查是否有相应的权限
            mPermissionList.clear();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(mContext, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) {
                takePhoto();
                return;
            }
            // 第 2 步: 请求尚未授予的权限
            requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), TAKE_PHOTO);
        } else {
            takePhoto();
        }

    }

    /**
     * 拍照
     */
    private void takePhoto() {
        int curapiVersion = Build.VERSION.SDK_INT;//获取系统版本
        //存放相机照片的文件夹
        //生成照片的名称
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//启动系统相机
        // The camera is started only when external storage is mounted. The photo is written to a
        // timestamp-named .jpg at the storage root.
        if (hasSdCard()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            String filename = simpleDateFormat.format(new Date());
            File dir = new File(Environment.getExternalStorageDirectory(),
                    filename + ".jpg");
            if (curapiVersion < 24) {
                uri = Uri.fromFile(dir);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);//保存系统拍摄的图片到指定的路径
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, dir.getAbsolutePath());
                uri = getActivity().getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            startActivityForResult(intent, TAKE_PHOTO);
        } else {
            Utils.showToast(mContext, "请安装sd卡！", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 判断是否有sd卡
     */
    private boolean hasSdCard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {// 判断sdcard是否存在
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     */
    private void lightOff() {
        // An alpha of 0.3 dims the whole activity window behind the popup; lightOn sets it back to
        // 1.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    private void lightOn() {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Only one permission is requested for CHOOSE_PICTURE, so just the first result is checked.
     * For TAKE_PHOTO every returned entry must be granted before the camera opens.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CHOOSE_PICTURE) {
            // Request for storage permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(getMaxImages())
                        .gridExpectedSize(350)
                        .spanCount(3)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_Dracula)
                        .imageEngine(new GlideEngine())
                        .forResult(CHOOSE_PICTURE);
            } else {
                Utils.showToast(mContext, "获取权限失败!", Toast.LENGTH_SHORT);
            }
        } else if (requestCode == TAKE_PHOTO) {
            // 通过遍历, 来找到用户拒绝的权限, 并给出相应的提示
            boolean isAllGranted = true;
            int length = grantResults.length;
            for (int i = 0; i < length; i++)
                isAllGranted = isAllGranted && (grantResults[i] == PackageManager.PERMISSION_GRANTED);

            if (isAllGranted) {
                takePhoto();
                return;
            }
            // 如果用户没有授权, 那么给出提示
            if (!isAllGranted) {
                Utils.showToast(mContext, "获取权限失败!", Toast.LENGTH_SHORT);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CHOOSE_PICTURE:
                if (resultCode == Activity.RESULT_OK) {
                    final List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected != null && !mSelected.isEmpty()) {
                        // The add tile is removed before counting. A picked batch is kept only if
                        // it fits in three slots: one photo plus two picked gives 3 and is
                        // accepted.
                        if (list.contains(null)) list.remove(null);
                        if (list.size() + mSelected.size() <= 3) {
                            for (int i = 0; i < mSelected.size(); i++) {
                                try {
                                    // Each image is scaled by Utils.getBitmapFormUri with 200 and
                                    // saved under its index plus a timestamp, so images picked in
                                    // the same second still get different names. An image that
                                    // fails is skipped.
                                    File file = Utils.saveBitmapFileSigle(Utils.getBitmapFormUri(mContext, mSelected.get(i), 200),
                                            i + "_" + simpleDateFormat.format(new Date()));
                                    list.add(file);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Puts the add tile back while fewer than three photos are attached.
                        if (list.size() <= 2) {
                            list.add(null);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    if (list.contains(null)) list.remove(null);
                    if (list.size() <= 3) {
                        // Turns the camera output behind uri into a compressed file and appends
                        // it.
                        list.add(getNewFile());
                    }
                    if (list.size() <= 2) {
                        list.add(null);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case 0:
                break;
            default:
                break;
        }
        // Lets the parent class see the result too.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 得到最大可选择数量
     */
    private Integer getMaxImages() {
        // Counts real photos and returns the free slots. For [a,null], size 2 minus the tile gives
        // 1 photo, so 2 is returned.
        int count = list.size();
        if (list.contains(null))
            count--;
        return 3 - count;
    }

    private File getNewFile() {
        Bitmap smallBitmap = null;
        try {
            // If reading the camera output fails, a null bitmap is passed on to
            // saveBitmapFileSigle.
            smallBitmap = Utils.getBitmapFormUri(mContext, uri, 200);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Utils.saveBitmapFileSigle(smallBitmap, simpleDateFormat.format(new Date()));
    }

    /**
     * Posts the category id, the message text and the uploaded names as a JSON array, signed like
     * the other requests.
     */
    private void submit(List<String> imageList) {
        final String t = Utils.getTime();
        RequestParams params = new RequestParams("https://api.service.example/wxapi/api/shiniu/feedback/v1");
        params.addBodyParameter("app_id", appId);
        params.addBodyParameter("t", t);
        params.addBodyParameter("sign", MD5.getMessageMd5(appId + t));
        params.addBodyParameter("cid", feedbackTypeBean.getId() + "");
        params.addBodyParameter("content", mEditText.getText().toString());
        params.addBodyParameter("img", new Gson().toJson(imageList));
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showToast(mContext, "提交失败，请检查网络", Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    BaseResultBean bean = GsonUtil.GsonToBean(result, BaseResultBean.class);
                    if (bean != null) {
                        // Only a 200 status resets the form: the default category is restored with
                        // selPosition 0, the text is cleared and the grid goes back to the lone
                        // add tile. The server message is shown whatever the status.
                        if (bean.getStatusCode() == 200) {
                            if (firstFeedbackTypeBean != null) {
                                feedbackTypeBean = firstFeedbackTypeBean;
                                tvOpinionType.setText(feedbackTypeBean.getName());
                                selPosition = 0;
                                typeAdapter.notifyDataSetChanged();
                            }
                            mEditText.getText().clear();
                            list.clear();
                            list.add(null);
                            adapter.notifyDataSetChanged();
                        }
                        Utils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFinished() {
                // Stops the dialog that goSure started, whether the post succeeded or failed.
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opinion_back;
    }

    @Override
    protected void initData() {
    }

}
