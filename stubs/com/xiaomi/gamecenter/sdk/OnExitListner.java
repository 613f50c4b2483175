package com.xiaomi.gamecenter.sdk;

/** STAND-IN for the Xiaomi game SDK's exit dialog listener. */
public interface OnExitListner {
    void onExit(int code);
}
