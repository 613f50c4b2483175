/*
 * Constants that XIAOMISDK.init writes into the app model in third-party mode.
 */
package com.ixtano.tsdk.mi;

public class XIAOMISDKConfig {
    public static final String EXCHANGERATE = "1";
    public static final String SEND_PAY_SUCCESS = "third/xiaoMiNotify";
    public static final String SDK_MODULE_CODE = "5";
}
