/*
 * Routes a configured click or push event, identified by the string event_id of an EventBean, to a
 * screen in this app, an external app or browser, a WeChat SDK request, or a backend round-trip
 * whose reply decides the screen. clickMethodActivity is the single entry point: it normalizes the
 * id, then one large switch picks a branch, and many branches first read the stored is_login value
 * and send logged-out users to LoginAndRegisterActivity. The tag argument picks between two paths:
 * "push" usually adds FLAG_ACTIVITY_NEW_TASK and a "flag" extra of 1, while any other tag passes
 * "flag" 0. Branches that need a generated link call private helpers that post RequestParams
 * through GSHttpUtil and start the next screen only from the onSuccess callback. The static
 * mKelperTask is the only mutable state kept between calls.
 */
package com.zalvemex.shi_niu.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.sdklibrary.admin.KDFInterface;
import com.android.sdklibrary.presenter.util.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvemex.shi_niu.App;
import com.zalvemex.shi_niu.base.ActivityCollector;
import com.zalvemex.shi_niu.bean.SuNing_HuDongBean;
import com.zalvemex.shi_niu.bean.VideoPlay;
import com.zalvemex.shi_niu.bean.change.ChangeBean;
import com.zalvemex.shi_niu.bean.common_link.CommonLink;
import com.zalvemex.shi_niu.bean.duo_mai.DuoLink;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.bean.event_bean.ParamsBean;
import com.zalvemex.shi_niu.bean.get_pid.GetMyTbUrlBean;
import com.zalvemex.shi_niu.bean.get_pid.GetPidBean;
import com.zalvemex.shi_niu.bean.jingdong.JdShopBean;
import com.zalvemex.shi_niu.bean.mg.MGBean;
import com.zalvemex.shi_niu.bean.oil.OilInfo;
import com.zalvemex.shi_niu.bean.pin_duo_duo.JumpToShop;
import com.zalvemex.shi_niu.bean.vip.VipBean;
import com.zalvemex.shi_niu.dialog.ChangeDialog;
import com.zalvemex.shi_niu.receiver.LittleActivity;
import com.zalvemex.shi_niu.ui.MainActivity;
import com.zalvemex.shi_niu.ui.VideoPlayActivity;
import com.zalvemex.shi_niu.ui.about_app.AboutAppActivity;
import com.zalvemex.shi_niu.ui.activity_web.GengShengActivity;
import com.zalvemex.shi_niu.ui.activity_web.MultipleWebActivity;
import com.zalvemex.shi_niu.ui.activity_web.TbWebUrlActivity;
import com.zalvemex.shi_niu.ui.activity_web.UploadActivity;
import com.zalvemex.shi_niu.ui.automatic.AutomaticSettingActivity;
import com.zalvemex.shi_niu.ui.bangdan.HomePaihangActivity;
import com.zalvemex.shi_niu.ui.bkb.BkbAndSbkbActivity;
import com.zalvemex.shi_niu.ui.category.CategoryChildActivity;
import com.zalvemex.shi_niu.ui.cloud.CloudActivity;
import com.zalvemex.shi_niu.ui.fanli.FanLiActivity;
import com.zalvemex.shi_niu.ui.favorites.FavoritesActivity;
import com.zalvemex.shi_niu.ui.feedback.FeedbackSecondActivity;
import com.zalvemex.shi_niu.ui.fen_si.MyFenSiActivity;
import com.zalvemex.shi_niu.ui.footprint.FootprintsActivity;
import com.zalvemex.shi_niu.ui.gold.GoldActivity;
import com.zalvemex.shi_niu.ui.good_coupon.GoodCouponActivity;
import com.zalvemex.shi_niu.ui.home.GoodsListOneActivity;
import com.zalvemex.shi_niu.ui.home.SearchResultActivity;
import com.zalvemex.shi_niu.ui.jingdong.JdActivity;
import com.zalvemex.shi_niu.ui.jingdong.JdAdActivity;
import com.zalvemex.shi_niu.ui.jingdong.JdDetailActivity;
import com.zalvemex.shi_niu.ui.jingdong.JdNewDetailActivity;
import com.zalvemex.shi_niu.ui.ju_hua_suan.JuHuaSuanNewActivity;
import com.zalvemex.shi_niu.ui.kdf.MyWalletActivity;
import com.zalvemex.shi_niu.ui.login_and_register.LoginAndRegisterActivity;
import com.zalvemex.shi_niu.ui.message.MessageActivity;
import com.zalvemex.shi_niu.ui.miao_miao_shuo.MiaoMiaoShuoActivity;
import com.zalvemex.shi_niu.ui.miao_shuo_article.MiaoShuoArticleActivity;
import com.zalvemex.shi_niu.ui.my.ContactActivity;
import com.zalvemex.shi_niu.ui.my.TbOrderWebActivity;
import com.zalvemex.shi_niu.ui.my_order.MyOrderActivity;
import com.zalvemex.shi_niu.ui.new_user_help.NewUserHelpActivity;
import com.zalvemex.shi_niu.ui.night_list.NightListActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoBdActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoDetailActivity;
import com.zalvemex.shi_niu.ui.pin_duo_duo.DuoDuoWebActivity;
import com.zalvemex.shi_niu.ui.product_info.ProductInfoActivity;
import com.zalvemex.shi_niu.ui.push_web.PushWebActivity;
import com.zalvemex.shi_niu.ui.search.SearchDataActivity;
import com.zalvemex.shi_niu.ui.setting.CommonInfoActivity;
import com.zalvemex.shi_niu.ui.setting.PersonalSettingActivity;
import com.zalvemex.shi_niu.ui.setting.SettingActivity;
import com.zalvemex.shi_niu.ui.share.ShareActivity;
import com.zalvemex.shi_niu.ui.shen_qing_daili.ShenQingDaiLiActivity;
import com.zalvemex.shi_niu.ui.sign_in.WelfareCentreActivity;
import com.zalvemex.shi_niu.ui.sunin.SN_WPHWebActivity;
import com.zalvemex.shi_niu.ui.sunin.SuNinActivity;
import com.zalvemex.shi_niu.ui.sunin.SuNingGoodsActivity;
import com.zalvemex.shi_niu.ui.sunin.SuNingHttpBean;
import com.zalvemex.shi_niu.ui.tao_qiang_gou.TaoQiangGouActivity;
import com.zalvemex.shi_niu.ui.team_oil.TeamOilActivity;
import com.zalvemex.shi_niu.ui.user_web.UserWebActivity;
import com.zalvemex.shi_niu.ui.util_page.ChainUtilActivity;
import com.zalvemex.shi_niu.ui.video_goods.SuperVideoActivity;
import com.zalvemex.shi_niu.ui.video_goods.VideoDetailActivity;
import com.zalvemex.shi_niu.ui.vph_web.VPHWebActivity;
import com.zalvemex.shi_niu.ui.weipinhui.HWeiPinHuiActivity;
import com.zalvemex.shi_niu.ui.weipinhui.WeiPingHuiGoodActivity;
import com.zalvemex.shi_niu.ui.weipinhui.WphHttpBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

import java.util.List;

/**
 * Holds no instance state and is used only through static methods; callers pass the Context to
 * start activities from, a tag string and the EventBean whose event_id and params drive the
 * routing.
 */
public class ClickUtil {


    /**
     * Event ids matched against EventBean.getEvent_id() by the switch in clickMethodActivity; each
     * value must be unique, because Java rejects two case labels with the same String constant at
     * compile time. An id that matches none of them falls to the default branch and shows the
     * upgrade toast.
     */
    private static final String NINE_POINT_NINE = "10001";          //9.9包邮
    private static final String PINPAIGOU = "10002";                //品牌购
    private static final String SHISHIBANGDAN = "10008";            //实时榜单
    private static final String TAOQIANGGOU = "10007";              //淘抢购
    private static final String JUHUASUAN = "10006";                //聚划算
    private static final String SOUSUO = "10011";                   //搜索
    /**
     * Opens MiaoMiaoShuoActivity with no login check; the push tag only changes the task flag and
     * the "flag" extra.
     */
    private static final String MMS = "10010";
    private static final String PDD = "10015";                      //拼多多
    private static final String GUOYEDAN = "10016";                 //过夜单
    private static final String JDZIYING = "10013";                 //京东自营
    private static final String WANGGOUJISHIFENLEI = "10017";       //网购极速分类
    /**
     * Opens VideoDetailActivity with a fixed "fromClickUtil" extra of 1 and reads nothing from the
     * event.
     */
    private static final String SUPERDETAIL = "10018";
    private static final String ABOUTAPP = "10019";                 //关于APP

    private static final String JDSHOUYE = "10014";                 //京东首页

    private static final String WODETUANDUI = "20021";              //我的团队(粉丝)

    private static final String TBDINGDAN = "20022";                //淘宝订单

    private static final String XINYONGKADINGDAN = "20030";         //信用卡订单

    private static final String JDDINGDAN = "20023";                //京东订单

    private static final String XIAOXI = "20025";                   //消息

    private static final String YUNFADAN = "20027";                 //云发单

    private static final String GOUWUCHE = "20031";                 //购物车

    /**
     * Shares a no-op branch with GOUWUCHE so that this id is silently accepted instead of reaching
     * the default upgrade toast.
     */
    private static final String AD = "20035";

    private static final String JDSOUSUO = "30036";                 //京东搜索
    private static final String PDDSOUSUO = "30037";                //拼多多搜索

    private static final String TBDIANPU = "50050";                 //淘宝店铺
    private static final String TBGUANFANGMOKUAI = "50051";         //淘宝官方模块

    private static final String JDXIANGQING = "30040";              //京东详情
    private static final String PDDXIANGQING = "30041";             //拼多多详情
    private static final String XIAOXITANCHUANG = "30042";          //消息弹窗
    private static final String TBXIANGQING = "30043";              //淘宝详情
    /**
     * Logged-in users get GoodsListOneActivity with the event content as the "type" extra.
     */
    private static final String ZHALANZIFENLEI = "30044";

    private static final String WEIPINHUI = "10063";                //唯品会

    private static final String SUNING = "10062";                   //苏宁易购

    private static final String VIBRATE = "10074";                  //震动

    private static final String DIYBANNERWEB = "50047";             //自定义Banner


    /**
     * Has a different value from TBDINGDAN: this id opens an order page in the external app or an
     * in-app web page, while TBDINGDAN opens MyOrderActivity with "flatform" 0.
     */
    private static final String TBORDER = "20006";                  //淘宝订单
    private static final String TBSOUSUO = "30035";                 //淘宝搜索

    private static final String BAOKUANKANHUO = "30073";            //爆款看货

    /**
     * Needs a backend-generated link; the branch calls getCommonLink, which decides the
     * destination from the event params and the server reply.
     */
    private static final String COMMONACTIVITY = "40001";
    private static final String DUOMAI_NEW = "40002";            //多麦通用连接

    private static final String PDDSHANGCHENG = "40058";            //拼多多商城


    private static final String BOFANGSHIPIN = "30045";             //播放视频

    private static final String DITUISUSAISHANGCHUAN = "30038";     //地推素材上传

    /**
     * Reads the stored "changeData" JSON and, depending on its agree status, shows ChangeDialog or
     * a toast.
     */
    private static final String CHANGE = "20010";                   //变更

    private static final String QITAAPP = "60056";                 //跳转其他APP

    private static final String JUMPPROGRAM = "20007";              //小程序跳转

    private static final String DUOMAI = "30076";                   //多麦
    /**
     * Starts whatever class is named by the params desc, resolved by reflection; a bad name is
     * swallowed without feedback.
     */
    private static final String ANYPAGE = "40005";                   //跳转到任意页面

    private static final String JDNEWDETAIL = "40003";                   //京东新版

    private static final String ZHANSHIWEB = "50052";                   //展示网页

    private static final String SHAREMINI = "40004";                   //分享小程序

    /**
     * Carries an article id in the event content and a category id in params content, both
     * forwarded to MiaoShuoArticleActivity.
     */
    private static final String MMSXIANGQING = "40046";

    /**
     * Chooses between WelfareCentreActivity and replaying a stored sign-in event, depending on two
     * stored switches.
     */
    private static final String NIANXINGHUODONG = "20032";

    private static final String YAOQINGHAIBAO = "20033";   //邀请海报

    private static final String COLLECTION = "20002";   //收藏

    private static final String AUTOSEND = "20003";   //自动发单

    private static final String FOOTPRINT = "20004";   //足迹

    private static final String XINSHOUBANGZHU = "20026";   //新手帮助

    private static final String FEEDBACK = "20005";   //意见反馈

    private static final String CONTACT = "20072";   //联系

    private static final String JINDOU = "20009";   //金豆

    private static final String SETTING = "20008";   //设置

    private static final String PERSONAlINFO = "20001";   //个人信息

    private static final String COMMONINFO = "20000";   //常用资料

    /**
     * Shares its meaning with QIANBAO2 but opens a different class: this one loads the wallet
     * activity by name through reflection, QIANBAO2 opens the imported MyWalletActivity directly.
     */
    private static final String QIANBAO1 = "20077";   //钱包

    private static final String QIANBAO2 = "20028";   //钱包

    private static final String XINYONGKA = "20029";   //信用卡

    private static final String PDDDINGDAN = "20024";   //拼多多订单

    private static final String XIAOCHENGXU = "60061";   //小程序

    private static final String TBJDPDDHUICHANG = "60057";   //淘宝京东拼多多会场

    private static final String ZHUANLIANGONGJU= "20034";   //转链工具

    private static final String WAIBULIULANQI = "60053";   //外部浏览器

    /**
     * The URL may contain the literal placeholder "{pid}", which clickMethod and getPid replace
     * with a value fetched from the server before opening the browser.
     */
    private static final String WAIBULIULANQI_PID = "60054";   //外部浏览器（带pid）

    private static final String WAIBULIULANQI_APPID = "60055";   //外部浏览器（带appid）

    private static final String PDDBANGDAN = "30059";   //拼多多榜单

    private static final String APP_WEIPINHUI_GOOB = "30065";   //APP 跳唯品会商品

    private static final String WEIPINHUI_GOOB = "30067";   //H5 跳转唯品会商品

    private static final String SN_HD = "30068";   //H5 跳转苏宁活动

    private static final String APP_SUNING_GOOB = "40064";   //APP 跳转苏宁商品

    private static final String SN_GOOB = "40066";   //H5 跳转苏宁商品

    private static final String ACTIVITYWEB = "50048";   //活动网页

    private static final String VPH = "30077";   //唯品会网页

    private static final String SQDAILIWEB = "50000";   //申请代理

    private static final String AddOil = "20075";   //加油

    private static final String SEARCH_VIP = "30071";   //APP搜索查询唯品会

    private static final String SEARCH_SUNING = "30070";   //APP搜索查询苏宁

    private static final String VIPACTIVITY = "30069";   //跳转唯品会活动

    /**
     * Keeps the task returned by the Kepler openAppWebViewPage call in getMyTbUrl; the status
     * callback resets it to null for every status other than 1.
     */
    private static KelperTask mKelperTask;


    /**
     * Entry point for every configured click and push. tag "push" selects the variant that sets
     * FLAG_ACTIVITY_NEW_TASK and "flag" 1; "Home" is used by the sign-in replay below; any other
     * non-null value takes the ordinary path. Branches that need a server-generated link return
     * before navigation happens, which is then done from the helper's onSuccess callback.
     */
    public static void clickMethodActivity(final Context mContext, final String tag, EventBean mEventBean) {
        Utils.showLog("sdfsdfdf111", String.valueOf(mEventBean));
        // Returning here also keeps the String switch below safe, since switching on a null String
        // throws a NullPointerException; an empty id is likewise dropped instead of reaching the
        // default toast.
        if (mEventBean == null || TextUtils.isEmpty(mEventBean.getEvent_id())) {
            return;
        }
        // One shared Intent used by the branches that fill it with setClass and extras; branches
        // that build their own local Intent leave it untouched, and each call gets a fresh one, so
        // extras never leak between events.
        Intent mIntent = new Intent();
        // Removes only the first leading zero and writes the result back into the caller's bean:
        // "010001" becomes "10001" and matches NINE_POINT_NINE, while "0010001" becomes "010001"
        // and falls to the default toast. replaceFirst takes a regex, but "0" matches only the
        // literal character.
        if (mEventBean.getEvent_id().startsWith("0")) {
            mEventBean.setEvent_id(mEventBean.getEvent_id().replaceFirst("0", ""));
        }
        // Java compares the String cases with equals, so ids must match exactly, including case
        // and surrounding whitespace.
        switch (mEventBean.getEvent_id()) {
            // Both ids are accepted and ignored; removing them from this case would make them show
            // the upgrade toast in the default branch.
            case AD:
            case GOUWUCHE:
                break;

            // title comes from params content, isOpen from the event content and isShare from
            // params status; jumpToShop uses isOpen to choose an in-app web view ("0") or an
            // external ACTION_VIEW ("1"). A logged-out user gets no login screen here, unlike most
            // other branches.
            case PDDSHANGCHENG: {           // 跳转到拼多多商城
                ParamsBean mParamsBean = mEventBean.getParams();
                String title = mParamsBean.getContent();
                String isOpen = mEventBean.getContent();
                String isShare = mParamsBean.getStatus();
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    jumpToShop(mContext, title, isOpen, isShare);
                }
                break;
            }

            // Passes DUOMAI_NEW as the click id so getDuomaiLink opens FanLiActivity with the
            // params fields; DUOMAI takes the same request but opens GengShengActivity instead.
            case DUOMAI_NEW:          //多麦通用连接
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    getDuomaiLink(mContext, mEventBean.getContent(), mEventBean, DUOMAI_NEW);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            // Launches a WeChat mini program whose id and path come from stored settings, not from
            // the event, so the same program opens for every event with this id.
            case JUMPPROGRAM: {           // 小程序跳转
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = Utils.getData(mContext, "mini_original_id", "YOUR_MINI_PROGRAM_ID");
                    // Builds the path by appending the stored app_id as a query: with no stored
                    // mini_path and app_id "a1" the path is "pages/index/index?login_appid=a1".
                    // The stored mini_path must not already contain "?", since "?login_appid=" is
                    // always appended.
                    req.path = Utils.getData(mContext, "mini_path", "pages/index/index") + "?login_appid="
                            + Utils.getData(mContext, "app_id", "");
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            }

            // FOOTPRINT, FEEDBACK, AUTOSEND and COLLECTION follow the same shape: a logged-in user
            // gets the target screen with no extras, anyone else gets LoginAndRegisterActivity;
            // neither path sets FLAG_ACTIVITY_NEW_TASK, whatever the tag.
            case FOOTPRINT:               //足迹
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    mContext.startActivity(new Intent(mContext, FootprintsActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            case FEEDBACK:               //意见反馈
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    mContext.startActivity(new Intent(mContext, FeedbackSecondActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;


            case AUTOSEND:             //自动发单
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    mContext.startActivity(new Intent(mContext, AutomaticSettingActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            case COLLECTION:          //收藏
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    mContext.startActivity(new Intent(mContext, FavoritesActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            // Unlike JUMPPROGRAM, the mini program id is taken from the event content and the page
            // path from params content, so each event names its own target; params must be
            // non-null here.
            case XIAOCHENGXU: {            //小程序
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    ParamsBean miniParamsBean = mEventBean.getParams();
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

                    req.userName = mEventBean.getContent();

                    req.path = miniParamsBean.getContent();

                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }

                break;
            }

            // Only the exact values "short" and "long" vibrate, passing 200 and 500 to
            // TipHelp.Vibrate; any other content, including null, does nothing.
            case VIBRATE:             //震动反馈
                if ("short".equals(mEventBean.getContent())) {
                    TipHelp.Vibrate(mContext, 200L);
                } else if ("long".equals(mEventBean.getContent())) {
                    TipHelp.Vibrate(mContext, 500L);
                }
                break;

            // The content link and params type are read before the login check, so params must be
            // non-null even for logged-out users.
            case TBJDPDDHUICHANG: {           //淘宝京东拼多多会场
                String content = mEventBean.getContent();
                String type = mEventBean.getParams().getType();
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    // Type "0" additionally requires need_access_token to be anything other than
                    // "1", otherwise the relation-id dialog is shown instead; types "1" and "2" go
                    // straight to getMyTbUrl, and any other type does nothing. The same type
                    // string is forwarded so getMyTbUrl can choose how to open the returned link.
                    switch (type) {
                        case "0":
                            if ("1".equals(Utils.getData(mContext, "need_access_token", "0"))) {
                                SetRelationIdUtil.showRelationIdDialog(mContext);
                            } else {
                                getMyTbUrl(content, mContext, "0");
                            }
                            break;
                        case "1":
                            getMyTbUrl(content, mContext, "1");
                            break;
                        case "2":
                            getMyTbUrl(content, mContext, "2");
                            break;
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            }

            // No event data is used: getOilUrl fetches the target URL from the server and opens
            // TeamOilActivity itself.
            case AddOil:           //加油

                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    getOilUrl(mContext);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }

                break;

            case YAOQINGHAIBAO:           // 邀请海报

                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    mContext.startActivity(new Intent(mContext, ShareActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }

                break;

            // Same request as DUOMAI_NEW, but the DUOMAI click id makes getDuomaiLink open
            // GengShengActivity with needLocation "1" rather than FanLiActivity.
            case DUOMAI:               //多麦

                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    getDuomaiLink(mContext, mEventBean.getContent(), mEventBean, DUOMAI);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            // The tag is reduced to a boolean so the asynchronous helper can decide later whether
            // to add FLAG_ACTIVITY_NEW_TASK; SN_HD, VIPACTIVITY and SN_GOOB below use the same
            // pattern.
            case WEIPINHUI_GOOB:        //H5 跳转唯品会商品
                if ("push".equals(tag)) {
                    staVIP(mContext, mEventBean.getContent(), true);
                } else {
                    staVIP(mContext, mEventBean.getContent(), false);
                }
                break;

            case SN_HD:        // H5 跳转苏宁活动

                if ("push".equals(tag)) {
                    staSuNIng_HD(mContext, mEventBean.getContent(), true);
                } else {
                    staSuNIng_HD(mContext, mEventBean.getContent(), false);
                }

                break;

            case VIPACTIVITY:        //跳转唯品会活动
                if ("push".equals(tag)) {
                    vipActivity(mContext, mEventBean.getContent(), true);
                } else {
                    vipActivity(mContext, mEventBean.getContent(), false);
                }
                break;

            case SN_GOOB:        //H5 跳转苏宁商品
                if ("push".equals(tag)) {
                    // Maps the event onto the helper's arguments: content is the goods id, params
                    // detail the shop id, params desc the page URL and params content the coupon
                    // URL.
                    staSuNung(mContext, mEventBean.getContent(), mEventBean.getParams().getDetail(),
                            mEventBean.getParams().getDesc(), mEventBean.getParams().getContent(), true);
                } else {
                    staSuNung(mContext, mEventBean.getContent(), mEventBean.getParams().getDetail(),
                            mEventBean.getParams().getDesc(), mEventBean.getParams().getContent(), false);
                }
                break;

            // Only the push variant forwards params content as "shop_id"; the ordinary variant
            // passes just the goods id and "flag" 0, so SuNingGoodsActivity must cope with a
            // missing shop_id.
            case APP_SUNING_GOOB: {        //APP 跳转苏宁商品
                if ("push".equals(tag)) {
                    Intent intent = new Intent(mContext, SuNingGoodsActivity.class);
                    intent.putExtra("SuNing_Goods_ID", mEventBean.getContent());
                    intent.putExtra("shop_id", mEventBean.getParams().getContent());
                    intent.putExtra("flag", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, SuNingGoodsActivity.class);
                    intent.putExtra("SuNing_Goods_ID", mEventBean.getContent());
                    intent.putExtra("flag", 0);
                    mContext.startActivity(intent);
                }
                break;
            }

            // Same shape as APP_SUNING_GOOB but with no shop id in either variant.
            case APP_WEIPINHUI_GOOB: {        //APP 跳唯品会商品
                if ("push".equals(tag)) {
                    Intent intent = new Intent(mContext, WeiPingHuiGoodActivity.class);
                    intent.putExtra("WPH_Goods_ID", mEventBean.getContent());
                    intent.putExtra("flag", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, WeiPingHuiGoodActivity.class);
                    intent.putExtra("WPH_Goods_ID", mEventBean.getContent());
                    intent.putExtra("flag", 0);
                    mContext.startActivity(intent);
                }
                break;
            }

            // Passes the event content unchanged as the URL; nothing is appended, unlike
            // ACTIVITYWEB and WAIBULIULANQI_APPID.
            case VPH: {       // 唯品会网页
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    Intent intent = new Intent(mContext, VPHWebActivity.class);
                    intent.putExtra("url", mEventBean.getContent());
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            }

            // No login check: any URI in the content is handed to the system with ACTION_VIEW, so
            // whichever app claims the scheme opens it. If nothing can handle the URI,
            // startActivity throws ActivityNotFoundException, which this branch does not catch.
            case WAIBULIULANQI: {      //外部浏览器
                String content = mEventBean.getContent();
                if ("push".equals(tag)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(content));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(content));
                    mContext.startActivity(intent);
                }
                break;
            }

            // Checks login here and again inside clickMethod; only clickMethod looks for the
            // "{pid}" placeholder.
            case WAIBULIULANQI_PID: {      //外部浏览器（链接中的{pid}会被替换）
                String content = mEventBean.getContent();
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    clickMethod(mContext, content);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            }

            // Appends the stored app_id with "&" when the content already has a query and with "?"
            // otherwise: "page?x=1" becomes "page?x=1&appid=a1", "page" becomes "page?appid=a1". A
            // logged-out push does nothing at all, while a logged-out ordinary click goes to the
            // login screen.
            case WAIBULIULANQI_APPID: {      //外部浏览器（链接后拼接appid）
                String content = mEventBean.getContent();
                String fullUrl;
                if (content.contains("?")) {
                    fullUrl = content + "&appid=" + Utils.getData(mContext, "app_id", "");
                } else {
                    fullUrl = content + "?appid=" + Utils.getData(mContext, "app_id", "");
                }
                if ("push".equals(tag)) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(fullUrl));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                        mContext.startActivity(intent);
                    }
                } else {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(fullUrl));
                        mContext.startActivity(intent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                    }
                }
                break;
            }

            // Opens PushWebActivity with the content as URL for both tags; the two variants differ
            // only in the task flag and the "flag" extra.
            case ZHANSHIWEB: {
                String content = mEventBean.getContent();
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, PushWebActivity.class);
                    // Sends an empty title rather than leaving the extra out, so the receiver
                    // always finds a "title" string, whether params is null or only its content
                    // is.
                    if (mEventBean.getParams() != null && mEventBean.getParams().getContent() != null) {
                        mIntent.putExtra("title", mEventBean.getParams().getContent());
                    } else {
                        mIntent.putExtra("title", "");
                    }
                    mIntent.putExtra("url", content);
                    mIntent.putExtra("flag", 1);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, PushWebActivity.class);
                    if (mEventBean.getParams() != null && mEventBean.getParams().getContent() != null) {
                        mIntent.putExtra("title", mEventBean.getParams().getContent());
                    } else {
                        mIntent.putExtra("title", "");
                    }
                    mIntent.putExtra("url", content);
                    mIntent.putExtra("flag", 0);
                    mContext.startActivity(mIntent);
                }
                break;
            }

            // params is dereferenced before the tag is checked, so an event without params fails
            // here on either path.
            case MMSXIANGQING: {
                ParamsBean miaoParamsBean = mEventBean.getParams();
                String articleId = mEventBean.getContent();
                String categoryId = miaoParamsBean.getContent();
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, MiaoShuoArticleActivity.class);
                    mIntent.putExtra("articleId", articleId);
                    mIntent.putExtra("categoryId", categoryId);
                    mIntent.putExtra("flag", 1);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, MiaoShuoArticleActivity.class);
                    mIntent.putExtra("articleId", articleId);
                    mIntent.putExtra("categoryId", categoryId);
                    mIntent.putExtra("flag", 0);
                    mContext.startActivity(mIntent);
                }
                break;
            }


            // Adds FLAG_ACTIVITY_NEW_TASK on every path, regardless of tag, unlike most branches
            // where only push adds it.
            case ZHUANLIANGONGJU: {            //转链工具
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    Intent intent = new Intent(mContext, ChainUtilActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            }

            case ABOUTAPP:                     //关于APP
                mContext.startActivity(new Intent(mContext, AboutAppActivity.class));
                break;

            case MMS: {
                if ("push".equals(tag)) {
                    Intent intent = new Intent(mContext, MiaoMiaoShuoActivity.class);
                    intent.putExtra("flag", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MiaoMiaoShuoActivity.class);
                    intent.putExtra("flag", 0);
                    mContext.startActivity(intent);
                }
                break;
            }

            case ZHALANZIFENLEI: {
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    Intent intent = new Intent(mContext, GoodsListOneActivity.class);
                    // The try block covers only putExtra, so whatever happens the activity is
                    // still started on the next step, with or without the "type" extra.
                    try {
                        intent.putExtra("type", mEventBean.getContent());
                    } catch (Exception e) {

                    }
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }

                break;
            }

            // When the current top activity is the in-app web container GengShengActivity, the
            // video is handed to it over EventBus instead of opening a new screen; getTopActivity
            // returns the fully qualified name, so the comparison string must include the package.
            case BOFANGSHIPIN: {               //播放视频
                // 当前页面是网页容器时交给页面内播放
                if ("com.zalvemex.shi_niu.ui.activity_web.GengShengActivity".equals(getTopActivity(mContext))) {

                    // Only works if the GengShengActivity instance is registered on the default
                    // EventBus with a subscriber for VideoPlay; otherwise the event is posted with
                    // no receiver and nothing plays.
                    EventBus.getDefault().post(new VideoPlay(mEventBean.getContent()));

                } else {
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("video_url", mEventBean.getContent());
                    mContext.startActivity(intent);
                }


                break;
            }


            // The standard two-way pattern used by many branches below: push adds
            // FLAG_ACTIVITY_NEW_TASK and "flag" 1, any other tag passes "flag" 0, and the target
            // activity is the same either way.
            case NINE_POINT_NINE:                               //9.9包邮
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, BkbAndSbkbActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mIntent.putExtra("flag", 1);
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, BkbAndSbkbActivity.class);
                    mIntent.putExtra("flag", 0);
                    mContext.startActivity(mIntent);
                }
                break;

            // Login-gated; everything else, including how the reply is opened, is decided inside
            // getCommonLink from the event params.
            case COMMONACTIVITY:

                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    getCommonLink(mContext, mEventBean);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }

                break;

            // The push variant fills the shared mIntent while the ordinary variant builds a local
            // Intent; both end with the same class and "flag" extra.
            case PINPAIGOU: {                                    //品牌购
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, GoodCouponActivity.class);
                    mIntent.putExtra("flag", 1);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    Intent intent = new Intent(mContext, GoodCouponActivity.class);
                    intent.putExtra("flag", 0);
                    mContext.startActivity(intent);
                }
                break;
            }

            // Both variants pass the fixed "jumptype" value "tqg" to TaoQiangGouActivity alongside
            // the usual flag.
            case TAOQIANGGOU:                                  //淘抢购
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, TaoQiangGouActivity.class);
                    mIntent.putExtra("jumptype", "tqg");
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("flag", 1);

                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, TaoQiangGouActivity.class);
                    mIntent.putExtra("jumptype", "tqg");
                    mIntent.putExtra("flag", 0);
                    mContext.startActivity(mIntent);
                }
                break;


            case JUHUASUAN:                                      //聚划算
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, JuHuaSuanNewActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mIntent.putExtra("flag", 1);
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, JuHuaSuanNewActivity.class);
                    mIntent.putExtra("flag", 0);
                    mContext.startActivity(mIntent);
                }
                break;


            // Starts HomePaihangActivity with no extras and no task flag, whatever the tag.
            case SHISHIBANGDAN:                              //实时榜单
                mContext.startActivity(new Intent(mContext, HomePaihangActivity.class));
                break;


            case SOUSUO:                                                     //搜索
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, SearchDataActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mIntent.putExtra("flag", 1);
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, SearchDataActivity.class);
                    mIntent.putExtra("flag", 0);
                    mContext.startActivity(mIntent);
                }
                break;

            // The search branches share SearchResultActivity and select the source through
            // "chooseFlag": JDSOUSUO passes "2", PDDSOUSUO "1", SEARCH_SUNING "3" and SEARCH_VIP
            // "4", each with the keyword in "kwd".
            case JDSOUSUO:                                                     //京东搜索
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, SearchResultActivity.class);
                    mIntent.putExtra("flag", 1);
                    mIntent.putExtra("kwd", mEventBean.getContent());
                    mIntent.putExtra("chooseFlag", "2");
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, SearchResultActivity.class);
                    mIntent.putExtra("flag", 0);
                    mIntent.putExtra("kwd", mEventBean.getContent());
                    mIntent.putExtra("chooseFlag", "2");
                    mContext.startActivity(mIntent);
                }
                break;

            case PDDSOUSUO:                                                     //拼多多搜索
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, SearchResultActivity.class);
                    mIntent.putExtra("flag", 1);
                    mIntent.putExtra("chooseFlag", "1");
                    mIntent.putExtra("kwd", mEventBean.getContent());
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, SearchResultActivity.class);
                    mIntent.putExtra("flag", 0);
                    mIntent.putExtra("kwd", mEventBean.getContent());
                    mIntent.putExtra("chooseFlag", "1");
                    mContext.startActivity(mIntent);
                }
                break;

            // Forwards params content and desc as "type1" and "type2" and the event content as
            // "url"; unlike TBGUANFANGMOKUAI it skips the need_access_token check.
            case TBDIANPU: {           //淘宝店铺
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    ParamsBean shopParamsBean = mEventBean.getParams();
                    mIntent.setClass(mContext, TbWebUrlActivity.class);
                    mIntent.putExtra("type1", shopParamsBean.getContent());
                    mIntent.putExtra("type2", shopParamsBean.getDesc());
                    mIntent.putExtra("url", mEventBean.getContent());
                    mContext.startActivity(mIntent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            }

            // A logged-in user whose stored need_access_token is "1" gets the relation-id dialog
            // and no navigation; any other stored value, including the default "0", opens
            // TbWebUrlActivity.
            case TBGUANFANGMOKUAI: {           //淘宝官方模块跳转
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    if ("1".equals(Utils.getData(mContext, "need_access_token", "0"))) {
                        SetRelationIdUtil.showRelationIdDialog(mContext);
                    } else {
                        ParamsBean moduleParamsBean = mEventBean.getParams();
                        mIntent.setClass(mContext, TbWebUrlActivity.class);
                        mIntent.putExtra("type1", moduleParamsBean.getContent());
                        mIntent.putExtra("type2", moduleParamsBean.getDesc());
                        mIntent.putExtra("url", mEventBean.getContent());
                        mContext.startActivity(mIntent);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            }

            // Opens an activity page in one of the web containers; params must be present because
            // its type and status are read before any check, and the type string chooses the
            // container and its extras.
            case ACTIVITYWEB: {           //活动页面
                String content = mEventBean.getContent();
                // Same appid rule as WAIBULIULANQI_APPID: content "act?id=3" with app_id "a1"
                // yields "act?id=3&appid=a1", content "act" yields "act?appid=a1".
                String fullUrl = content.contains("?") ? content + "&appid=" + Utils.getData(mContext, "app_id", "")
                        : content + "?appid=" + Utils.getData(mContext, "app_id", "");
                ParamsBean webParamsBean = mEventBean.getParams();
                String type = webParamsBean.getType();
                String status;
                // A missing or empty params status becomes "0", so every container started below
                // receives a non-empty "needLocation" extra.
                if (!TextUtils.isEmpty(webParamsBean.getStatus())) {
                    status = webParamsBean.getStatus();
                } else {
                    status = "0";
                }
                // On the push path a logged-out user or a user who still needs an access token
                // lands on MainActivity rather than on the login screen or the relation dialog
                // used by ordinary clicks.
                if ("push".equals(tag)) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        if ("1".equals(Utils.getData(mContext, "need_access_token", "0"))) {
                            mIntent.setClass(mContext, MainActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                            mContext.startActivity(mIntent);
                        } else {
                            // Types "0" and "1" both open GengShengActivity with tabBar 1; "2"
                            // uses tabBar 0; "3" opens MultipleWebActivity with "intercept" 1; "4"
                            // adds "needJump" 1. Any other type starts nothing.
                            switch (type) {
                                case "0":
                                case "1":
                                    mIntent.setClass(mContext, GengShengActivity.class);
                                    mIntent.putExtra("flag", 1);
                                    mIntent.putExtra("tabBar", 1);
                                    mIntent.putExtra("needLocation", status);
                                    mIntent.putExtra("url", fullUrl);
                                    mIntent.putExtra("isClose", mEventBean.getParams().getIsClose());
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(mIntent);
                                    break;
                                case "2":
                                    mIntent.setClass(mContext, GengShengActivity.class);
                                    mIntent.putExtra("flag", 1);
                                    mIntent.putExtra("tabBar", 0);
                                    mIntent.putExtra("needLocation", status);
                                    mIntent.putExtra("flag", 1);
                                    mIntent.putExtra("url", fullUrl);
                                    mIntent.putExtra("isClose", mEventBean.getParams().getIsClose());
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(mIntent);
                                    break;
                                case "3":
                                    mIntent.setClass(mContext, MultipleWebActivity.class);
                                    mIntent.putExtra("flag", 1);
                                    mIntent.putExtra("tabBar", 0);
                                    mIntent.putExtra("intercept", 1);
                                    mIntent.putExtra("needLocation", status);
                                    mIntent.putExtra("isClose", mEventBean.getParams().getIsClose());
                                    mIntent.putExtra("url", fullUrl);
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(mIntent);
                                    break;
                                case "4":
                                    mIntent.setClass(mContext, GengShengActivity.class);
                                    mIntent.putExtra("flag", 1);
                                    mIntent.putExtra("tabBar", 1);
                                    mIntent.putExtra("needJump", 1);
                                    mIntent.putExtra("needLocation", status);
                                    mIntent.putExtra("isClose", mEventBean.getParams().getIsClose());
                                    mIntent.putExtra("url", fullUrl);
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(mIntent);
                                    break;
                            }
                        }
                    } else {
                        mIntent.setClass(mContext, MainActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                        mContext.startActivity(mIntent);
                    }
                } else if ("1".equals(type)) {
                    mIntent.setClass(mContext, GengShengActivity.class);
                    mIntent.putExtra("flag", 0);
                    mIntent.putExtra("url", fullUrl);
                    mIntent.putExtra("isClose", mEventBean.getParams().getIsClose());
                    mIntent.putExtra("needLocation", status);
                    mIntent.putExtra("tabBar", 1);
                    mContext.startActivity(mIntent);
                } else if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    if ("1".equals(Utils.getData(mContext, "need_access_token", "0"))) {
                        Utils.showLog("aaaassss", Utils.getData(mContext, "need_access_token", "0"));
                        SetRelationIdUtil.showRelationIdDialog(mContext);
                    } else {
                        switch (type) {
                            case "0":
                                mIntent.setClass(mContext, GengShengActivity.class);
                                mIntent.putExtra("flag", 0);
                                mIntent.putExtra("tabBar", 1);
                                mIntent.putExtra("needLocation", status);
                                mIntent.putExtra("isClose", mEventBean.getParams().getIsClose());
                                mIntent.putExtra("url", fullUrl);
                                mContext.startActivity(mIntent);
                                break;
                            case "2":
                                mIntent.setClass(mContext, GengShengActivity.class);
                                mIntent.putExtra("flag", 0);
                                mIntent.putExtra("needLocation", status);
                                mIntent.putExtra("tabBar", 0);
                                mIntent.putExtra("isClose", mEventBean.getParams().getIsClose());
                                mIntent.putExtra("url", fullUrl);
                                mContext.startActivity(mIntent);
                                break;
                            case "3":
                                mIntent.setClass(mContext, MultipleWebActivity.class);
                                mIntent.putExtra("flag", 0);
                                mIntent.putExtra("tabBar", 0);
                                mIntent.putExtra("intercept", 1);
                                mIntent.putExtra("needLocation", status);
                                mIntent.putExtra("isClose", mEventBean.getParams().getIsClose());
                                mIntent.putExtra("url", fullUrl);
                                mContext.startActivity(mIntent);
                                break;
                            case "4":
                                mIntent.setClass(mContext, GengShengActivity.class);
                                mIntent.putExtra("flag", 0);
                                mIntent.putExtra("tabBar", 1);
                                mIntent.putExtra("needJump", 1);
                                mIntent.putExtra("isClose", mEventBean.getParams().getIsClose());
                                mIntent.putExtra("needLocation", status);
                                mIntent.putExtra("url", fullUrl);
                                mContext.startActivity(mIntent);
                                break;
                        }
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }

                break;
            }

            case PDDBANGDAN:          //拼多多榜单
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, DuoDuoBdActivity.class);
                    mIntent.putExtra("flag", 1);
                    mIntent.putExtra("title", mEventBean.getContent());
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, DuoDuoBdActivity.class);
                    mIntent.putExtra("flag", 0);
                    mIntent.putExtra("title", mEventBean.getContent());
                    mContext.startActivity(mIntent);
                }
                break;

            case PDD:                                                        //拼多多
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, DuoDuoActivity.class);
                    mIntent.putExtra("flag", 1);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, DuoDuoActivity.class);
                    mIntent.putExtra("flag", 0);
                    mContext.startActivity(mIntent);
                }
                break;

            // Starts NightListActivity with the shared Intent and no extras, ignoring the tag.
            case GUOYEDAN:                                                  //过夜单
                mIntent.setClass(mContext, NightListActivity.class);
                mContext.startActivity(mIntent);
                break;

            // Both variants pass a fixed "rank" of "1" and a fixed title to JdAdActivity.
            case JDZIYING:                                                  //京东自营
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, JdAdActivity.class);
                    mIntent.putExtra("flag", 1);
                    mIntent.putExtra("rank", "1");
                    mIntent.putExtra("title", "京东-京东自营");
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, JdAdActivity.class);
                    mIntent.putExtra("flag", 0);
                    mIntent.putExtra("rank", "1");
                    mIntent.putExtra("title", "京东-京东自营");
                    mContext.startActivity(mIntent);
                }
                break;

            case JDSHOUYE:                           //京东首页
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, JdActivity.class);
                    mIntent.putExtra("flag", 1);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, JdActivity.class);
                    mIntent.putExtra("flag", 0);
                    mContext.startActivity(mIntent);
                }
                break;

            case WANGGOUJISHIFENLEI:                 //网购极速分类
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    mContext.startActivity(new Intent(mContext, CategoryChildActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            case SUNING:                            //苏宁
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, SuNinActivity.class);
                    mIntent.putExtra("flag", 1);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, SuNinActivity.class);
                    mIntent.putExtra("flag", 0);
                    mContext.startActivity(mIntent);
                }
                break;

            // Logged-in users whose stored is_agents equals "3" open the event content URL in
            // GengShengActivity with tabBar 1 and needJump 1; other logged-in users get
            // ShenQingDaiLiActivity. Every outcome funnels into the single startActivity below.
            case SQDAILIWEB: {                   //申请代理
                Intent intent;
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                        intent = new Intent(mContext, GengShengActivity.class);
                        intent.putExtra("flag", 0);
                        intent.putExtra("tabBar", 1);
                        intent.putExtra("needJump", 1);
                        intent.putExtra("url", mEventBean.getContent());
                    } else {
                        intent = new Intent(mContext, ShenQingDaiLiActivity.class);
                    }
                } else {
                    intent = new Intent(mContext, LoginAndRegisterActivity.class);
                }
                mContext.startActivity(intent);
                break;
            }

            // Passes "type" "user" together with the content URL to UserWebActivity on both paths.
            case DIYBANNERWEB: {      //自定义BannerWeb
                String content = mEventBean.getContent();
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, UserWebActivity.class);
                    mIntent.putExtra("type", "user");
                    mIntent.putExtra("flag", 1);
                    mIntent.putExtra("url", content);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, UserWebActivity.class);
                    mIntent.putExtra("type", "user");
                    mIntent.putExtra("flag", 0);
                    mIntent.putExtra("url", content);
                    mContext.startActivity(mIntent);
                }
                break;
            }

            // params desc must be a fully qualified class name such as the names in this file's
            // imports. A missing class, a class that is not a declared activity, or null params
            // all throw, and the empty catch swallows each case with no message to the user.
            case ANYPAGE:                       //页面随意跳

                try {
                    Class c = Class.forName(mEventBean.getParams().getDesc());
                    mContext.startActivity(new Intent(mContext, c));
                } catch (Exception e) {

                }


                break;

            case WEIPINHUI:                    //唯品会
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, HWeiPinHuiActivity.class);
                    mIntent.putExtra("flag", 1);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, HWeiPinHuiActivity.class);
                    mIntent.putExtra("flag", 0);
                    mContext.startActivity(mIntent);
                }
                break;

            case SEARCH_VIP:                    //APP搜索查询唯品会
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, SearchResultActivity.class);
                    mIntent.putExtra("kwd", mEventBean.getContent());
                    mIntent.putExtra("flag", 1);
                    mIntent.putExtra("chooseFlag", "4");
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, SearchResultActivity.class);
                    mIntent.putExtra("kwd", mEventBean.getContent());
                    mIntent.putExtra("flag", 0);
                    mIntent.putExtra("chooseFlag", "4");
                    mContext.startActivity(mIntent);
                }
                break;

            case SEARCH_SUNING:                    //APP搜索查询苏宁
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, SearchResultActivity.class);
                    mIntent.putExtra("kwd", mEventBean.getContent());
                    mIntent.putExtra("flag", 1);
                    mIntent.putExtra("chooseFlag", "3");
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, SearchResultActivity.class);
                    mIntent.putExtra("kwd", mEventBean.getContent());
                    mIntent.putExtra("flag", 0);
                    mIntent.putExtra("chooseFlag", "3");
                    mContext.startActivity(mIntent);
                }
                break;

            // Unlike the other search ids, the keyword goes in a "search" extra and no
            // "chooseFlag" is set.
            case TBSOUSUO:                    //淘宝搜索
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, SearchResultActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mIntent.putExtra("flag", 1);
                    mIntent.putExtra("search", mEventBean.getContent());
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, SearchResultActivity.class);
                    mIntent.putExtra("flag", 0);
                    mIntent.putExtra("search", mEventBean.getContent());
                    mContext.startActivity(mIntent);
                }
                break;

            // Opens a fixed order-list URL directly in the installed app's browser activity, found
            // by package and class name; when Utils.isClientAvailable reports the package missing,
            // the same URL opens in TbOrderWebActivity and a toast tells the user the client is
            // not installed.
            case TBORDER: {                                   //淘宝订单
                if (Utils.isClientAvailable(mContext, "com.taobao.taobao")) {
                    Intent webIntent = new Intent();
                    webIntent.setAction("Android.intent.action.VIEW");
                    webIntent.setData(Uri.parse("https://h5.m.taobao.com/mlapp/olist.html"));
                    webIntent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                    mContext.startActivity(webIntent);
                } else {
                    // 未安装淘宝时用内置网页打开
                    Intent webIntent = new Intent(mContext, TbOrderWebActivity.class);
                    webIntent.putExtra("title", "淘宝");
                    webIntent.putExtra("url", "https://h5.m.taobao.com/mlapp/olist.html");
                    mContext.startActivity(webIntent);
                    Utils.showToast(mContext, "未安装淘宝客户端!", Toast.LENGTH_SHORT);
                }
                break;
            }

            // changeData is read before the login check, but only used for logged-in users; an
            // empty value does nothing.
            case CHANGE: {

                String changeData = Utils.getData(mContext, "changeData", "");
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    if (!TextUtils.isEmpty(changeData)) {
                        try {
                            ChangeBean changeBean = GsonUtil.GsonToBean(changeData, ChangeBean.class);
                            // agreeStatus 0 shows ChangeDialog with a fixed MGBean; any other
                            // status only shows a toast. A parse failure or a null data object is
                            // caught by the empty catch, leaving the user with no feedback.
                            if (changeBean.getData().getAgreeStatus() == 0) {
                                ChangeDialog changeDialog = new ChangeDialog(mContext, new MGBean("美逛相见，陪伴不变", "", "立即前往 >", "", false), new ChangeDialog.onInnerClick() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isOk) {
                                    }
                                });
                                changeDialog.show();
                            } else {
                                Utils.showToast(mContext,"您已同意",Toast.LENGTH_LONG);
                            }
                        } catch (Exception e) {

                        }

                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            }

            // Requires both a login and a non-empty stored app_id. On the push path a failed check
            // opens MainActivity; on the ordinary path a missing app_id sends the user to login
            // with a toast.
            case XIAOXI:                    //消息
                if ("push".equals(tag)) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        if (!TextUtils.isEmpty(Utils.getData(mContext, "app_id", ""))) {
                            Intent intent = new Intent(mContext, MessageActivity.class);
                            intent.putExtra("flag", 1);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        } else {
                            mIntent.setClass(mContext, MainActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(mIntent);
                        }
                    } else {
                        mIntent.setClass(mContext, MainActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(mIntent);
                    }
                } else {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        if (!TextUtils.isEmpty(Utils.getData(mContext, "app_id", ""))) {
                            Intent intent = new Intent(mContext, MessageActivity.class);
                            intent.putExtra("flag", 0);
                            mContext.startActivity(intent);
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                            Toast.makeText(mContext, "请重新登录!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                    }
                }
                break;

            // When MainActivity is alive in ActivityCollector, LittleActivity receives the
            // message; otherwise MainActivity is started to receive it. With content "42" the
            // "push" extra is "msg+42", so the receiver must split on "+" to recover the type and
            // the content.
            case XIAOXITANCHUANG:                    //消息弹窗
                if (ActivityCollector.isActivityExist(MainActivity.class)) {
                    Intent intent = new Intent(mContext, LittleActivity.class);
                    intent.putExtra("push", "msg+" + mEventBean.getContent());
                    // addFlags is used here instead of setFlags, so the shared flags combine
                    // NEW_TASK with SINGLE_TOP rather than replacing each other.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                } else {
                    mIntent.setClass(mContext, MainActivity.class);
                    mIntent.putExtra("push", "msg+" + mEventBean.getContent());
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(mIntent);
                }
                break;

            // Push users who are not logged in get MainActivity rather than the login screen;
            // ordinary clicks get LoginAndRegisterActivity.
            case XINSHOUBANGZHU:                    //新手帮助
                if ("push".equals(tag)) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        Intent intent = new Intent(mContext, NewUserHelpActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("flag", 1);
                        mContext.startActivity(intent);
                    } else {
                        mIntent.setClass(mContext, MainActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(mIntent);
                    }
                } else {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        Intent intent = new Intent(mContext, NewUserHelpActivity.class);
                        intent.putExtra("flag", 0);
                        mContext.startActivity(intent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                    }
                }
                break;

            // JDDINGDAN, PDDDINGDAN and TBDINGDAN all open MyOrderActivity and differ only in the
            // "flatform" extra: 2, 1 and 0 respectively. A logged-out push does nothing at all,
            // while a logged-out ordinary click opens the login screen.
            case JDDINGDAN:                      //京东订单
                if ("push".equals(tag)) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        mIntent.setClass(mContext, MyOrderActivity.class);
                        mIntent.putExtra("flag", 1);
                        mIntent.putExtra("flatform", 2);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                        mContext.startActivity(mIntent);
                    }
                } else {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        mIntent.setClass(mContext, MyOrderActivity.class);
                        mIntent.putExtra("flag", 0);
                        mIntent.putExtra("flatform", 2);
                        mContext.startActivity(mIntent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                    }
                }
                break;

            case PDDDINGDAN:                  //拼多多订单
                if ("push".equals(tag)) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        mIntent.setClass(mContext, MyOrderActivity.class);
                        mIntent.putExtra("flag", 1);
                        mIntent.putExtra("flatform", 1);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                        mContext.startActivity(mIntent);
                    }
                } else {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        mIntent.setClass(mContext, MyOrderActivity.class);
                        mIntent.putExtra("flag", 0);
                        mIntent.putExtra("flatform", 1);
                        mContext.startActivity(mIntent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                    }
                }
                break;

            case TBDINGDAN:                      //淘宝订单
                if ("push".equals(tag)) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        mIntent.setClass(mContext, MyOrderActivity.class);
                        mIntent.putExtra("flag", 1);
                        mIntent.putExtra("flatform", 0);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                        mContext.startActivity(mIntent);
                    }
                } else {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        mIntent.setClass(mContext, MyOrderActivity.class);
                        mIntent.putExtra("flag", 0);
                        mIntent.putExtra("flatform", 0);
                        mContext.startActivity(mIntent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                    }
                }
                break;

            // Same push and login handling as the order branches: a logged-out push is ignored.
            case WODETUANDUI:                      //我的团队(粉丝)
                if ("push".equals(tag)) {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        mIntent.setClass(mContext, MyFenSiActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.putExtra("flag", 1);
                        mContext.startActivity(mIntent);
                    }
                } else {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        mIntent.setClass(mContext, MyFenSiActivity.class);
                        mIntent.putExtra("flag", 0);
                        mContext.startActivity(mIntent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                    }
                }
                break;

            // Checks run in order: need_access_token "1" shows the relation dialog first, then
            // is_agents "3" opens CloudActivity, and any other logged-in user only sees a
            // permission toast.
            case YUNFADAN:                      //云发单
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    if ("1".equals(Utils.getData(mContext, "need_access_token", "0"))) {
                        Utils.showLog("aaaassss", Utils.getData(mContext, "need_access_token", "0"));
                        SetRelationIdUtil.showRelationIdDialog(mContext);
                    } else if ("3".equals(Utils.getData(mContext, "is_agents", ""))) {
                        mContext.startActivity(new Intent(mContext, CloudActivity.class));
                    } else {
                        Utils.showToast(mContext, "暂无权限!", Toast.LENGTH_SHORT);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            // On push, the branch replaces mIntent with a new one and sends everyone to
            // MainActivity; logged-in users also get a "pushFlag" extra, so MainActivity is what
            // ends up opening the order screen.
            case XINYONGKADINGDAN: // 信用卡订单
                if ("push".equals(tag)) {
                    String is_login = Utils.getData(mContext, "is_login", "");
                    mIntent = new Intent(mContext, MainActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    if ("yes".equals(is_login)) {
                        mIntent.putExtra("pushFlag", "creditCardOrder");
                    }
                    mContext.startActivity(mIntent);
                } else {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        // The order screen opens only after two steps succeed: KDFUtil.getAppKey
                        // with the stored app_id must call success, and KDFInterface must then
                        // report a login for the third-party uid held by Constant.sdkInstance. If
                        // either step fails, nothing happens and no error is shown.
                        new KDFUtil(new KDFUtil.KDFLoginCallback() {
                            @Override
                            public void success(JSONObject json) {
                                if (KDFInterface.getInstance().isLogin(mContext, Constant.sdkInstance.getThirdPartyUid())) {
                                    KDFInterface.getInstance().toOrderActivity(mContext, null);
                                }
                            }

                            @Override
                            public void error(String msg) {

                            }
                        }).getAppKey(Utils.getData(mContext, "app_id", ""));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                    }
                }
                break;

            // Mirrors XINYONGKADINGDAN, but the push extra is "creditCardCenter" and the SDK call
            // opens the card store.
            case XINYONGKA:           // 信用卡
                if ("push".equals(tag)) {
                    String is_login = Utils.getData(mContext, "is_login", "");
                    mIntent = new Intent(mContext, MainActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if ("yes".equals(is_login)) {
                        mIntent.putExtra("pushFlag", "creditCardCenter");
                        // Besides the intent extra, a logged-in push stores push_card_flag "1";
                        // this stored value stays until some other code clears it.
                        Utils.saveData(mContext, "push_card_flag", "1");
                    }
                    mContext.startActivity(mIntent);
                } else {
                    if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                        new KDFUtil(new KDFUtil.KDFLoginCallback() {
                            @Override
                            public void success(JSONObject json) {
                                if (KDFInterface.getInstance().isLogin(mContext, Constant.sdkInstance.getThirdPartyUid())) {
                                    KDFInterface.getInstance().toCardStoreActivity(mContext, null);
                                }
                            }

                            @Override
                            public void error(String msg) {
                                Utils.showLog("fdfdfef", msg);
                            }
                        }).getAppKey(Utils.getData(mContext, "app_id", ""));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                    }
                }
                break;

            // Opens the imported MyWalletActivity directly; compare QIANBAO1, which loads its
            // wallet class by name.
            case QIANBAO2:             //钱包
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    mContext.startActivity(new Intent(mContext, MyWalletActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            // is_open_integral_shop "1" wins over is_open_signIn; if neither stored switch is "1",
            // a logged-in user gets nothing.
            case NIANXINGHUODONG: {
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    if ("1".equals(Utils.getData(mContext, "is_open_integral_shop", "0"))) { // 跳转积分中心
                        mContext.startActivity(new Intent(mContext, WelfareCentreActivity.class));
                    } else if ("1".equals(Utils.getData(mContext, "is_open_signIn", ""))) {  // 执行签到配置的事件
                        String signIn_action = Utils.getData(mContext, "signIn_action", "");

                        // The stored sign-in action is replayed through this same method with tag
                        // "Home", so it always takes the ordinary, non-push path. An empty stored
                        // value makes Gson return null, and the recursive call then returns at the
                        // null check at the top.
                        EventBean signInAction = new Gson().fromJson(signIn_action, EventBean.class);
                        ClickUtil.clickMethodActivity(mContext, "Home", signInAction);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            }
            // The class is resolved by name at run time, so a missing class throws
            // ClassNotFoundException and the empty catch leaves the user with no feedback.
            case QIANBAO1:                         //我的钱包
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    try {
                        Class c = Class.forName("com.zalvemex.shi_niu.ui.wallet.MyWalletActivity");

                        mContext.startActivity(new Intent(mContext, c));

                    } catch (Exception e) {

                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            // Only content exactly equal to "1" gives type "1"; any other value, including null,
            // gives "0".
            case BAOKUANKANHUO: {             //爆款看货
                String content = mEventBean.getContent();
                if ("push".equals(tag)) {
                    Intent intent = new Intent(mContext, SuperVideoActivity.class);
                    intent.putExtra("type", "1".equals(content) ? "1" : "0");
                    intent.putExtra("flag", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //开启一个新的任务栈
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, SuperVideoActivity.class);
                    intent.putExtra("type", "1".equals(content) ? "1" : "0");
                    intent.putExtra("flag", 0);
                    mContext.startActivity(intent);
                }
                break;
            }

            case SUPERDETAIL: {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("fromClickUtil", 1);
                mContext.startActivity(intent);
                break;
            }

            case CONTACT:             //联系

                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    mContext.startActivity(new Intent(mContext, ContactActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            case DITUISUSAISHANGCHUAN: {        //地推素材上传

                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {

                    Intent intent1 = new Intent(mContext, UploadActivity.class);
                    intent1.putExtra("type", mEventBean.getContent());
                    mContext.startActivity(intent1);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }

                break;
            }

            // On the push path NEW_TASK and "flag" 1 are added only for logged-in users;
            // tag.equals assumes a non-null tag, unlike the "push".equals comparisons used
            // elsewhere.
            case JINDOU: {               //我的金豆
                Intent intent;
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    intent = new Intent(mContext, GoldActivity.class);
                    if (tag.equals("push")) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("flag", 1);
                    }
                } else {
                    intent = new Intent(mContext, LoginAndRegisterActivity.class);
                }
                mContext.startActivity(intent);
                break;
            }

            case SETTING:             //设置
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    mContext.startActivity(new Intent(mContext, SettingActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            case PERSONAlINFO:         //个人的信息
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    mContext.startActivity(new Intent(mContext, PersonalSettingActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            case COMMONINFO:          //常用资料

                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    mContext.startActivity(new Intent(mContext, CommonInfoActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;

            // Push events reach the product page through LittleActivity or MainActivity with a
            // "productInfo+" prefix, for example "productInfo+42", while ordinary clicks open
            // ProductInfoActivity directly with "type" "id".
            case TBXIANGQING: {          //淘宝详情
                if ("push".equals(tag)) {
                    if (ActivityCollector.isActivityExist(MainActivity.class)) {
                        Intent intent1 = new Intent(mContext, LittleActivity.class);
                        intent1.putExtra("push", "productInfo+" + mEventBean.getContent());
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mContext.startActivity(intent1);
                    } else {
                        mIntent.setClass(mContext, MainActivity.class);
                        mIntent.putExtra("push", "productInfo+" + mEventBean.getContent());
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(mIntent);
                    }
                } else {
                    Intent intent1 = new Intent(mContext, ProductInfoActivity.class);
                    intent1.putExtra("id", mEventBean.getContent());
                    intent1.putExtra("type", "id");
                    intent1.putExtra("flag", 0);
                    mContext.startActivity(intent1);
                }
                break;
            }

            // Passes the event content as the goods id to DuoDuoDetailActivity, with the usual
            // push flag handling.
            case PDDXIANGQING: {         //拼多多详情
                String content = mEventBean.getContent();
                if ("push".equals(tag)) {
                    mIntent.setClass(mContext, DuoDuoDetailActivity.class);
                    mIntent.putExtra("id", content);
                    mIntent.putExtra("flag", 1);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(mIntent);
                } else {
                    mIntent.setClass(mContext, DuoDuoDetailActivity.class);
                    mIntent.putExtra("id", content);
                    mIntent.putExtra("flag", 0);
                    mContext.startActivity(mIntent);
                }
                break;
            }
            // Here the event content is not an id but a JSON object parsed into
            // JdShopBean.DataBean.ListBean; "" + getGoods_id() turns whatever type the id has into
            // a String extra.
            case JDXIANGQING: {           //京东详情
                String content = mEventBean.getContent();
                if ("push".equals(tag)) {
                    JdShopBean.DataBean.ListBean listBean = new Gson()
                            .fromJson(content, JdShopBean.DataBean.ListBean.class);
                    mIntent.setClass(mContext, JdDetailActivity.class);
                    mIntent.putExtra("flag", 1);
                    mIntent.putExtra("id", "" + listBean.getGoods_id());
                    // The "link" extra is added only for a non-empty discount link, so the detail
                    // screen must handle its absence.
                    if (!TextUtils.isEmpty(listBean.getDiscount_link())) {
                        mIntent.putExtra("link", listBean.getDiscount_link());
                    }
                    // The whole parsed bean goes in the "data" extra; this putExtra call compiles
                    // only because ListBean is Serializable or Parcelable.
                    mIntent.putExtra("data", listBean);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(mIntent);
                } else {
                    JdShopBean.DataBean.ListBean listBean = new Gson()
                            .fromJson(content, JdShopBean.DataBean.ListBean.class);
                    mIntent.setClass(mContext, JdDetailActivity.class);
                    mIntent.putExtra("flag", 0);
                    mIntent.putExtra("id", "" + listBean.getGoods_id());
                    if (!TextUtils.isEmpty(listBean.getDiscount_link())) {
                        mIntent.putExtra("link", listBean.getDiscount_link());
                    }
                    mIntent.putExtra("data", listBean);
                    mContext.startActivity(mIntent);
                }
                break;
            }

            // Any failure to start the view intent, such as no app handling the URI, is caught and
            // only printed, so the user sees nothing.
            case QITAAPP: {           //其他APP
                if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                    try {
                        Intent intent_url = new Intent("android.intent.action.VIEW", Uri.parse(mEventBean.getContent()));
                        intent_url.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mContext.startActivity(intent_url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
                }
                break;
            }

            // Opens JdNewDetailActivity with the content as "id" and params content as
            // "goods_type"; there is no login check and no task flag.
            case JDNEWDETAIL: {          //京东新版详情
                Intent intent1 = new Intent(mContext, JdNewDetailActivity.class);
                intent1.putExtra("id", "" + mEventBean.getContent());
                intent1.putExtra("goods_type", mEventBean.getParams().getContent());
                mContext.startActivity(intent1);
                break;
            }

            // Shares a WeChat mini-program card: params detail is the cover image URL, content the
            // program id, params content its page path, params desc the card title.
            case SHAREMINI: {
                String path_img = mEventBean.getParams().getDetail();

                // The request is built and sent only inside onResourceReady, so if the cover image
                // fails to load no share happens and no message is shown.
                Glide.with(mContext).asBitmap().load(path_img).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

                        // The fallback web page is built from the stored base_url, or the built-in
                        // default when none is stored, with a fixed page path appended, so a
                        // stored base_url must end with "/".
                        String WEB_URL = Utils.getData(mContext, "base_url", "https://h5.app.example/") + "GS-article/index.html?alias=wechat404";
                        miniProgramObj.webpageUrl = WEB_URL; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = mEventBean.getContent();     // 小程序原始id
                        miniProgramObj.path = mEventBean.getParams().getContent();            //小程序页面路径

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

                        // 小程序消息title
                        msg.title = mEventBean.getParams().getDesc();

                        // 小程序消息封面图片
                        msg.thumbData = Utils.compressImage(resource);

                        SendMessageToWX.Req req1 = new SendMessageToWX.Req();
                        // Utils.buildTransaction is given "miniProgram" and its result becomes the
                        // request's transaction string.
                        req1.transaction = Utils.buildTransaction("miniProgram");
                        req1.message = msg;
                        req1.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                        api.sendReq(req1);
                    }
                });
                break;
            }


            // Reached for any id not listed above; the isEmpty check always passes here, because
            // empty ids already returned at the top.
            default:
                if (!TextUtils.isEmpty(mEventBean.getEvent_id())) {
                    Utils.showToast(mContext, "当前版本不支持该功能，请升级到最新版本", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * 请求通用活动链接并按返回结果跳转
     *
     * @param mContext
     * @param mEventBean
     */
    private static void getCommonLink(Context mContext, EventBean mEventBean) {
        // Posts the event's content and optional params fields to the common activity endpoint and
        // routes on the reply. "content" is always sent, blank when missing, while "txt", "type"
        // and "jump" are added only when the matching params field is non-empty, so params may be
        // null here.
        ParamsBean mParamsBean = mEventBean.getParams();

        RequestParams params = new RequestParams("https://api.app.example/agentservice/v1/open/common/gen/activity");
        params.addBodyParameter("content", TextUtils.isEmpty(mEventBean.getContent()) ? "" : mEventBean.getContent());
        if (mParamsBean != null && !TextUtils.isEmpty(mParamsBean.getContent())) {
            params.addBodyParameter("txt", mParamsBean.getContent());
        }
        if (mParamsBean != null && !TextUtils.isEmpty(mParamsBean.getType())) {
            params.addBodyParameter("type", mParamsBean.getType());
        }
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        if (mParamsBean != null && !TextUtils.isEmpty(mParamsBean.getDesc())) {
            params.addBodyParameter("jump", mParamsBean.getDesc());
        }
        // Every navigation below happens inside onSuccess; onError and onFinished are empty, so a
        // failed request gives the user no feedback from this method.
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("fdafdsfasf", result);
                CommonLink commonLink = new Gson().fromJson(result, CommonLink.class);
                // A non-zero code shows the server's message; code 0 picks a route in order: type
                // "9" first, then desc "0", then desc "1". Any other combination starts nothing.
                if (commonLink.getCode() == 0) {
                    // Type "9" opens TeamOilActivity with the returned link and lesson URL, but
                    // only when it is not already the top activity, which stops repeated events
                    // from stacking copies of the same screen.
                    if (mParamsBean != null && !TextUtils.isEmpty(mParamsBean.getType()) && mParamsBean.getType().equals("9")) {
                        //获取前1个Task
                        List<ActivityManager.RunningTaskInfo> runningTaskInfos = ((ActivityManager) mContext.getSystemService(mContext.ACTIVITY_SERVICE)).getRunningTasks(1);
                        //判断集合中第一个Task栈顶Activity的类名   getClassName获取的是类的包名+类名
                        if (!runningTaskInfos.get(0).topActivity.getClassName().equals("com.zalvemex.shi_niu.ui.team_oil.TeamOilActivity")) {
                            Intent intent = new Intent(mContext, TeamOilActivity.class);
                            intent.putExtra("url",commonLink.getData().getLink());
                            intent.putExtra("infoUrl", commonLink.getData().getLesson());
                            // The bar extras are added only when params isShow is exactly "1".
                            if ("1".equals(mParamsBean.getIsShow())) {
                                intent.putExtra("barContent", mParamsBean.getBarContent());
                                intent.putExtra("barEven", mParamsBean.getBarEven());
                            }
                            mContext.startActivity(intent);
                        }
                    } else if (mParamsBean != null && !TextUtils.isEmpty(mParamsBean.getDesc()) && "0".equals(mParamsBean.getDesc())) { // 第三方

                        // desc "0" hands the returned link to an outside app through ACTION_VIEW;
                        // if no app can open it, the exception is caught and the user is told to
                        // install the app.
                        try {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(commonLink.getData().getLink()));
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mContext.startActivity(intent1);
                        } catch (Exception e) {
                            Utils.showToast(mContext, "您还没有安装相关APP，请下载后打开。", Toast.LENGTH_SHORT);
                            e.printStackTrace();
                        }

                    } else if (mParamsBean != null && !TextUtils.isEmpty(mParamsBean.getDesc()) && "1".equals(mParamsBean.getDesc())) {
                        // desc "1" opens the link in GengShengActivity, appending the stored
                        // app_id only when "appid=" is not already present: "p?a=1" becomes
                        // "p?a=1&appid=a1", while "p?appid=x" is left unchanged.
                        String finalLink = commonLink.getData().getLink();
                        if (!finalLink.contains("appid=")) {
                            if (finalLink.contains("?")) {
                                finalLink = finalLink + "&appid=" + Utils.getData(mContext, "app_id", "");
                            } else {
                                finalLink = finalLink + "?appid=" + Utils.getData(mContext, "app_id", "");
                            }
                        }
                        Intent intent1 = new Intent();
                        intent1.setClass(mContext, GengShengActivity.class);
                        intent1.putExtra("flag", 0);
                        intent1.putExtra("tabBar", 1);
                        intent1.putExtra("needJump", 1);
                        intent1.putExtra("needLocation", !TextUtils.isEmpty(mParamsBean.getStatus()) ? mParamsBean.getStatus() : "0");
                        intent1.putExtra("url", finalLink);
                        intent1.putExtra("isClose", mEventBean.getParams().getIsClose());
                        if ("1".equals(mParamsBean.getIsShow())) {
                            intent1.putExtra("barContent", mParamsBean.getBarContent());
                            intent1.putExtra("barEven", mParamsBean.getBarEven());
                        }
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent1);

                    }
                } else {
                    Utils.showToast(mContext, commonLink.getMessage(), Toast.LENGTH_LONG);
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

    /**
     * Opens a browser URL; if it contains the "{pid}" placeholder, the URL is first completed by
     * getPid and opened from its callback, otherwise it opens straight away.
     */
    private static void clickMethod(final Context mContext, final String url) {
        if (url.contains("{pid}")) {
            if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
                getPid(mContext, url);
            } else {
                mContext.startActivity(new Intent(mContext, LoginAndRegisterActivity.class));
            }
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case and an Activity context keeps the new screen in
            // its own task.
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
        }

    }

    /**
     * Sends the stored share_data as "code" to the pid endpoint, then opens the URL with the
     * placeholder filled in.
     */
    private static void getPid(final Context mContex, final String url) {
        RequestParams params = new RequestParams("https://api.app.example/wxapi/api/app/get_pid");
        params.addBodyParameter("code", Utils.getData(mContex, "share_data", ""));
        new GSHttpUtil(true, mContex, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                GetPidBean getPidBean = new Gson().fromJson(result, GetPidBean.class);
                // A reply that is null, has a status other than 200, or carries an empty pid is
                // ignored, so the browser never opens with the placeholder still in the URL.
                if (getPidBean != null && 200 == getPidBean.getStatusCode()) {
                    if (getPidBean.getData() != null && !TextUtils.isEmpty(getPidBean.getData().getPid())) {
                        // String.replace substitutes every occurrence: with pid "77",
                        // "s?a={pid}&b={pid}" becomes "s?a=77&b=77".
                        String replace = url.replace("{pid}", getPidBean.getData().getPid());
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(replace));
                        if (!(mContex instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        mContex.startActivity(intent);
                    }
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

    /**
     * Posts the raw content link to the promote endpoint; clickId says which branch called it and
     * therefore which screen opens the converted link. Nothing happens when the code is non-zero
     * or the returned link is empty.
     */
    private static void getDuomaiLink(final Context mContext, final String content, final EventBean eventBean, final String clickId) {
        RequestParams params = new RequestParams("https://api.app.example/agentservice/v1/duomai/promote/link");
        params.addBodyParameter("link", content);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfsdf", result);
                DuoLink duoLink = new Gson().fromJson(result, DuoLink.class);
                if (duoLink.getCode() == 0) {
                    if (!TextUtils.isEmpty(duoLink.getData().getLink())) {
                        // The DUOMAI_NEW path forwards params content, desc, detail and status to
                        // FanLiActivity, so that event type needs non-null params; the other path
                        // reads only params isClose.
                        if (clickId.equals(DUOMAI_NEW)) {
                            Intent intent = new Intent(mContext, FanLiActivity.class);
                            intent.putExtra("url", duoLink.getData().getLink());
                            intent.putExtra("content", eventBean.getParams().getContent());
                            intent.putExtra("desc", eventBean.getParams().getDesc());
                            intent.putExtra("detail", eventBean.getParams().getDetail());
                            intent.putExtra("status", eventBean.getParams().getStatus());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(mContext, GengShengActivity.class);
                            intent.putExtra("flag", 0);
                            intent.putExtra("tabBar", 1);
                            intent.putExtra("needLocation", "1");
                            intent.putExtra("needJump", 1);
                            intent.putExtra("url", duoLink.getData().getLink());
                            intent.putExtra("isClose", eventBean.getParams().getIsClose());
                            mContext.startActivity(intent);
                        }
                    }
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

    /**
     * Sends the oil-link request without body parameters; the user is identified only by whatever
     * GSHttpUtil attaches. The token from Store is read here just for the log line.
     */
    private static void getOilUrl(final Context mContex) {
        Utils.showLog("sdafsdfsdf", Store.getInstance().getToken());
        RequestParams params = new RequestParams("https://api.app.example/agentservice/v1/cheLink");
        new GSHttpUtil(false, mContex, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

                OilInfo oilInfo = new Gson().fromJson(result, OilInfo.class);
                // On code 0 opens TeamOilActivity unless it is already on top, the same guard
                // getCommonLink uses for type "9"; any other code shows the server message.
                if (oilInfo.getCode() == 0) {
                    //获取前1个Task
                    List<ActivityManager.RunningTaskInfo> runningTaskInfos = ((ActivityManager) mContex.getSystemService(mContex.ACTIVITY_SERVICE)).getRunningTasks(1);
                    //判断集合中第一个Task栈顶Activity的类名   getClassName获取的是类的包名+类名
                    if (!runningTaskInfos.get(0).topActivity.getClassName().equals("com.zalvemex.shi_niu.ui.team_oil.TeamOilActivity")) {
                        Intent intent = new Intent(mContex, TeamOilActivity.class);
                        intent.putExtra("url", oilInfo.getData().getUrl());
                        intent.putExtra("infoUrl", oilInfo.getData().getStudyUrl());
                        mContex.startActivity(intent);
                    }
                } else {
                    Utils.showToast(mContex, oilInfo.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.showLog("sdafsdfsdf", ex.toString());
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Converts a link through the backend and opens the result in a way chosen by type: "0"
     * through the installed client's browser activity or UserWebActivity, "1" through an app URI
     * scheme or UserWebActivity, "2" through the Kepler SDK. A non-200 status or an empty link
     * does nothing.
     */
    private static void getMyTbUrl(final String input, final Context mContext, final String type) {
        RequestParams params = new RequestParams("https://api.app.example/wxapi/api/app/getGsHomeActivityLink");
        params.addBodyParameter("app_id", Utils.getData(mContext, "app_id", ""));
        params.addBodyParameter("link", input);
        params.addBodyParameter("type", type);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

                GetMyTbUrlBean getMyTbUrlBean = new Gson().fromJson(result, GetMyTbUrlBean.class);
                if (200 == getMyTbUrlBean.getStatusCode()) {
                    if (getMyTbUrlBean.getData() != null && !TextUtils.isEmpty(getMyTbUrlBean.getData().getLink())) {

                        // Type "0" targets the browser activity inside the checked package by
                        // explicit class name; when Utils.isTaoBaoClientAvailable reports it
                        // missing, the link opens in UserWebActivity instead.
                        if (type.equals("0")) {
                            if (Utils.isTaoBaoClientAvailable(mContext)) {
                                Intent intent = new Intent();
                                intent.setAction("Android.intent.action.VIEW");
                                intent.setData(Uri.parse(getMyTbUrlBean.getData().getLink()));
                                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, UserWebActivity.class);
                                intent.putExtra("url", getMyTbUrlBean.getData().getLink());
                                mContext.startActivity(intent);
                            }
                        } else if (type.equals("1")) {

                            if (Utils.isPddClientAvailable(mContext)) {

                                // Keeps everything after the first ".com/" and puts the fixed
                                // scheme prefix in front: a link ending in
                                // "host.com/goods.html?id=5" becomes the prefix followed by
                                // "goods.html?id=5".
                                String url = "pinduoduo://com.xunmeng.pinduoduo/" + getMyTbUrlBean.getData().getLink().split(".com/")[1];

                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, UserWebActivity.class);
                                intent.putExtra("url", getMyTbUrlBean.getData().getLink());
                                mContext.startActivity(intent);
                            }

                        } else if (type.equals("2")) {
                            // Type "2" lets KeplerApiManager open the link and report progress
                            // through onStatus; the returned task is stored in mKelperTask.
                            mKelperTask = KeplerApiManager.
                                    getWebViewService().
                                    openAppWebViewPage(
                                            mContext,
                                            getMyTbUrlBean.getData().getLink(),
                                            new KeplerAttachParameter(), new OpenAppAction() {
                                                @Override
                                                public void onStatus(int status, String s) {
                                                    // new Handler() binds to the Looper of the thread
                                                    // running onStatus, so the status handling runs as a
                                                    // separate message on that thread's queue.
                                                    new Handler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Any status other than 1 clears the stored task;
                                                            // status 3 additionally opens the link in
                                                            // UserWebActivity, so that status is the only one
                                                            // that falls back to the in-app page.
                                                            if (status != 1) {
                                                                mKelperTask = null;
                                                            }
                                                            if (status == 3) {
                                                                Intent intent = new Intent(mContext, UserWebActivity.class);
                                                                intent.putExtra("url", getMyTbUrlBean.getData().getLink());
                                                                mContext.startActivity(intent);
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                        }
                    }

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

    /**
     * Requests a generated promotion URL and opens the first list entry's short_url: isOpen "0"
     * opens DuoDuoWebActivity with title and isShare, isOpen "1" uses an external ACTION_VIEW, and
     * any other isOpen or a non-200 status starts nothing.
     */
    private static void jumpToShop(final Context mContext, final String title, final String isOpen, final String isShare) {
        RequestParams params = new RequestParams("https://api.app.example/wxapi/api/pdd/cms/oauth/prom/url/generate");
        if ("yes".equals(Utils.getData(mContext, "is_login", ""))) {
            // The "code" parameter is added only for logged-in users, falling back to a fixed
            // default when no share_data is stored; logged-out calls post with no body fields.
            params.addBodyParameter("code", Utils.getData(mContext, "share_data", "shiniu123"));
        }
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                Utils.showLog("sdfdfdfff", result);
                JumpToShop jumpToShop = new Gson().fromJson(result, JumpToShop.class);
                if (200 == jumpToShop.getStatus_code() && "0".equals(isOpen)) {
                    Intent intent = new Intent(mContext, DuoDuoWebActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("isShare", isShare);
                    intent.putExtra("url", jumpToShop.getData().getList().get(0).getShort_url());
                    mContext.startActivity(intent);
                } else if (200 == jumpToShop.getStatus_code() && "1".equals(isOpen)) {
                    Intent intent1 = new Intent();
                    intent1.setAction(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse(jumpToShop.getData().getList().get(0).getShort_url()));
                    mContext.startActivity(intent1);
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

    //苏宁商品
    private static void staSuNung(final Context mContext, String goodID, String shopID, String pgUrl, String quanUrl, final boolean isPush) {
        // Every argument is sent as "" when null, so the request always has all four fields;
        // goods_id, shop_id, pg_url and quan_url come from the SN_GOOB event's content, params
        // detail, params desc and params content.
        RequestParams params = new RequestParams("https://api.app.example/agentservice/v1/suning/genurl/id");
        params.addBodyParameter("goods_id", goodID == null ? "" : goodID);
        params.addBodyParameter("shop_id", shopID == null ? "" : shopID);
        params.addBodyParameter("pg_url", pgUrl == null ? "" : pgUrl);
        params.addBodyParameter("quan_url", quanUrl == null ? "" : quanUrl);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                SuNingHttpBean suNingHttpBean = new Gson().fromJson(result, SuNingHttpBean.class);
                // Code 0 opens the returned short link in SN_WPHWebActivity, adding
                // FLAG_ACTIVITY_NEW_TASK only for push events; any other code toasts the server
                // message, and "" + guards the toast against a null message.
                if (suNingHttpBean.getCode() == 0) {
                    Intent intent = new Intent(mContext, SN_WPHWebActivity.class);
                    if (isPush) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.putExtra("url", suNingHttpBean.getData().getShort_link());
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, "" + suNingHttpBean.getMessage(), Toast.LENGTH_SHORT).show();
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

    //唯品会商品
    private static void staVIP(final Context mContext, String goodID, final boolean isPush) {

        // Converts a goods id to a deep link: if some installed app resolves it, that app opens;
        // otherwise the returned ulUrl opens in SN_WPHWebActivity.
        RequestParams params = new RequestParams("https://api.app.example/agentservice/v1/vip/genurl/id");
        params.addBodyParameter("goods_id", "" + goodID);
        new GSHttpUtil(false, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                WphHttpBean wphHttpBean = new Gson().fromJson(result, WphHttpBean.class);
                if (wphHttpBean.getCode() == 0) {
                    // Only the first item of the returned data list is used.
                    Uri uri2 = Uri.parse(wphHttpBean.getData().get(0).getDeeplinkUrl());
                    String host = uri2.getHost();
                    String scheme = uri2.getScheme();
                    // A deep link without both a scheme and a host is dropped silently, with
                    // neither the app nor the web fallback opened.
                    if (TextUtils.isEmpty(host) || TextUtils.isEmpty(scheme)) {

                    } else {
                        Intent intent1 = new Intent("android.intent.action.VIEW", uri2);
                        if (isPush) {
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        // isInstall asks the package manager before starting, so an unresolvable
                        // deep link never reaches startActivity and the web fallback runs instead.
                        if (isInstall(intent1)) {//有软件可处理
                            mContext.startActivity(intent1);
                        } else {//无软件可以处理
                            Intent intent = new Intent(mContext, SN_WPHWebActivity.class);
                            intent.putExtra("url", wphHttpBean.getData().get(0).getUlUrl());
                            if (isPush) {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            mContext.startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(mContext, "" + wphHttpBean.getMessage(), Toast.LENGTH_SHORT).show();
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

    /**
     * Returns true when at least one activity matching MATCH_DEFAULT_ONLY can handle the intent;
     * it uses the App singleton's PackageManager, so it does not depend on which Context the
     * caller holds.
     */
    private static boolean isInstall(Intent intent) {
        List<ResolveInfo> resolveInfo = App.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() > 0;
    }

    //唯品会APP
    private static void vipActivity(final Context mContext, String goodID, final boolean isPush) {
        // Same deep-link logic as staVIP, but it posts a goods link as "goods_link" to the link
        // endpoint and parses the reply as VipBean.
        RequestParams params = new RequestParams("https://api.app.example/agentservice/v1/vip/genurl/link");
        params.addBodyParameter("goods_link", "" + goodID);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {
                VipBean vipBean = new Gson().fromJson(result, VipBean.class);
                if (vipBean.getCode() == 0) {
                    Uri uri2 = Uri.parse(vipBean.getData().get(0).getDeeplinkUrl());
                    String host = uri2.getHost();
                    String scheme = uri2.getScheme();
                    if (TextUtils.isEmpty(host) || TextUtils.isEmpty(scheme)) {

                    } else {
                        Intent intent1 = new Intent("android.intent.action.VIEW", uri2);
                        if (isPush) {
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        if (isInstall(intent1)) {//有软件可处理
                            mContext.startActivity(intent1);
                        } else {//无软件可以处理
                            Intent intent = new Intent(mContext, SN_WPHWebActivity.class);
                            intent.putExtra("url", vipBean.getData().get(0).getUlUrl());
                            if (isPush) {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            mContext.startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(mContext, "" + vipBean.getMessage(), Toast.LENGTH_SHORT).show();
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

    //苏宁的H5
    private static void staSuNIng_HD(final Context mContext, String goodID, final boolean isPush) {
        // Posts the event content as "visitUrl" and opens the returned short_url in
        // SN_WPHWebActivity; any non-zero code shows the server message instead.
        RequestParams params = new RequestParams("https://api.app.example/agentservice/v1/suning/genurl/activity");
        params.addBodyParameter("visitUrl", "" + goodID);
        new GSHttpUtil(true, mContext, params, new GSHttpUtil.GSHttpListener() {
            @Override
            public void onSuccess(String result) {

                SuNing_HuDongBean suNing_huDongBean = new Gson().fromJson(result, SuNing_HuDongBean.class);
                if (suNing_huDongBean.getCode() == 0) {
                    Intent intent = new Intent(mContext, SN_WPHWebActivity.class);
                    if (isPush) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.putExtra("url", suNing_huDongBean.getData().getShort_url());
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, "" + suNing_huDongBean.getMessage(), Toast.LENGTH_SHORT).show();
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

    /**
     * Returns the fully qualified class name of the top activity in the most recent running task,
     * as reported by ActivityManager.getRunningTasks(1); BOFANGSHIPIN compares this string against
     * the GengShengActivity class name.
     */
    public static String getTopActivity(Context mContext) {
        //获取前1个Task
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = ((ActivityManager) mContext.getSystemService(mContext.ACTIVITY_SERVICE)).getRunningTasks(1);
        //返回第一个Task栈顶Activity的类名（包名+类名）
        return runningTaskInfos.get(0).topActivity.getClassName();

    }


}
