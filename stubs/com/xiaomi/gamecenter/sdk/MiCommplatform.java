package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.MiReportOrder;

import java.util.UUID;

/**
 * STAND-IN for the Xiaomi game SDK's platform (its sign-in and billing service is not rebuilt
 * here). Each call is logged under the tag "MiCommplatform". miLogin answers 0 with a stand-in
 * account made from the app's package; miUniPay answers unpaid (-18004, cancelled) unless a test
 * sets {@link #paid}; miAppExit answers 10001 (exit confirmed).
 */
public class MiCommplatform {

    private static final String TAG = "MiCommplatform";
    private static MiCommplatform instance;

    /** Unpaid unless test code switches it to true. */
    public static boolean paid = false;

    public static synchronized MiCommplatform getInstance() {
        if (instance == null) {
            instance = new MiCommplatform();
        }
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "onUserAgreed " + activity.getPackageName());
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        String uid = String.valueOf(Math.abs(activity.getPackageName().hashCode()));
        Log.i(TAG, "miLogin -> 0, uid " + uid);
        listener.finishLoginProcess(0, new MiAccountInfo(uid, UUID.randomUUID().toString(), "mi_" + uid));
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        int code = paid ? 0 : -18004;
        Log.i(TAG, "miUniPay " + buyInfo.getCpOrderId() + " amount " + buyInfo.getAmount() + " -> " + code);
        listener.finishPayProcess(code);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.i(TAG, "miAppExit -> 10001");
        listener.onExit(10001);
    }

    public void miReportOrder(MiReportOrder reportOrder) {
        Log.i(TAG, "miReportOrder " + reportOrder);
    }
}
