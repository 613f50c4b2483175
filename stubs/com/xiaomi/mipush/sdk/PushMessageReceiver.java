package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * STAND-IN for the Xiaomi push SDK's receiver base: the app declares its subclass in the manifest
 * for ACTION_RECEIVE_MESSAGE, and command results reach onReceiveRegisterResult.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        onReceiveRegisterResult(context, new MiPushCommandMessage(intent.getStringExtra("command"),
                intent.getLongExtra("resultCode", -1), intent.getStringArrayListExtra("arguments")));
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
