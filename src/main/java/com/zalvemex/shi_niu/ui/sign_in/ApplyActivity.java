/*
 * Form for applying for a gift. It shows the gift passed in the intent, lets the user pick a
 * province, city and district from a bundled "data.json", and posts name, phone, address and
 * remark to the server. initView reads the extras and fills the header, then initBase parses the
 * region file on a background thread into three parallel option lists and builds the picker, which
 * initAddress opens only once those lists are filled. When the reply has status 200, submit posts
 * an EventBus message chosen by the "index" extra, with stock and balance lowered, and closes the
 * screen. A touch outside the focused text field hides the keyboard.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.base.BaseActivity;
import com.zalvemex.shi_niu.bean.eventBus.EventEnum;
import com.zalvemex.shi_niu.bean.eventBus.EventMsg;
import com.zalvemex.shi_niu.bean.sign_in.ApplyBean;
import com.zalvemex.shi_niu.bean.sign_in.GiftsBean;
import com.zalvemex.shi_niu.bean.sign_in.Province;
import com.zalvemex.shi_niu.bean.sign_in.WelfareBean;
import com.zalvemex.shi_niu.ui.view.ProgressDialog;
import com.zalvemex.shi_niu.utils.AppPhoneMgr;
import com.zalvemex.shi_niu.utils.GSHttpUtil;
import com.zalvemex.shi_niu.utils.GetJsonDataUtil;
import com.zalvemex.shi_niu.utils.GsonUtil;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.StatusBarUtil;
import com.zalvemex.shi_niu.utils.Utils;
import com.zalvemex.shi_niu.utils.filter.TextLengthFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class ApplyActivity extends BaseActivity {
    @BindView(R.id.tv_di_qu)
    TextView tvAddress;
    @BindView(R.id.tv_new_change)
    TextView tvChangeType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.edit_name)
    TextInputEditText editName;
    @BindView(R.id.edit_phone)
    TextInputEditText editPhone;
    @BindView(R.id.edit_address)
    TextInputEditText editAddress;
    @BindView(R.id.edit_remark)
    TextInputEditText editRemark;
    @BindView(R.id.tv_xu_zhi_content)
    TextView tvXuZContent;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Balances from the "welfareDateBean" extra; read only by index cases 1 to 3 after a
     * successful submit.
     */
    private WelfareBean.DataBean welfareDateBean;
    private ProgressDialog progressDialog;
    private OptionsPickerView pvOptions;
    private Thread thread;
    /**
     * Blocks a second submit while a request is in flight: cleared just before sending and set
     * back in onFinished.
     */
    private boolean isOnClick = true;
    private GiftsBean.DataBean dataBean;
    /**
     * Region picked in the picker, province, city and district joined with no separator; it stays
     * empty until a pick is made, and submit refuses to send while it is empty.
     */
    private String address;
    /**
     * Chooses which EventBus message submit posts; when the extra is missing it is -1, which
     * matches no case, so nothing is posted.
     */
    private int index;

    /*存放省的list*/
    private List<String> options1Items = new ArrayList<>();
    /*存放城市的list*/
    private List<List<String>> options2Items = new ArrayList<>();
    /*存放县的list*/
    private List<List<List<String>>> options3Items = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // When dark status-bar text is not supported, a translucent black status-bar colour is set
        // instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        dataBean = (GiftsBean.DataBean) getIntent().getSerializableExtra("bean");
        index = getIntent().getIntExtra("index", -1);
        welfareDateBean = (WelfareBean.DataBean) getIntent().getSerializableExtra("welfareDateBean");
        // The gift bean is required; without it the screen closes before initBase, so no parse,
        // dialog or picker is started.
        if (dataBean == null) {
            Utils.showToast(mContext, "数据丢失", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        initBase();
        Glide.with(mContext).load(dataBean.getCoverImg())
                .placeholder(R.mipmap.icon_error)
                .error(R.mipmap.icon_error)
                .transform(new RoundedCorners(30))
                .into(ivPic);
        if (!TextUtils.isEmpty(dataBean.getTitle())) {
            tvGoodsName.setText(dataBean.getTitle());
        } else {
            tvGoodsName.setText("标题丢失");
        }
        // The bar shows how many are taken. Max is totalNum and progress is totalNum minus stock,
        // so totalNum 100 with stock 30 gives 70. A negative stock counts as all taken.
        progressBar.setMax(dataBean.getTotalNum());
        if (dataBean.getStock() >= 0) {
            progressBar.setProgress(dataBean.getTotalNum() - dataBean.getStock());
        } else {
            progressBar.setProgress(dataBean.getTotalNum());
        }
        // Uses the raw stock, so a negative value is printed as it is.
        tvSurplus.setText("仅剩" + dataBean.getStock() + "件");
        tvChangeType.setText(dataBean.getTypeName());
        // Rules text comes from the stored "exchange_rule" value and is empty when that is unset.
        tvXuZContent.setText(Utils.getData(mContext, "exchange_rule", ""));
        /*输入框的最大长度限制
         * editName:20
         * editRemark:50
         * */
        editName.setFilters(new InputFilter[]{new TextLengthFilter(mContext, 20)});//最大输入长度
        editRemark.setFilters(new InputFilter[]{new TextLengthFilter(mContext, 50)});//最大输入长度

    }

    /**
     * Shows the progress dialog, which initJsonData closes on the UI thread when parsing ends, and
     * starts that parse before the picker is built.
     */
    private void initBase() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.startProgressDialog(mContext);
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
        thread.start();
        // The three positions index the parallel lists: province options1Items[o1], city
        // options2Items[o1][o2], district options3Items[o1][o2][o3]. A pick of 0,1,2 joins
        // options1Items[0], options2Items[0][1] and options3Items[0][1][2]. Null names become
        // empty strings.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                address = "";
                // address was just reset to "", so sheng is only the province name.
                String sheng = options1Items.get(options1) == null ? "" : address + options1Items.get(options1);
                String shi = options2Items.get(options1).get(options2) == null ? "" : options2Items.get(options1).get(options2);
                String qu = "";

                qu = options3Items.get(options1).get(options2).get(options3) == null ? ""
                        : options3Items.get(options1).get(options2).get(options3);


                address = sheng + shi + qu;
                tvAddress.setText(address);
            }
        }).build();
    }

    @OnClick({R.id.iv_back, R.id.tv_di_qu, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_di_qu:
                initAddress();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks name, phone, the picked region and the detailed address in that order, and the first
     * empty one stops with a toast. The local address is the typed detail, while this.address is
     * the picked region.
     */
    private void submit() {
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String address = editAddress.getText().toString().trim();
        String remark = editRemark.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.showToast(mContext, "姓名不能为空", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            Utils.showToast(mContext, "手机号不能为空", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(this.address)) {
            Utils.showToast(mContext, "地址不能为空", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Utils.showToast(mContext, "详细地址不能为空", Toast.LENGTH_SHORT);
            return;
        }
        // The in-flight guard is only checked once validation passes; the button stays greyed
        // until onFinished restores it.
        if (!isOnClick) {
            return;
        }
        isOnClick = false;
        tvSubmit.setBackgroundResource(R.drawable.shape_no_click);
        progressDialog.startProgressDialog(mContext);
        String time = Utils.getTime();
        String app_id = Utils.getData(mContext, "app_id", "");
        final RequestParams params = new RequestParams("https://api.shop.example/wxapi/api/activity/integral/giftcash");
        params.addBodyParameter("app_id", app_id);
        params.addBodyParameter("t", time);
        // sign is the MD5 of app_id followed directly by the same timestamp sent as t.
        params.addBodyParameter("sign", MD5.getMessageMd5(app_id + time));
        params.addBodyParameter("gift_id", "" + dataBean.getId());
        params.addBodyParameter("name", editName.getText().toString().trim());
        params.addBodyParameter("phone", editPhone.getText().toString().trim());
        // The address sent is the picked region followed directly by the typed detail, with no
        // separator between them.
        params.addBodyParameter("address", this.address + editAddress.getText().toString().trim());
        params.addBodyParameter("apply_mark", remark);
        params.addBodyParameter("imei", AppPhoneMgr.getUniquePsuedoID());
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                // A null result or a null parsed bean ends the callback with no toast.
                if (result != null) {
                    ApplyBean applyBean = GsonUtil.GsonToBean(result, ApplyBean.class);
                    if (applyBean != null) {
                        // Only status 200 counts as success; any other code shows the server
                        // message and leaves the form open for another try.
                        if (applyBean.getStatusCode() == 200) {
                            Utils.showToast(mContext, applyBean.getMessage(), Toast.LENGTH_SHORT);
                            // Each case posts the gift's stock minus one. Cases 1 to 3 also post a
                            // balance minus the gift's cashValue, so an integral of 500 with
                            // cashValue 200 posts 300. Case 0 sets the new-cash flag instead.
                            switch (index) {
                                case 0:
                                    EventMsg newFree = new EventMsg(EventEnum.NEW_FREE);
                                    newFree.setStock(dataBean.getStock() - 1);
                                    newFree.setIsNewCash(1);
                                    EventBus.getDefault().post(newFree);
                                    break;
                                case 1:
                                    EventMsg daySign = new EventMsg(EventEnum.DAY_SIGN);
                                    daySign.setStock(dataBean.getStock() - 1);
                                    daySign.setSignDayCash(welfareDateBean.getSignDayCash() - dataBean.getCashValue());
                                    EventBus.getDefault().post(daySign);
                                    break;
                                case 2:
                                    EventMsg invitation = new EventMsg(EventEnum.INVITATION);
                                    invitation.setStock(dataBean.getStock() - 1);
                                    invitation.setInviteNumCash(welfareDateBean.getInviteNumCash() - dataBean.getCashValue());
                                    EventBus.getDefault().post(invitation);
                                    break;
                                case 3:
                                    EventMsg exchange = new EventMsg(EventEnum.EXCHANGE);
                                    exchange.setStock(dataBean.getStock() - 1);
                                    exchange.setIntegral(welfareDateBean.getIntegral() - dataBean.getCashValue());
                                    EventBus.getDefault().post(exchange);
                                    break;
                            }
                            // Closes the screen after a success whatever the index, including -1.
                            finish();
                        } else {
                            Utils.showToast(mContext, applyBean.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Dismisses the dialog and re-enables submit, the only place isOnClick is set back
                // to true.
                progressDialog.stopProgressDialog();
                isOnClick = true;
                tvSubmit.setBackgroundResource(R.drawable.shape_common_cheng);
            }
        });
    }

    private void initAddress() {
        // Opens only if the picker exists and is not already showing and all three lists already
        // hold data. Until the background parse fills them, taps on the region field do nothing.
        if (pvOptions != null && !pvOptions.isShowing() && !options1Items.isEmpty() && !options2Items.isEmpty() && !options3Items.isEmpty()) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        }
    }

    /**
     * Runs on the background thread. Each province's citys value is itself JSON, parsed into a
     * list of Province, and each city's areas value is parsed the same way; they are attached with
     * setCity and setArea. A second pass then copies the names into the three lists.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "data.json");//获取json文件数据

        Gson gson = new Gson();
        /*遍历省份*/
        List<Province> provinceBeans = gson.fromJson(JsonData, new TypeToken<List<Province>>() {
        }.getType());

        for (int x = 0; x < provinceBeans.size(); x++) {
            List<String> cityList = new ArrayList<>();
            /*遍历城市*/
            List<Province> city = gson.fromJson(provinceBeans.get(x).getCitys(), new TypeToken<List<Province>>() {
            }.getType());
            for (int y = 0; y < city.size(); y++) {
                List<Province> area = gson.fromJson(city.get(y).getAreas(), new TypeToken<List<Province>>() {
                }.getType());
                city.get(y).setArea(area);
            }
            provinceBeans.get(x).setCity(city);

        }


        // Appends to all three lists once per province in the same order, so position i in
        // options1Items matches options2Items[i] and options3Items[i], as the picker listener
        // needs.
        for (int i = 0; i < provinceBeans.size(); i++) {//遍历省份
            /*该省的城市列表*/
            List<String> cityList = new ArrayList<>();
            List<List<String>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < provinceBeans.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = provinceBeans.get(i).getCity().get(c).getCategoryNam();
                cityList.add(CityName);
                /*该城市的所有地区列表*/
                List<String> city_AreaList = new ArrayList<>();
                for (int d = 0; d < provinceBeans.get(i).getCity().get(c).getArea().size(); d++) {
                    String areaBeanName = provinceBeans.get(i).getCity().get(c).getArea().get(d).getCategoryNam();
                    city_AreaList.add(areaBeanName);
                }
                province_AreaList.add(city_AreaList);
            }

            options1Items.add(provinceBeans.get(i).getCategoryNam());
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // The dialog is a view, so it is closed from the UI thread, not from this worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN; the event is still dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断点击位置是否在当前输入框之外
    private boolean isHideInput(View v, MotionEvent ev) {
        // The field's bounds are its window position plus its width and height. The comparisons
        // are strict, so a touch exactly on an edge counts as outside. No focus or a focused view
        // that is not an EditText leaves the keyboard alone.
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void hideSoftInput(IBinder token) {
        // A null token, as when nothing holds focus, skips the call.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
