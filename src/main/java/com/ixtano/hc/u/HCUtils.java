/*
 * Static shared state for the SDK: the application context and AppModel set by init, the
 * accesstoken set after login, the ConfigModel from obtainConfig, the inside callback and one
 * progress dialog. Other classes read these through the getters, so init must run before requests
 * that use app_id, hosts or the stored context. It also builds the common request params and
 * fetches the app config.
 */
package com.ixtano.hc.u;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.ixtano.hc.c.HCConfigInfo;
import com.ixtano.hc.c.HCInsideCallback;
import com.ixtano.hc.m.AppModel;
import com.ixtano.hc.m.ConfigModel;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 类的作用:SDK公共数据与工具
 */
public class HCUtils {

    /**
     * 是否使用三方（渠道）SDK，BSDK.getInstance创建出渠道插件时置为true
     */
    public static boolean isUseThirdSDK = false;

    /**
     * Holds the application context rather than the activity, so the static field does not keep an
     * activity alive.
     */
    private static Context mContext;
    private static AppModel mAppModel;
    private static ConfigModel mConfigModel;
    /**
     * Null before login and after logout or switchAccount, and sent as an empty value while null.
     */
    private static String mAccesstoken;
    private static HCInsideCallback mHCInsideCallback;
    /**
     * At most one dialog at a time, since showProgress first dismisses the previous one.
     */
    private static ProgressDialog mProgressDialog;

    /**
     * 保存应用配置，后续请求使用其app_id和hosts
     */
    public static void init(Activity activity, AppModel appModel) {
        mContext = activity.getApplicationContext();
        mAppModel = appModel;
    }

    public static Context getContext() {
        return mContext;
    }

    public static AppModel getAppModel() {
        return mAppModel;
    }

    public static String getAppID() {
        // Null before init, so requests sent then carry an empty app_id.
        return mAppModel == null ? null : mAppModel.getApp_id();
    }

    public static ConfigModel getConfigModel() {
        return mConfigModel;
    }

    public static String getAccesstoken() {
        return mAccesstoken;
    }

    public static void setAccesstoken(String accesstoken) {
        mAccesstoken = accesstoken;
    }

    public static HCInsideCallback getHCInsideCallback() {
        return mHCInsideCallback;
    }

    public static void setHCInsideCallback(HCInsideCallback hcInsideCallback) {
        mHCInsideCallback = hcInsideCallback;
    }

    /**
     * 公共参数、网络层参数和包名
     */
    public static HashMap<String, String> getCommonParams(Context context) {
        // Builds a new map on each call, so callers can add to it freely.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("location_code", HCConfigInfo.SDK_LOCATION_CODE);
        paramsMap.put("server_version", HCConfigInfo.SDK_SERVER_VERSION);
        paramsMap.put("encrypt_version", HCConfigInfo.SDK_ENCRYPT_VERSION);
        paramsMap.put("ylmode", HCConfigInfo.YLMODE);
        paramsMap.put("package_name", context.getPackageName());
        return paramsMap;
    }

    /**
     * @param theme 对话框主题，0为默认
     */
    public static void showProgress(Activity activity, boolean cancelable, int theme) {
        // Dismisses a dialog that is still open, so showing twice never leaves two on screen.
        cancelProgress();
        mProgressDialog = new ProgressDialog(activity, theme);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    public static void cancelProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * 获取配置：成功时保存ConfigModel；无论成败都在主线程给handler发送4005
     */
    public static void obtainConfig(Activity activity, final Handler handler) {
        // The request runs on a background thread; on failure mConfigModel keeps its previous
        // value, which is null if no fetch has succeeded, so the 4005 handler must check
        // getConfigModel.
        HashMap<String, String> paramsMap = getCommonParams(activity);
        paramsMap.put("app_id", getAppID());
        HCNetWorkUtils.getInstance().request(HCConfigInfo.APPCONFIG_URL, paramsMap, new HCNetWorkUtils.RequestCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                // Gson maps the data fields to ConfigModel by name.
                mConfigModel = new Gson().fromJson(data.toString(), ConfigModel.class);
                handler.sendEmptyMessage(4005);
            }

            @Override
            public void onFailure(String errMsg) {
                handler.sendEmptyMessage(4005);
            }
        });
    }
}
