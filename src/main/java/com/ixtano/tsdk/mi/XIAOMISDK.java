/*
 * Adapts the shared base SDK to the Xiaomi game-center SDK for login, payment, order reporting and
 * exit. On a login request with no cached configuration, the config is fetched through a Handler
 * that retries until it arrives. The Xiaomi SDK is then told the user agreed, and the pending base
 * login starts; with a cached config the base login starts at once. Because this object is the
 * Xiaomi listener, login and pay results arrive in finishLoginProcess and finishPayProcess. The
 * static accountInfo links login to pay, which attaches the Xiaomi uid only while the account is
 * set.
 */
package com.ixtano.tsdk.mi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ixtano.hc.c.HCConfigInfo;
import com.ixtano.hc.c.HCInsideCallback;
import com.ixtano.hc.i.BSDK;
import com.ixtano.hc.m.AppModel;
import com.ixtano.hc.m.PayReportModel;
import com.ixtano.hc.m.RoleModel;
import com.ixtano.hc.u.HCJSONObject;
import com.ixtano.hc.u.HCNetWorkUtils;
import com.ixtano.hc.u.HCUtils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.MiReportOrder;
import com.valtavo.common.ttad.callback.TTAdErrorCallback;
import com.valtavo.common.ttad.callback.TTAdRewardedAdCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类的作用:小米游戏插件类
 */

public class XIAOMISDK extends BSDK implements OnLoginProcessListener, OnPayProcessListener {

    /**
     * Every map passed to UseThirdSDKPay is merged in with putAll. Entries build up across
     * payments, later values replacing earlier ones with the same key; nothing in this class
     * removes them.
     */
    private HashMap<String, String> thirdPayParams = new HashMap<String, String>();
    private boolean isRepeat = false;
    /**
     * Set by login and cleared once super.login has run. This lets checkConfigData and the config
     * Handler start the base login only when a login was actually requested.
     */
    private boolean isShowLogin = false;

    @Override
    public void onCreate(Activity activity, Intent intent) {
        super.onCreate(activity, intent);
        // The Handler and login paths use this field rather than the activity passed to them, so
        // onCreate must run before login.
        this.mActivity = activity;
    }

    @Override
    public void checkConfigData(Activity activity) {
        // This path does not call nextOnCreate, so onUserAgreed and push setup happen only after a
        // config fetch through the Handler.
        if (HCUtils.getConfigModel() != null) {//如果获取配置成功，则直接调用获取登录接口
            if (isShowLogin) {
                super.login(mActivity);
                isShowLogin = false;
            }
        } else {//否则在启动配置接口成功之后再启动登录接口，好让配置生效
            if (isShowLogin) {
                // The progress indicator is shown only for a pending login, and the Handler
                // dismisses it once the config arrives.
                HCUtils.showProgress(activity, false, 0);
            }
            HCUtils.obtainConfig(activity, checkConfigDataHandler);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler checkConfigDataHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4005: // 获取配置完成
                    if (HCUtils.getConfigModel() != null) {//获取配置成功就走配置
                        HCUtils.cancelProgress();
                        nextOnCreate();
                    } else {//否则就再次重新获取
                        // Re-requests with no limit or delay, so it keeps fetching until
                        // getConfigModel returns non-null.
                        HCUtils.obtainConfig(mActivity, checkConfigDataHandler);
                    }
                    break;
            }
        }
    };

    private void nextOnCreate() {
        Log.e("HCSDK >>>>", "nextOnCreate: onUserAgreed");
        // Called before push setup and before the pending login.
        MiCommplatform.getInstance().onUserAgreed(mActivity);
        XIAOMIUtil.initMiPush();
        if (isShowLogin) {
            super.login(mActivity);
            isShowLogin = false;
        }
    }

    @Override
    public void init(Activity activity, AppModel appModel) {
        HCUtils.setHCInsideCallback(new HCInsideCallback() {
            @Override
            public void loginSuccess(HashMap<String, Object> resMaps) {
                handlerPaySuccessOrder();
            }

            @Override
            public void paySuccess(PayReportModel paymodel) throws JSONException {
                // Reports the order to Xiaomi as delivered, keyed by its out-trade number, but
                // only in third-party mode.
                if (paymodel != null && HCUtils.isUseThirdSDK) {
                    // 实例化对象
                    MiReportOrder reportOrder = new MiReportOrder();
                    // CP订单ID
                    reportOrder.setCpOrderId(paymodel.getOutTradeNO());
                    // 是否发货成功
                    reportOrder.setDelivery(true);
                    // 通知的错误信息
                    reportOrder.setErrMsg("发货成功");

                    MiCommplatform.getInstance().miReportOrder(reportOrder);
                }
            }
        });
        if (HCUtils.isUseThirdSDK) {
            // These host entries and the module code must be set before super.init so the base
            // setup receives the Xiaomi values; for example, exchange_rate becomes "1".
            appModel.getHosts().put("exchange_rate", XIAOMISDKConfig.EXCHANGERATE);
            appModel.getHosts().put("send_pay_success", XIAOMISDKConfig.SEND_PAY_SUCCESS);
            appModel.setSdkModuleCode(XIAOMISDKConfig.SDK_MODULE_CODE);
        }
        super.init(activity, appModel);
    }

    @Override
    public void exit(final Activity activity) {
        if (HCUtils.isUseThirdSDK) {
            // Only code 10001 reaches getCallback().exit(); any other code does nothing here.
            MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
                @Override
                public void onExit(int code) {
                    // 10001: 确认退出
                    if (code == 10001) {
                        getCallback().exit();
                    }
                }
            });
        } else {
            super.exit(activity);
        }
    }

    @Override
    public void UseThirdSDKLogin(Activity activity) {
        MiCommplatform.getInstance().miLogin(activity, this);
    }

    @Override
    public void pay(Activity activity, RoleModel roleModel, HashMap<String, String> paramsMap) {
        if (HCUtils.isUseThirdSDK) {
            paramsMap.put("third_type", "xiaomi");
            // With no stored Xiaomi account, only third_type is added, so a pay started before a
            // Xiaomi login goes out without third_openid.
            if (accountInfo != null) {
                paramsMap.put("third_openid", accountInfo.getUid());
                JSONObject thirdExt = new JSONObject();
                try {
                    // String.valueOf turns a null value into the text "null" instead of omitting
                    // the key. If a JSONException occurs, the keys put so far remain, and the
                    // partial object is still sent.
                    thirdExt.put("nickName", String.valueOf(accountInfo.getNikename()));
                    thirdExt.put("xiaomiAppid", String.valueOf(XIAOMIUtil.getXiaoMiAppid()));
                    thirdExt.put("xiaomiAppkey", String.valueOf(XIAOMIUtil.getXiaoMiAppKey()));
                    thirdExt.put("xiaomiAppsecret", String.valueOf(XIAOMIUtil.getXiaoMiAppSecret()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                paramsMap.put("third_ext", thirdExt.toString());
            }
        }
        // Runs in both modes after the map is filled, so the added extras reach the base pay
        // request.
        super.pay(activity, roleModel, paramsMap);
    }

    @Override
    public void UseThirdSDKPay(final Activity activity, final HashMap<String, String> params) {
        String third_result = params.get("third_result");
        // An empty or absent third_result returns without any failure callback.
        if (!TextUtils.isEmpty(third_result)) {
            try {
                final HCJSONObject jsonObject = new HCJSONObject(third_result);
                // Kept in a field because finishPayProcess, which Xiaomi calls later, needs it to
                // query the order.
                out_trade_no = params.get("out_trade_no");
                // A missing order number or a zero amount fails the payment before the Xiaomi SDK
                // is called.
                if (TextUtils.isEmpty(out_trade_no) || jsonObject.optInt("amount") == 0) {
                    Log.e("HCSDK >>>>", "xiaomiPay: " + out_trade_no + "//" + third_result);
                    payFail("订单号未生成或者金额为0");
                    return;
                }
                MiBuyInfo miBuyInfo = new MiBuyInfo();
                thirdPayParams.putAll(params);
                miBuyInfo.setCpOrderId(out_trade_no);   // 订单ID
                miBuyInfo.setCpUserInfo(jsonObject.getStringDef("cpUserInfo"));   // CP用户信息
                miBuyInfo.setAmount(jsonObject.optInt("amount"));   // 支付金额
                Bundle bundle = new Bundle();
                bundle.putString("balance", jsonObject.getStringDef("user_balance"));
                bundle.putString("vip", jsonObject.getStringDef("vip_level"));
                bundle.putString("lv", jsonObject.getStringDef("role_level"));     // 角色等级
                bundle.putString("partyName", jsonObject.getStringDef("party_name"));
                bundle.putString("roleName", jsonObject.getStringDef("role_name"));     // 角色名
                bundle.putString("roleId", jsonObject.getStringDef("role_id"));    // 角色id
                bundle.putString("serverName", jsonObject.getStringDef("server_name"));
                miBuyInfo.setExtraInfo(bundle);
                // Passing this as the pay listener makes the result come back in finishPayProcess.
                MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, this);
            } catch (Exception e) {
                payFail(e.getMessage());
                e.printStackTrace();
            }
        }
    }


    @Override
    public void saveUserInfo(Activity activity) {
        // 小米不需要保存角色信息，所以这个方法重写掉
    }

    @Override
    public void initYingHeSDK(Activity activity) {
        // 不做处理
    }

    @Override
    public void createRole(Activity activity, RoleModel roleEntity) {
        super.createRole(activity, roleEntity);
    }

    @Override
    public void loginRole(Activity activity, RoleModel roleEntity) {
        super.loginRole(activity, roleEntity);
    }

    @Override
    public void upgradeRole(Activity activity, RoleModel roleEntity) {
        super.upgradeRole(activity, roleEntity);
    }

    @Override
    public void onAdShow(Activity activity, final TTAdRewardedAdCallback callback, final TTAdErrorCallback adErrorCallback) {

    }

    /**
     * 登陆界面
     */
    @Override
    public void login(Activity activity) {
        isShowLogin = true;
        checkConfigData(activity);
    }

    @Override
    public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
        switch (code) {
            // Stores the account in the static field so that pay can add the uid, then sends the
            // uid, session id and nickname to the backend.
            case 0: {
                // 登录成功，CP服务器上进行验证
                accountInfo = miAccountInfo;
                String uid = miAccountInfo.getUid();
                String sessionId = miAccountInfo.getSessionId();
                thirdLoginSuccess(uid, sessionId, miAccountInfo.getNikename());
                break;
            }
            case -12: {
                loginFailure("取消登录");
                break;
            }
            case -102:
                loginFailure("登录失败");
                break;
            // An operation already in progress is ignored: no failure is reported, so the earlier
            // attempt's result stands.
            case -18006: // 操作正在进行中
                break;
            // Any unlisted code is reported as a cancellation, with the same text as -12.
            default: {
                loginFailure("取消登录");
                break;
            }
        }
    }

    @Override
    public void loginFailure(String errMsg) {
        // The stored account is dropped only in third-party mode, after which payments stop
        // sending third_openid.
        if (HCUtils.isUseThirdSDK) {
            accountInfo = null;
        }
        // The ball menu is hidden before the base failure handling runs.
        hideBallMenu();
        super.loginFailure(errMsg);
    }

    @Override
    public void switchAccount() {
        if (HCUtils.isUseThirdSDK) {
            accountInfo = null;
        }
        super.switchAccount();
    }

    @Override
    public void logout() {
        super.logout();
    }

    private Activity mActivity;

    /**
     * 第三方登录后，将用户信息发送到服务器
     *
     * @param uid
     * @param sessionId
     * @param nickName
     */
    private void thirdLoginSuccess(final String uid, final String sessionId, final String nickName) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("third_openid", uid);
        paramsMap.put("third_type", "xiaomi");
        JSONObject thirdJson = new JSONObject();
        try {
            thirdJson.put("nickName", String.valueOf(nickName));
            thirdJson.put("appid", String.valueOf(XIAOMIUtil.getXiaoMiAppid()));
            thirdJson.put("pushRegId", String.valueOf(XIAOMIUtil.getXiaoMiPushRegId()));
            thirdJson.put("sessionId", String.valueOf(sessionId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paramsMap.put("third_ext", thirdJson.toString());
        // Tagged with HCConfigInfo.TYPE_XIAOMISDK when sent through the base sendLoginUID.
        sendLoginUID(mActivity, paramsMap, HCConfigInfo.TYPE_XIAOMISDK);
    }

    private String out_trade_no;

    @Override
    public void finishPayProcess(int code) {
        switch (code) {
            case 0: // 支付成功
                // Success from the SDK is not reported directly here; instead, the saved
                // out_trade_no is passed to queryPayOrder with true.
                HCNetWorkUtils.getInstance().queryPayOrder(out_trade_no, true);
                Log.d("HCSDK >>>>", "finishPayProcess: "+out_trade_no);
                break;
            case -18003:
                payFail("购买失败");
                break;
            case -18004:
                payFail("取消购买");
                break;
            // Unlike the login path, an in-progress code here is reported as a failure.
            case -18006:
                payFail("操作正在进行中");
                break;
            default:
                payFail("购买意外终止");
                break;
        }

    }

    private void payFail(String failMsg) {
        payFailure(failMsg);
    }

    /**
     * Because this is static, the Xiaomi account outlives any one instance and is shared by all of
     * them until a login failure or account switch clears it.
     */
    private static MiAccountInfo accountInfo = null;
}
