/*
 * Reads the push credentials from the app manifest's meta-data into static fields, then registers
 * the app with MiPushClient from the main process and sends the push SDK's log output to Logcat.
 * loadConfig must run first, because it stores the Application that every other method uses for
 * package lookup, process checks and Toasts. A missing id, key or secret shows a long Toast once
 * at load time and again each time its getter finds it empty, but the value is still returned. The
 * registration id is only kept here: it is filled by whoever calls setXiaoMiPushRegId.
 */
package com.ixtano.tsdk.mi;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

/**
 * 小米推送相关
 *
 */

public class XIAOMIUtil {
    private static Application mApplication;
    // 小米推送平台申请得到的id值
    private static String mXiaoMiAppid;
    // 小米推送平台申请得到的key值
    private static String mXiaoMiAppKey;
    // 小米推送平台申请得到的secret值
    private static String mXiaoMiAppsecret;
    // 小米推送所需的推送id
    private static String mXiaoMiPushRegId;
    
    /**
     * Suffix removed from the id and key after loading, so a manifest value of "12345-long" is
     * stored as "12345"; replaceAll reads it as a regex, but it has no special characters.
     */
    private static String longTag = "-long";

    public static void loadConfig(Application application) {
        XIAOMIUtil.mApplication = application;
        // 读取小米推送相关配置
        try {
            // GET_META_DATA is needed for ai.metaData to be filled; any exception in this block is
            // printed and skips every field not yet read.
            ApplicationInfo ai = mApplication.getPackageManager().getApplicationInfo(mApplication.getPackageName(), PackageManager.GET_META_DATA);

            mXiaoMiAppid = ai.metaData.getString("hc_xiaomi_appid");
            if (TextUtils.isEmpty(mXiaoMiAppid)) {
                Toast.makeText(mApplication, "自检:此信息在未配置AndroidManifest[xiaomi_appid]时提示", Toast.LENGTH_LONG).show();
            } else {
                if (mXiaoMiAppid.contains(longTag)) {
                    mXiaoMiAppid = mXiaoMiAppid.replaceAll(longTag, "");
                }
            }

            mXiaoMiAppKey = ai.metaData.getString("hc_xiaomi_appkey");
            if (TextUtils.isEmpty(mXiaoMiAppKey)) {
                Toast.makeText(mApplication, "自检:此信息在未配置AndroidManifest[xiaomi_appkey]时提示", Toast.LENGTH_LONG).show();
            } else {
                if (mXiaoMiAppKey.contains(longTag)) {
                    mXiaoMiAppKey = mXiaoMiAppKey.replaceAll(longTag, "");
                }
            }

            // Unlike the id and key, the secret is not stripped of longTag.
            mXiaoMiAppsecret = ai.metaData.getString("hc_xiaomi_appsecret");
            if (TextUtils.isEmpty(mXiaoMiAppsecret)) {
                Toast.makeText(mApplication, "自检:此信息在未配置AndroidManifest[xiaomi_appsecret]时提示", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Stores the value as given, null included; getXiaoMiPushRegId hands it back unchanged.
     */
    public static void setXiaoMiPushRegId(String xiaoMiPushRegId) {
        XIAOMIUtil.mXiaoMiPushRegId = xiaoMiPushRegId;
    }

    public static String getXiaoMiPushRegId() {
        return mXiaoMiPushRegId;
    }

    /**
     * The Toast is only a warning: null or "" is still returned to the caller.
     */
    public static String getXiaoMiAppid() {
        if (TextUtils.isEmpty(mXiaoMiAppid)) {
            Toast.makeText(mApplication, "自检:[xiaomi_appid]为空", Toast.LENGTH_LONG).show();
        }
        return mXiaoMiAppid;
    }

    public static String getXiaoMiAppKey() {
        if (TextUtils.isEmpty(mXiaoMiAppKey)) {
            Toast.makeText(mApplication, "自检:[xiaomi_appkey]为空", Toast.LENGTH_LONG).show();
        }
        return mXiaoMiAppKey;
    }

    public static String getXiaoMiAppSecret() {
        if (TextUtils.isEmpty(mXiaoMiAppsecret)) {
            Toast.makeText(mApplication, "自检:[xiaomi_secret]为空", Toast.LENGTH_LONG).show();
        }
        return mXiaoMiAppsecret;
    }

    /**
     * Returns true only when a running process has this pid and also the application's main
     * process name, so a secondary process such as "<package>:push" gets false.
     */
    private static boolean shouldInit() {
        ActivityManager am = ((ActivityManager) mApplication.getSystemService(Context.ACTIVITY_SERVICE));
        List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        String mainProcessName = mApplication.getApplicationInfo().processName;
        int myPid = Process.myPid();
        for (RunningAppProcessInfo info : processes) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化小米推送
     */
    public static void initMiPush() {
        // 只在主进程中注册推送
        if (shouldInit()) {
            // Going through the getters means an empty id or key shows its Toast right before
            // registration.
            MiPushClient.registerPush(mApplication, getXiaoMiAppid(), getXiaoMiAppKey());
        }
        // This sits outside the shouldInit check, so the logger is installed in every process,
        // including those where registration was skipped.
        LoggerInterface newLogger = new LoggerInterface() {
            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
                Log.d("hcxiaomiPush", content, t);
            }

            @Override
            public void log(String content) {
                Log.d("hcxiaomiPush", content);
            }
        };
        Logger.setLogger(mApplication, newLogger);
    }
}
