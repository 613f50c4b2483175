/*
 * Hooks that run before the game's HCCallback on login and on a confirmed payment, set through
 * HCUtils.setHCInsideCallback.
 */
package com.ixtano.hc.c;

import com.ixtano.hc.m.PayReportModel;

import org.json.JSONException;

import java.util.HashMap;

/**
 * 渠道插件内部回调：在通知游戏之前执行
 */
public interface HCInsideCallback {

    void loginSuccess(HashMap<String, Object> resMaps);

    void paySuccess(PayReportModel paymodel) throws JSONException;
}
