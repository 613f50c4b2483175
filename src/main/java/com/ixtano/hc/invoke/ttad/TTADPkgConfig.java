/*
 * Forwards ad calls to an optional rewarded-ad SDK object through reflection only, so nothing here
 * refers to that SDK's type at compile time. The constructor asks TFactory for the object and
 * keeps it in a static field that every method reads. When that field is null, each method only
 * writes a debug log and returns. Otherwise each method looks up a public method by exact name and
 * parameter types on the object's runtime class, invokes it, and catches every exception so no
 * failure reaches the caller.
 */
package com.ixtano.hc.invoke.ttad;

import android.app.Activity;

import com.ixtano.hc.i.TFactory;
import com.ixtano.util.log.SOLogUtil;
import com.valtavo.common.ttad.callback.TTAdErrorCallback;
import com.valtavo.common.ttad.callback.TTAdRewardedAdCallback;

import java.lang.reflect.Method;
import java.util.List;

public class TTADPkgConfig {
    private static final String TAG = TTADPkgConfig.class.getName();

    /**
     * Lazily created singleton. The outer null check in getInstance skips locking once the
     * instance exists, and the inner check under the class lock stops two racing threads from both
     * constructing it.
     */
    private static TTADPkgConfig instance;

    public static TTADPkgConfig getInstance() {
        if (instance == null) {
            synchronized (TTADPkgConfig.class) {
                if (instance == null) {
                    instance = new TTADPkgConfig();
                }
            }
        }
        return instance;
    }

    // 穿山甲广告SDK 反射调用
    private static Object thirdSdk = null;          // com.ixtano.xipu.ttad.TTADSDK
    private static final String TTAD_SDK = "com.ixtano.xipu.ttad.TTADSDK";

    /**
     * The constructor is public, so extra instances can be built, and each construction reassigns
     * the shared static thirdSdk that all instances read.
     */
    public TTADPkgConfig() {
        thirdSdk = TFactory.getClass(TTAD_SDK);
    }

    public void init(final Activity activity, final String ttSdkId,final int isLandscape,final List<String> skipAd) {

        if (thirdSdk != null) {
            // 反射调用广告sdk 初始化方法
            try {
                // getMethod matches parameter types exactly, so the target must declare a
                // primitive int and java.util.List. A target declaring an Integer or ArrayList
                // parameter throws NoSuchMethodException, which the catch below swallows.
                Class<?> ttad = thirdSdk.getClass();
                Method ttadInit = ttad.getMethod("init",
                        Activity.class,
                        String.class,
                        int.class,
                        List.class
                );
                ttadInit.invoke(thirdSdk, activity, ttSdkId, isLandscape,skipAd);
            } catch (Exception e) {
                // Failures are only printed, so the caller gets no signal that initialization did
                // not happen.
                e.printStackTrace();
            }
        } else {
            SOLogUtil.d(TAG, "未检测到广告sdk");
        }

    }

    /**
     * 激励广告
     * @param activity 页面实例
     * @param isGetAdSdk 是否展示
     * @param ttAdRewardedAdCallback 回调监听
     */
    public void loadRewardAd(final Activity activity, final boolean isGetAdSdk, final TTAdRewardedAdCallback ttAdRewardedAdCallback) {
        if (thirdSdk != null) {
            // 反射调用广告sdk 激励广告方法
            try {
                Class<?> ttad = thirdSdk.getClass();
                // The callback is passed through unchanged, and nothing in this method calls it,
                // even when the lookup or the call fails.
                Method ttadLoadRewardAd = ttad.getMethod("loadRewardAd",
                        Activity.class,
                        boolean.class,
                        TTAdRewardedAdCallback.class
                );
                ttadLoadRewardAd.invoke(thirdSdk, activity,isGetAdSdk, ttAdRewardedAdCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SOLogUtil.d(TAG, "未检测到广告sdk");
        }

    }
    /**
     * 激励广告
     * @param activity 页面实例
     * @param isGetAdSdk 是否展示
     * @param ttAdRewardedAdCallback 回调监听
     * @param ttAdErrorCallback 回调失败信息
     */
    public void loadRewardAd(final Activity activity, final boolean isGetAdSdk, final TTAdRewardedAdCallback ttAdRewardedAdCallback, final TTAdErrorCallback ttAdErrorCallback) {
        if (thirdSdk != null) {
            // 反射调用广告sdk 激励广告方法
            try {
                Class<?> ttad = thirdSdk.getClass();
                // Looks up a separate four-argument target method. An SDK that has only the
                // three-argument form, or a call that throws, is reported to ttAdErrorCallback.
                Method ttadLoadRewardAd = ttad.getMethod("loadRewardAd",
                        Activity.class,
                        boolean.class,
                        TTAdRewardedAdCallback.class,
                        TTAdErrorCallback.class
                );
                ttadLoadRewardAd.invoke(thirdSdk, activity,isGetAdSdk, ttAdRewardedAdCallback,ttAdErrorCallback);
            } catch (Exception e) {
                e.printStackTrace();
                // Reports a fixed code of -1 with the exception text; the callback must be
                // non-null for this line to run.
                ttAdErrorCallback.onError(-1, e.toString());
            }
        } else {
            // With no SDK object the error callback is not called and only this log line is
            // written, so a caller waiting on either callback hears nothing.
            SOLogUtil.d(TAG, "未检测到广告sdk");
        }

    }

    /**
     * 用户id
     * @param userId 用户id
     */
    public void setUserId(final String userId) {
        if (thirdSdk != null) {
            // 反射调用广告sdk 设置用户id方法
            try {
                Class<?> ttad = thirdSdk.getClass();
                Method ttadSetUserId = ttad.getMethod("setUserId",
                        String.class
                );
                ttadSetUserId.invoke(thirdSdk, userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SOLogUtil.d(TAG, "未检测到广告sdk");
        }

    }

    /**
     * 销毁广告
     */
    public void onDestroy() {
        if (thirdSdk != null) {
            // 反射调用广告sdk 销毁方法
            try {
                Class<?> ttad = thirdSdk.getClass();
                // Looks up a no-argument method. The static reference is kept afterward, so later
                // calls still reach the same object.
                Method ttadOnDestroy = ttad.getMethod("onDestroy"
                );
                ttadOnDestroy.invoke(thirdSdk);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SOLogUtil.d(TAG, "未检测到广告sdk");
        }

    }
}
