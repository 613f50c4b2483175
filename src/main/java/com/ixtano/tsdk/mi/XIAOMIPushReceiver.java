/*
 * Receives the push library's command results and, for a successful register command with
 * arguments, stores the first argument as the push id through XIAOMIUtil.
 */
package com.ixtano.tsdk.mi;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 接收小米推送的注册结果，保存推送id，登录时发送给服务器
 */
public class XIAOMIPushReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        List<String> arguments = message.getCommandArguments();
        // resultCode 0: 注册成功，第一个参数为regId
        if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand()) && message.getResultCode() == 0
                && arguments != null && !arguments.isEmpty()) {
            // Other commands, nonzero result codes and missing arguments skip this and leave any
            // stored id as it was.
            XIAOMIUtil.setXiaoMiPushRegId(arguments.get(0));
        }
    }
}
