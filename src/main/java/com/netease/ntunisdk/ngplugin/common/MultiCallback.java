package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.haibin.calendarview.CalendarView;
import com.netease.kol.App;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.ntunisdk.base.OnLogoutDoneListener;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.pushclient.PushManager;

import io.sentry.Session;
import io.sentry.util.AutoClosableReentrantLock;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One class serves several callback interfaces. The type target is cast to depends on which method
 * is called, and onEvent also branches on kind.
 */
public final class MultiCallback implements CallbackToFutureAdapter.Resolver, ListenerCallbacks.Event, OnLogoutDoneListener, CalendarView.f, SentryEventListener {
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(io.sentry.e scope) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 5 adds its item to the scope. Every other kind treats target as an
            // AtomicBoolean.
            case 5:
                io.sentry.u item = (io.sentry.u) target;
                item.getClass();
                scope.b(item);
                return;
            default:
                AtomicBoolean replayId = (AtomicBoolean) target;
                AutoClosableReentrantLock lock = io.sentry.android.core.x0.oooOoo;
                Session session = scope.m();
                // The flag is only ever set to true here, never cleared.
                if (session != null && session.OOOooO() != null) {
                    replayId.set(true);
                }

        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ImageCaptureProcessor processor = (ImageCaptureProcessor) this.target;
        // The completer is stored under the processor's lock. The returned string only labels the
        // future in debug output.
        synchronized (processor.lock) {
            processor.closeCompleter = completer;
            return "CaptureProcessorPipeline-close";
        }
    }

    @Override
    public final void invoke(Object listener) {
        PlaybackState manager = (PlaybackState) this.target;
        com.google.android.exoplayer2.w.b eventListener = (com.google.android.exoplayer2.w.b) listener;
        int playerConstant = com.google.android.exoplayer2.j.g0;
        // Player state is read when each listener is invoked, not when this callback was created.
        eventListener.onPlayerStateChanged(manager.playWhenReady, manager.playbackState);
    }

    @Override
    public final void logoutDone(int code) {
        ConfigurationSendActivity activity = (ConfigurationSendActivity) this.target;
        int defaultType = ConfigurationSendActivity.DEFAULT_TYPE;
        activity.getClass();
        // The stored session and user ids are reset to -1 before the local broadcast is sent.
        LocalStore.putString("kol_sessionId", "-1");
        LocalStore.kv.encode("user_id", -1L);
        Intent intent = new Intent("com.netease.kol.locallogin.receieve");
        LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(intent);
        PushManager.subscribe(SdkConfig.getString("key_PUSH_SERVICES"), "", "", "", "0");
        activity.finish();
        // Clearing the flag means this entry is logged once per time the flag is set.
        if (activity.personalRecommend && SdkMgr.getInst() != null) {
            activity.personalRecommend = false;
            ActionLogger.log("\u8bbe\u7f6e");
        }

        // Called after finish so the closing activity fades out.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
