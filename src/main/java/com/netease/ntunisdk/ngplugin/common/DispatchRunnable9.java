/*
 * Runs one of several actions, chosen by the type code given at construction. Each arm casts
 * target and argument to the types it needs, so a mismatched pair throws ClassCastException at run
 * time. Type 4 installs a shutdown hook and logs it. Any code outside 0 to 4 falls to the default
 * arm, which forwards a breadcrumb to an NDK observer.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DispatchRunnable9 implements Runnable {

	public final int type;
	public final Object argument;
	public final Object target;

	public DispatchRunnable9(int type, Object target, Object argument) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		int type = this.type;
		Object argument = this.argument;
		Object target = this.target;
		switch (type) {
		case 0:
			androidx.appcompat.app.b.oOoooO executor = (androidx.appcompat.app.b.oOoooO) target;
			Runnable runnable = (Runnable) argument;
			// Null check on the executor; a null target throws before the runnable runs.
			executor.getClass();
			try {
				runnable.run();
				return;
			} finally {
				executor.oOoooO();
			}
		case 1:
			Camera2CameraControl.OOOooO((Camera2CameraControl) target, (CallbackToFutureAdapter.Completer) argument);
			return;
		case 2:
			com.google.android.exoplayer2.drm.a.oOoooO pending = (com.google.android.exoplayer2.drm.a.oOoooO) target;
			((com.google.android.exoplayer2.drm.a) argument).oooOoo(pending.oOoooO, pending.oooOoo);
			return;
		case 3:
			((com.google.android.exoplayer2.source.rtsp.c.a) null)
					.oOoooO((com.google.android.exoplayer2.source.rtsp.c.a) target, (List) argument);
			return;
		case 4:
			ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) target;
			SentryOptions sentryOptions = (SentryOptions) argument;
			Thread thread = shutdownHookIntegration.ooOOoo;
			// Registers the integration's ooOOoo thread through addShutdownHook on its oooooO
			// field, then logs at DEBUG and writes a PharosQosProxy log line.
			shutdownHookIntegration.oooooO.addShutdownHook(thread);
			sentryOptions.getLogger().OOOooO(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
			PharosQosProxy.writeLog("ShutdownHook");
			return;
		default:
			io.sentry.android.ndk.a ndkObserver = (io.sentry.android.ndk.a) target;
			io.sentry.oOoooO breadcrumb = (io.sentry.oOoooO) argument;
			SentryOptions sentryOptions2 = ndkObserver.oOoooO;
			SentryLevel sentryLevel = breadcrumb.g;
			// Locale.ROOT keeps the lowercasing independent of the device locale, so DEBUG always
			// becomes "debug"; a null level passes null on.
			String lowerCase = sentryLevel != null ? sentryLevel.name().toLowerCase(Locale.ROOT) : null;
			String timestamp = ViewIntBindingAdapter.format(breadcrumb.oOoooO());
			// json stays null when the data map is empty or serialization fails, so the forwarding
			// call below still runs either way.
			String json = null;
			try {
				Map map = breadcrumb.d;
				if (!map.isEmpty()) {
					json = sentryOptions2.getSerializer().toJson(map);
				}
			} catch (Throwable e) {
				sentryOptions2.getLogger().oOoooO(SentryLevel.ERROR, e, "Breadcrumb data is not serializable.");
			}
			ndkObserver.oooOoo.oOoooO(lowerCase, breadcrumb.b, breadcrumb.e, breadcrumb.c, timestamp, json);
			return;
		}
	}
}
