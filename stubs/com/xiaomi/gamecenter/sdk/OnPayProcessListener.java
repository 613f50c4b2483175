package com.xiaomi.gamecenter.sdk;

/** STAND-IN for the Xiaomi game SDK's pay result listener. */
public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
