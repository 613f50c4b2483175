/*
 * Results the game implements and BSDK and HCNetWorkUtils call for login, pay, logout and exit.
 */
package com.ixtano.hc.c;

import com.ixtano.hc.m.PayReportModel;

import java.util.HashMap;

/**
 * 游戏实现的回调：登录、支付、注销、退出的结果
 */
public interface HCCallback {

    void loginSuccess(HashMap<String, Object> resMaps);

    void loginFailure(String errMsg);

    void paySuccess(PayReportModel payReportModel);

    void payFailure(String errMsg);

    void logout();

    void exit();
}
