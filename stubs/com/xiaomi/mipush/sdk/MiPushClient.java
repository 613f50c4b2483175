package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * STAND-IN for the Xiaomi push SDK's client (the push service is not rebuilt here). registerPush
 * makes a reg id from the package, app id and app key and hands the register result to the app's
 * {@link PushMessageReceiver} by a broadcast within the app; a missing id or key gives result code 1
 * and no reg id.
 */
public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";

    public static void registerPush(Context context, String appID, String appToken) {
        ArrayList<String> arguments = new ArrayList<String>();
        long resultCode = 1;
        if (!TextUtils.isEmpty(appID) && !TextUtils.isEmpty(appToken)) {
            arguments.add(UUID.nameUUIDFromBytes((context.getPackageName() + ":" + appID + ":" + appToken).getBytes()).toString());
            resultCode = 0;
        }
        Logger.log("registerPush " + appID + " -> " + resultCode + " " + arguments);
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra("command", COMMAND_REGISTER)
                .putExtra("resultCode", resultCode)
                .putStringArrayListExtra("arguments", arguments));
    }
}
