/*
 * Handles push client events. A new device id is only logged. Each incoming notification is
 * logged, set to show even while the app is in front, and pointed at the main activity before the
 * base class handles it.
 */
package com.netease.kol.receiver;

import android.content.Context;
import android.util.Log;

import com.netease.push.utils.NotifyMessage;
import com.netease.pushclient.PushClientReceiver;

import java.util.Random;

public class MyPushClientReceiver extends PushClientReceiver {
    static {
        new Random(System.currentTimeMillis());
    }

    @Override // com.netease.pushclient.PushClientReceiver
    public final void onGetNewDevId(Context context, String regId) {
        Log.d("NGPush_MyPushClientReceiver", "onGetNewDevId");
        Log.d("NGPush_MyPushClientReceiver", "regid:" + regId);
    }

    @Override // com.netease.pushclient.PushClientReceiver
    public final void onReceiveNotifyMessage(Context context, NotifyMessage notifyMessage) {
        Log.i("NGPush_MyPushClientReceiver", "onReceiveNotifyMessage");
        Log.d("NGPush_MyPushClientReceiver", "notifyMessage=" + notifyMessage);
        setForceShowMsgOnFront(true);
        // Both settings are made before the super call, which then receives the adjusted message.
        notifyMessage.setNotifyActivityName("com.netease.kol.activity.MainActivity");
        super.onReceiveNotifyMessage(context, notifyMessage);
    }
}
