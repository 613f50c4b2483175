package com.ixtano.xipu.ttad;

import android.app.Activity;
import android.util.Log;

import com.valtavo.common.ttad.callback.TTAdErrorCallback;
import com.valtavo.common.ttad.callback.TTAdRewardedAdCallback;

import java.util.List;

/**
 * STAND-IN for the ad SDK (the ad service is not rebuilt here), which TTADPkgConfig loads only by
 * its name. A rewarded ad before init answers onError; after init it answers onAdShow,
 * onUserEarnedReward and onAdClose. Each call is logged under the tag "TTADSDK".
 */
public class TTADSDK {

    private static final String TAG = "TTADSDK";
    private boolean inited = false;
    private String userId;

    public void init(Activity activity, String ttSdkId, int isLandscape, List skipAd) {
        inited = true;
        Log.i(TAG, "init " + ttSdkId + " landscape " + isLandscape + " skip " + skipAd);
    }

    public void loadRewardAd(Activity activity, boolean isGetAdSdk, TTAdRewardedAdCallback callback) {
        loadRewardAd(activity, isGetAdSdk, callback, null);
    }

    public void loadRewardAd(Activity activity, boolean isGetAdSdk, TTAdRewardedAdCallback callback, TTAdErrorCallback errorCallback) {
        Log.i(TAG, "loadRewardAd inited " + inited + " user " + userId);
        if (!inited) {
            if (errorCallback != null) {
                errorCallback.onError(-1, "ad sdk not initialised");
            }
            return;
        }
        callback.onAdShow();
        callback.onUserEarnedReward("reward", 1);
        callback.onAdClose();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void onDestroy() {
        inited = false;
        Log.i(TAG, "onDestroy");
    }
}
