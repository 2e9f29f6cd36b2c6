// Stand-in for the push client's receiver base com.netease.pushclient.PushClientReceiver (external
// SDK, served by no registry). onReceive takes the stand-in's message broadcast (ACTION_MESSAGE,
// sent by PushManager.deliver: "title", "msg" and the payload's string extras) and hands it on as
// a NotifyMessage to onReceiveNotifyMessage, which posts the message as a notification that opens
// the activity the message names, with the message's extra fields as the intent's extras.
package com.netease.pushclient;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.netease.push.utils.NotifyMessage;

public class PushClientReceiver extends BroadcastReceiver {
    /** The stand-in's own action for a delivered message (the app's push receiver declares it). */
    public static final String ACTION_MESSAGE = "com.netease.pushclient.MESSAGE";
    private static final String CHANNEL_ID = "push";
    private boolean forceShowMsgOnFront;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_MESSAGE.equals(intent.getAction())) {
            return;
        }
        java.util.Map<String, String> extras = new java.util.LinkedHashMap<>();
        android.os.Bundle b = intent.getExtras();
        if (b != null) {
            for (String k : b.keySet()) {
                Object v = b.get(k);
                if (v instanceof String && !"title".equals(k) && !"msg".equals(k)) extras.put(k, (String) v);
            }
        }
        onReceiveNotifyMessage(context, new NotifyMessage(intent.getStringExtra("title"), intent.getStringExtra("msg"), extras));
    }

    public void onGetNewDevId(Context context, String regId) {
    }

    public void setForceShowMsgOnFront(boolean force) {
        this.forceShowMsgOnFront = force;
    }

    public void onReceiveNotifyMessage(Context context, NotifyMessage message) {
        if (context == null || message == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setContentTitle(message.getTitle())
                .setContentText(message.getMsg())
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .setAutoCancel(true);
        if (message.getNotifyActivityName() != null) {
            Intent open = new Intent().setComponent(new ComponentName(context, message.getNotifyActivityName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            for (java.util.Map.Entry<String, String> e : message.getExtras().entrySet()) open.putExtra(e.getKey(), e.getValue());
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        nm.notify((int) (System.currentTimeMillis() & 0x7fffffff), builder.build());
    }
}
