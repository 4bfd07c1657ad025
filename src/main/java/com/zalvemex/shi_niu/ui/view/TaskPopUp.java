/*
 * A bottom sheet that shows two groups of reward tasks fetched from the server and lets the user
 * start a task or claim its beans. Building the content view sets up a close button and two
 * vertical lists with their adapters, then fires two task requests. The popup only appears once
 * the type "1" request succeeds, and a group with no tasks has its whole section hidden. Tapping a
 * row's button does one of two things: for an open task it accepts the task and routes by category
 * to a share dialog or a page; for a completed task it claims the reward, adds the beans to the
 * caller's counter label with a pulse and flags the row. The caller's label and share listener are
 * held for these later callbacks.
 */
package com.zalvemex.shi_niu.ui.view;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.gold.GoldSignBean;
import com.zalvemex.shi_niu.bean.gold.GoldTimeTask;
import com.zalvemex.shi_niu.ui.gold.adapter.MyTaskCenterAdapter;
import com.zalvemex.shi_niu.utils.ClickUtil;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

import razerdp.basepopup.BasePopupWindow;

public class TaskPopUp extends BasePopupWindow {

    /**
     * rv1 and rl1 show the type "0" tasks through mMyCommonTaskAdapter, while rv2 and rl2 show the
     * type "1" tasks through mMyCommonTaskAdapter2, so the numbering of the two fetch methods is
     * crossed.
     */
    private RecyclerView rv1, rv2;
    private ImageView ivClose;
    private MyTaskCenterAdapter mMyCommonTaskAdapter, mMyCommonTaskAdapter2;
    private RelativeLayout rl1, rl2;
    /**
     * The caller owns this label; floatingAni reads its text as an integer and writes the new
     * total back.
     */
    private TextView tvMyNum;
    /**
     * Handed to the share panel opened for the official-account task, so the caller learns the
     * share outcome.
     */
    private UMShareListener umShareListener;

    public TaskPopUp(Context context, TextView tvMyNum, UMShareListener umShareListener) {
        super(context);
        this.tvMyNum = tvMyNum;
        this.umShareListener = umShareListener;
        setAdjustInputMethod(false);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_task);
        rv1 = view.findViewById(R.id.recycler_view_one);
        rv2 = view.findViewById(R.id.recycler_view_two);
        rl1 = view.findViewById(R.id.rl_all_1);
        rl2 = view.findViewById(R.id.rl_all_2);
        ivClose = view.findViewById(R.id.iv_close);
        // Closing plays the dismiss animation defined below.
        ivClose.setOnClickListener(v -> dismiss());
        // Both requests start before the adapters are assigned, and their success callbacks write
        // into those adapters, so the callbacks must run after this method returns.
        getTimeTask1();
        getTimeTask2();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv1.setLayoutManager(layoutManager);
        rv2.setLayoutManager(layoutManager1);
        // The adapters start with no data and are filled by setNewData when the matching request
        // returns.
        mMyCommonTaskAdapter = new MyTaskCenterAdapter(R.layout.item_task_center, null, getContext());
        mMyCommonTaskAdapter2 = new MyTaskCenterAdapter(R.layout.item_task_center, null, getContext());
        rv1.setAdapter(mMyCommonTaskAdapter);
        rv2.setAdapter(mMyCommonTaskAdapter2);
        // Only taps on the row's tv_click button act. A memberTaskIsComplete of 0 means the task
        // is accepted first; any other value means its beans are claimed. The true flag makes
        // receiveBean update this first list.
        mMyCommonTaskAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_click) {
                GoldTimeTask.DataBean.TaskListBean bean = ((GoldTimeTask.DataBean.TaskListBean) adapter.getData().get(position));
                if (bean.getMemberTaskIsComplete() == 0) {
                    receiveTask(bean.getId() + "", bean);
                } else {
                    receiveBean(view1, bean.getId() + "", position, true);
                }
            }
        });
        mMyCommonTaskAdapter2.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_click) {
                GoldTimeTask.DataBean.TaskListBean bean = ((GoldTimeTask.DataBean.TaskListBean) adapter.getData().get(position));
                if (bean.getMemberTaskIsComplete() == 0) {
                    receiveTask(bean.getId() + "", bean);
                } else {
                    // The false flag makes receiveBean update the second adapter, which is the
                    // list this tap came from.
                    receiveBean(view1, bean.getId() + "", position, false);
                }
            }
        });
        return view;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The view starts one full own-height below its place (y goes from 1 to 0 relative to
        // itself), so the sheet slides up over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(500);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirror of the show animation: the view slides down from its place by its own height.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(500);
        return animation;
    }

    private void getTimeTask1() {
        RequestParams requestParams = new RequestParams("https://api.rewards.example/agentservice/v1/bean/task");
        requestParams.addBodyParameter("type", "1");
        requestParams.addBodyParameter("app_id", Utils.getData(getContext(), "app_id", ""));
        new GSHttpUtil(false, getContext(), requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Because the popup is shown here, it stays hidden if this request fails, since
                // onError only logs.
                showPopupWindow();
                Utils.showLog("TAG111", result);
                GoldTimeTask bean = GsonUtil.GsonToBean(result, GoldTimeTask.class);
                // A zero code with at least one task fills the second list; any other code or an
                // empty list hides the rl2 section instead.
                if (bean.getCode() == 0 && bean.getData().getTaskList().size() > 0) {
                    mMyCommonTaskAdapter2.setNewData(bean.getData().getTaskList());
                } else {
                    rl2.setVisibility(View.GONE);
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

    private void getTimeTask2() {
        RequestParams requestParams = new RequestParams("https://api.rewards.example/agentservice/v1/bean/task");
        requestParams.addBodyParameter("type", "0");
        requestParams.addBodyParameter("app_id", Utils.getData(getContext(), "app_id", ""));
        new GSHttpUtil(false, getContext(), requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("TAG222", result);
                GoldTimeTask bean = GsonUtil.GsonToBean(result, GoldTimeTask.class);
                // Same rule as the type "1" fetch, but for the first list and its rl1 section;
                // this fetch never shows the popup.
                if (bean.getCode() == 0 && bean.getData().getTaskList().size() > 0) {
                    mMyCommonTaskAdapter.setNewData(bean.getData().getTaskList());
                } else {
                    rl1.setVisibility(View.GONE);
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

    /**
     * 领取任务
     */
    private void receiveTask(String id, GoldTimeTask.DataBean.TaskListBean bean) {
        // Accepts the task with this id. Only a zero response code toasts the server message and
        // starts the category's action; a non-zero code does nothing visible.
        RequestParams requestParams = new RequestParams("https://api.rewards.example/agentservice/v1/bean/task/receive");
        requestParams.addBodyParameter("id", id);
        requestParams.addBodyParameter("app_id", Utils.getData(getContext(), "app_id", ""));
        new GSHttpUtil(true, getContext(), requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A response without an int code throws JSONException (message is optional),
                    // which is only printed, so no action starts.
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.optString("message");
                    if (code == 0) {
                        Utils.showToast(getContext(), message, Toast.LENGTH_LONG);
                        switch (bean.getTaskCate()) {
                            case "new_people_official_account":
                                // Official-account task: a dialog offers two paths, and both use
                                // the bundled icon_gold_public image.
                                new PublicDialog(getContext(), R.style.dialog, (dialog, isFriendCircle) -> {
                                    Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_gold_public, null);
                                    if (isFriendCircle) {
                                        // Without write-storage permission this path only requests
                                        // it (request code 1) and stops, so the user must tap
                                        // again after granting it to save the image.
                                        if (ContextCompat.checkSelfPermission(getContext(),
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(getContext(),
                                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                        } else {
                                            Utils.saveImageToGallery(getContext(), bitmap);
                                            // After saving the image, this starts the launcher
                                            // activity of the com.tencent.mm package in a new
                                            // task, and does nothing if that package is not
                                            // installed.
                                            Intent intent1 = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                            if (intent1 != null) {
                                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                                // 设置FLAG_ACTIVITY_NEW_TASK
                                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.setComponent(intent1.getComponent());
                                                getContext().startActivity(intent);
                                            }
                                        }
                                    } else {
                                        // The other path opens the share panel with the image for
                                        // the listed platforms and reports results to the caller's
                                        // umShareListener.
                                        UMImage image = new UMImage(getContext(), bitmap);
                                        new ShareAction(getContext())
                                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                                                .withMedia(image)
                                                .setCallback(umShareListener)
                                                .open();
                                    }
                                    // This runs after either path, so the dialog closes even when
                                    // only a permission request was made.
                                    dialog.dismiss();
                                }).show();

                                break;
                            case "daily_share":
                            case "daily_watch":
                                // Appends task_id, task_beanNum and task_cate to the event
                                // content, using & when a query already exists. For example,
                                // "page" becomes
                                // "page?task_id=7&task_beanNum=10&task_cate=daily_share", while
                                // "page?a=1" becomes
                                // "page?a=1&task_id=7&task_beanNum=10&task_cate=daily_share".
                                String content = bean.getEvent().getContent();
                                String originalContent = content;
                                if (content.contains("?")) {
                                    content += "&task_id=" + bean.getId() + "&task_beanNum=" + bean.getBeanNum() + "&task_cate=" + bean.getTaskCate();
                                } else {
                                    content += "?task_id=" + bean.getId() + "&task_beanNum=" + bean.getBeanNum() + "&task_cate=" + bean.getTaskCate();
                                }
                                Utils.showLog("asefsdfsdf", content);
                                // The extended content is written into the event while ClickUtil
                                // opens it, and the original content is put back afterwards.
                                bean.getEvent().setContent(content);
                                ClickUtil.clickMethodActivity(getContext(), "task", bean.getEvent());
                                bean.getEvent().setContent(originalContent);
                                break;
                            default:
                                // Any other category opens the task's event as it stands.
                                ClickUtil.clickMethodActivity(getContext(), "task", bean.getEvent());

                                break;
                        }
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

    /**
     * 领取豆
     */
    private void receiveBean(View view, String id, int pos, boolean isLimit) {
        // Claims the beans of a completed task; pos indexes the adapter that isLimit selects (true
        // for the first list, false for the second).
        RequestParams requestParams = new RequestParams("https://api.rewards.example/agentservice/v1/bean/task/receive/rewards");
        requestParams.addBodyParameter("id", id);
        requestParams.addBodyParameter("app_id", Utils.getData(getContext(), "app_id", ""));
        new GSHttpUtil(true, getContext(), requestParams, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("asdfsdf", result);
                GoldSignBean goldSignBean = GsonUtil.GsonToBean(result, GoldSignBean.class);
                // With a zero code and data present, the bean amount is added to the counter
                // label, the tapped row is flagged with setNeedGone(true) and the whole list is
                // redrawn.
                if (goldSignBean.getCode() == 0 && goldSignBean.getData() != null) {
                    int bean_num = goldSignBean.getData().getBeanNum();
                    floatingAni(bean_num);
                    if (isLimit) {
                        mMyCommonTaskAdapter.getData().get(pos).setNeedGone(true);
                        mMyCommonTaskAdapter.notifyDataSetChanged();
                    } else {
                        mMyCommonTaskAdapter2.getData().get(pos).setNeedGone(true);
                        mMyCommonTaskAdapter2.notifyDataSetChanged();
                    }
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

    private void floatingAni(int beanNum) {
        // A zero-delay post to a Handler bound to the calling thread's Looper runs the update on a
        // later pass of that thread's message loop, not inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This throws NumberFormatException if the label does not hold a plain integer;
                // for example, "120" with beanNum 5 becomes "125".
                tvMyNum.setText((Integer.parseInt(tvMyNum.getText().toString()) + beanNum) + "");
                AnimatorSet animatorSet = new AnimatorSet();//组合动画
                // Both axes start at 0.8, overshoot to 1.3 and settle at 1.0 over 500 ms with a
                // bounce, played together.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(tvMyNum, "scaleX", 0.8f, 1.3f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(tvMyNum, "scaleY", 0.8f, 1.3f, 1.0f);
                animatorSet.setDuration(500);
                animatorSet.setInterpolator(new BounceInterpolator());
                animatorSet.play(scaleX).with(scaleY);//两个动画同时开始
                animatorSet.start();
            }
        }, 0);
    }
}
