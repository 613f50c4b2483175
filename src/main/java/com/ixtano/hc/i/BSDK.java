/*
 * Abstract channel plug-in that the game drives: getInstance builds the concrete subclass by
 * reflection, and the subclass supplies third-party login, pay, user saving and setup. Calls must
 * come in order: setCallback and onCreate first, then init, because init stores the AppModel whose
 * app_id and hosts every request reads. Login starts at UseThirdSDKLogin, and sendLoginUID then
 * trades the third-party identity for an accesstoken kept in HCUtils. Pay first places a server
 * order and then calls UseThirdSDKPay. Role reports and pay send that accesstoken, and
 * handlerPaySuccessOrder resends paid orders that HCNetWorkUtils.queryPayOrder stored in
 * SharedPreferences.
 */
package com.ixtano.hc.i;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixtano.hc.c.HCCallback;
import com.ixtano.hc.c.HCConfigInfo;
import com.ixtano.hc.invoke.ttad.TTADPkgConfig;
import com.ixtano.hc.m.AppModel;
import com.ixtano.hc.m.RoleModel;
import com.ixtano.hc.u.HCNetWorkUtils;
import com.ixtano.hc.u.HCUtils;
import com.ixtano.util.log.SOLogUtil;
import com.valtavo.common.ttad.callback.TTAdErrorCallback;
import com.valtavo.common.ttad.callback.TTAdRewardedAdCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 类的作用:渠道插件基类，游戏通过getInstance取得插件并调用
 */
public abstract class BSDK {

    /**
     * One shared plug-in, created lazily; it stays null while the named class can't be created, so
     * getInstance tries again on each call.
     */
    private static BSDK instance;

    /**
     * The game's callback, which the result methods call without a null check, so setCallback must
     * run before any request completes.
     */
    private HCCallback mCallback;
    /**
     * Set only by onCreate; switchAccount logs in again on this activity.
     */
    private Activity mActivity;

    /**
     * 按HCConfigInfo中的类名创建本包中的渠道插件
     */
    public static synchronized BSDK getInstance() {
        if (instance == null) {
            // Loads the subclass by name, so the base class needs no compile-time link to it; a
            // null result leaves instance null.
            instance = (BSDK) TFactory.getClass(HCConfigInfo.XIAOMISDK);
            if (instance != null) {
                // Tells the rest of the SDK through HCUtils that a channel plug-in is in use.
                HCUtils.isUseThirdSDK = true;
            }
        }
        return instance;
    }

    public void setCallback(HCCallback callback) {
        mCallback = callback;
    }

    public HCCallback getCallback() {
        return mCallback;
    }

    public void onCreate(Activity activity, Intent intent) {
        mActivity = activity;
    }

    public void init(Activity activity, AppModel appModel) {
        // HCUtils.init runs first, so app_id and hosts are already set when the two subclass hooks
        // run.
        HCUtils.init(activity, appModel);
        initYingHeSDK(activity);
        checkConfigData(activity);
    }

    public abstract void checkConfigData(Activity activity);

    public abstract void UseThirdSDKLogin(Activity activity);

    public abstract void UseThirdSDKPay(Activity activity, HashMap<String, String> params);

    public abstract void saveUserInfo(Activity activity);

    public abstract void initYingHeSDK(Activity activity);

    /**
     * 激励广告
     */
    public void onAdShow(Activity activity, TTAdRewardedAdCallback callback, TTAdErrorCallback adErrorCallback) {
        TTADPkgConfig.getInstance().loadRewardAd(activity, true, callback, adErrorCallback);
    }

    public void login(Activity activity) {
        UseThirdSDKLogin(activity);
    }

    /**
     * 三方登录成功后，将三方用户信息发送到服务器换取accesstoken
     */
    public void sendLoginUID(final Activity activity, HashMap<String, String> paramsMap, int sdkType) {
        // Common params come first, then the caller's map, then app_id and sdk_type, so those two
        // replace same-named keys from paramsMap; for example, a paramsMap app_id of "x" is
        // overwritten.
        HashMap<String, String> params = HCUtils.getCommonParams(activity);
        params.putAll(paramsMap);
        params.put("app_id", HCUtils.getAppID());
        params.put("sdk_type", String.valueOf(sdkType));
        HCNetWorkUtils.getInstance().request(HCConfigInfo.THIRD_LOGIN_URL, params, new HCNetWorkUtils.RequestCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                HashMap<String, Object> resMaps = new HashMap<String, Object>();
                // Copies every top-level field of data into the map that both callbacks get;
                // nested values stay JSONObject or JSONArray.
                for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    resMaps.put(key, data.opt(key));
                }
                // The token is stored before saveUserInfo and the callbacks, so anything they send
                // already carries it; optString stores "" when the field is absent.
                HCUtils.setAccesstoken(data.optString("accesstoken"));
                saveUserInfo(activity);
                // The inside callback runs before the game's callback and has to be registered
                // through HCUtils beforehand.
                HCUtils.getHCInsideCallback().loginSuccess(resMaps);
                getCallback().loginSuccess(resMaps);
            }

            @Override
            public void onFailure(String errMsg) {
                // Runs on the main thread, like every result from HCNetWorkUtils.request.
                loginFailure(errMsg);
            }
        });
    }

    public void loginFailure(String errMsg) {
        getCallback().loginFailure(errMsg);
    }

    public void payFailure(String errMsg) {
        getCallback().payFailure(errMsg);
    }

    public void hideBallMenu() {
        // 本模块不显示悬浮球菜单，无需隐藏
    }

    public void switchAccount() {
        // Clears the token before logging in again; until sendLoginUID succeeds, requests send
        // accesstoken as an empty value, because SORequestParams encodes null as "".
        HCUtils.setAccesstoken(null);
        login(mActivity);
    }

    public void logout() {
        HCUtils.setAccesstoken(null);
        getCallback().logout();
    }

    public void exit(Activity activity) {
        getCallback().exit();
    }

    /**
     * 服务器下单，得到订单号和三方支付参数后调起三方支付
     */
    public void pay(final Activity activity, RoleModel roleModel, final HashMap<String, String> paramsMap) {
        // Role fields, common params, app_id and accesstoken come first, then the caller's order
        // fields override them, and exchange_rate and sdk_module_code from AppModel override both.
        HashMap<String, String> params = roleParams(activity, roleModel);
        params.putAll(paramsMap);
        // Read from the hosts map; when the key is absent the value is null and goes out empty.
        params.put("exchange_rate", HCUtils.getAppModel().getHosts().get("exchange_rate"));
        params.put("sdk_module_code", HCUtils.getAppModel().getSdkModuleCode());
        HCNetWorkUtils.getInstance().request(HCConfigInfo.THIRD_PAY_URL, params, new HCNetWorkUtils.RequestCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                // Adds the server's order number and third_result to the caller's own map, changed
                // in place, which UseThirdSDKPay then receives; a missing field becomes "".
                paramsMap.put("out_trade_no", data.optString("out_trade_no"));
                paramsMap.put("third_result", data.optString("third_result"));
                UseThirdSDKPay(activity, paramsMap);
            }

            @Override
            public void onFailure(String errMsg) {
                payFailure(errMsg);
            }
        });
    }

    /**
     * 补单：把保存的已支付订单发送到服务器，去掉服务器已接收的
     */
    public void handlerPaySuccessOrder() {
        // Runs on its own named thread because post blocks until the server answers.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = HCUtils.getContext().getSharedPreferences(HCConfigInfo.SDK_SP_NAME, Context.MODE_PRIVATE);
                // A send_pay_success entry in hosts replaces the default endpoint.
                String url = HCUtils.getAppModel().getHosts().get("send_pay_success");
                // Order numbers whose resend failed; only these are written back.
                JSONArray left = new JSONArray();
                try {
                    // For example, with stored ["A","B"], if A posts fine and B throws, the saved
                    // list becomes ["B"].
                    JSONArray orders = new JSONArray(sp.getString(HCConfigInfo.SP_PAYSUCCESS_DATA, "[]"));
                    for (int i = 0; i < orders.length(); i++) {
                        HashMap<String, String> params = HCUtils.getCommonParams(HCUtils.getContext());
                        params.put("app_id", HCUtils.getAppID());
                        params.put("accesstoken", HCUtils.getAccesstoken());
                        params.put("out_trade_no", orders.getString(i));
                        try {
                            // post throws when code isn't 0 or the network fails, so those orders
                            // are kept for the next run.
                            HCNetWorkUtils.getInstance().post(url != null ? url : HCConfigInfo.THIRD_SEND_PAY_SUCCESS_URL, params);
                        } catch (Exception e) {
                            left.put(orders.getString(i));
                        }
                    }
                    // Overwrites the stored list; if the stored text isn't a JSON array, the outer
                    // catch skips this write and the list stays as it was.
                    sp.edit().putString(HCConfigInfo.SP_PAYSUCCESS_DATA, left.toString()).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, HCConfigInfo.THREAD_NAME_SEND_PAY_SUCCESS).start();
    }

    public void createRole(Activity activity, RoleModel roleEntity) {
        sendRole(activity, roleEntity, HCConfigInfo.CREATEROLE_URL, HCConfigInfo.THREAD_NAME_CREATE_ROLE);
    }

    public void loginRole(Activity activity, RoleModel roleEntity) {
        sendRole(activity, roleEntity, HCConfigInfo.LOGINROLE_URL, HCConfigInfo.THREAD_NAME_LOGIN_ROLE);
    }

    public void upgradeRole(Activity activity, RoleModel roleEntity) {
        sendRole(activity, roleEntity, HCConfigInfo.ROLEUPGRADE_URL, HCConfigInfo.THREAD_NAME_UPGRADE_ROLE);
    }

    /**
     * Shared by createRole, loginRole and upgradeRole: it posts the role params on a thread named
     * per call and only logs the outcome, so the game gets no callback.
     */
    private void sendRole(Activity activity, RoleModel roleEntity, final String url, String threadName) {
        HCNetWorkUtils.getInstance().request(threadName, url, roleParams(activity, roleEntity), new HCNetWorkUtils.RequestCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                SOLogUtil.d(url + " 上报成功");
            }

            @Override
            public void onFailure(String errMsg) {
                SOLogUtil.e(url + " 上报失败: " + errMsg);
            }
        });
    }

    /**
     * 角色信息、公共参数、app_id和accesstoken
     */
    private HashMap<String, String> roleParams(Activity activity, RoleModel role) {
        // Role fields left null are sent as empty values by SORequestParams.
        HashMap<String, String> params = HCUtils.getCommonParams(activity);
        params.put("app_id", HCUtils.getAppID());
        params.put("accesstoken", HCUtils.getAccesstoken());
        params.put("role_id", role.getRole_id());
        params.put("role_name", role.getRole_name());
        params.put("role_level", role.getRole_level());
        params.put("server_id", role.getServer_id());
        params.put("server_name", role.getServer_name());
        params.put("vip_level", role.getVip_level());
        params.put("party_name", role.getParty_name());
        params.put("user_balance", role.getUser_balance());
        return params;
    }
}
