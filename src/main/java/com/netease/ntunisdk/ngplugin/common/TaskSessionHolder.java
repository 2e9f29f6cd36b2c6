/*
 * Lazily created shared gate for client event logging. isClientLogDisabled is checked first by
 * logMCountEvent and saveClientLog. It is true unless config is set, an MCountAgent with an app
 * context exists, events are not disabled for that context and config reports enabled.
 * logClickEvent reduces a click to a click event with page and button names, and saveClientLog
 * wraps raw JSON through config and sends it only if the result carries a step key.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import org.json.JSONObject;

public final class TaskSessionHolder {
	public static volatile TaskSessionHolder instance;

	public boolean disabled;

	// Set once the first session is registered; later registrations keep it.
	public boolean inited;

	public UniTransactionTracker config;

	public static TaskSessionHolder getInstance() {
		if (instance == null) {
			synchronized (TaskSessionHolder.class) {
				if (instance == null) {
					instance = new TaskSessionHolder();
				}
			}
		}

		return instance;
	}

	public final void logClickEvent(Context context, @Nullable String pageName, @Nullable String buttonName) {
		// TextUtils.isEmpty treats null and empty alike, so either missing name drops the click
		// without logging.
		if (TextUtils.isEmpty(pageName) || TextUtils.isEmpty(buttonName)) {
			return;
		}

		HashMap<String, Object> stringObjectHashMap = StringHelper.newPairMap("page_name", pageName, "button_name", buttonName);
		logMCountEvent(context, "click", stringObjectHashMap);
	}

	public final void logMCountEvent(@NonNull Context context, @NonNull String eventName, @Nullable HashMap<String, Object> paramMap) {
		if (isClientLogDisabled()) {
			Logger2.logDebug("ClientLogAgent: logMCountEvent: ClientLog is disabled !!!");
			return;
		}
		// Logged before the agent lookup, so this line can appear even when no event is sent.
		Logger2.logDebug("ClientLogAgent: logMCountEvent: " + eventName + " " + paramMap);
		MCountAgent instance = MCountAgent.getInstance();
		if (instance == null) {
			return;
		}
		instance.logClientEvent(context, eventName, paramMap);
	}

	public final void saveClientLog(@NonNull Context context, @NonNull String extraJson) {
		if (isClientLogDisabled()) {
			Logger2.logDebug("ClientLogAgent: saveClientLog: ClientLog is disabled !!!");
			return;
		}

		Logger2.logDebug("ClientLogAgent: saveClientLog: " + extraJson);

		MCountAgent instance = MCountAgent.getInstance();
		if (instance != null && !instance.isEventDisabled(context)) {
			JSONObject sessionJson;
			TaskSessionHolder clientLogAgent = getInstance();

			UniTransactionTracker taskSession = clientLogAgent.config;
			// An empty object has no step key, so a null config ends at the check below.
			if (taskSession == null) {
				sessionJson = new JSONObject();
			} else {
				sessionJson = taskSession.wrapClientLogInfo(extraJson);
			}

			if (!sessionJson.has("step")) {
				instance.logDebug(String.format("UniSDK Event has no 'step' param!!!\nextraJson: %s", extraJson));
				return;
			}

			instance.logEventImpl(
					context,
					"",
					sessionJson,
					"unisdk_event",
					null
			);
		}
	}

	public final boolean isClientLogDisabled() {
		if (config == null) {
			return true;
		}
		MCountAgent instance = MCountAgent.getInstance();
		if (instance == null) {
			return true;
		}
		Context context = instance.appContext;
		if (context == null) {
			return true;
		}

		// Checked after the null guards, so isEventDisabled always gets a non-null context.
		return instance.isEventDisabled(context) || !config.isEnabled();
	}
}
