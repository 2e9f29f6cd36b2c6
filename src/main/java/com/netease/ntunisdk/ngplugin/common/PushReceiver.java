/*
 * Broadcast receiver for push events, which branches on the intent's "type" extra. A "token" event
 * stores a changed token in GlobalConfig and in shared preferences, then asks NgPushManager to
 * update it. A "content" event parses a JSON payload; for action "1" it adds or removes a pending
 * event in EventManager by event_id, depending on push_type. Null intents, null types and unknown
 * types are ignored.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushReceiver extends BroadcastReceiver {
    public static PushReceiver INSTANCE;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String type = intent.getStringExtra("type");
        Logger3.i("onReceive: type = " + type);
        if (type == null) {
            return;
        }
        // Unknown types fall through to the default case and do nothing.
        switch (type) {
            case "token": {
                String token = intent.getStringExtra("token");
                Logger3.i(String.format("onReceive: token = %s", token));
                if (!TextUtils.isEmpty(token)) {
                    NgPushManager pushManager = NgPushManager.getInstance();
                    Logger3.i(String.format("Enter updateNgToken: %s", token));
                    GlobalConfig config = GlobalConfig.getInstance();
                    boolean changed = false;
                    // The token is stored and pushed on only when it differs from the cached one,
                    // so a repeated broadcast of the same token is logged and ignored.
                    if (!TextUtils.isEmpty(token) && !TextUtils.equals(token, config.ngToken)) {
                        config.ngToken = token;
                        Context appContext = config.getContext();
                        if (appContext != null) {
                            // The in-memory token changes even when no context or preferences are
                            // available, in which case only the saved copy is left unchanged.
                            SharedPreferences preferences = PrefsKeys.getPreferences(appContext);
                            if (preferences != null) {
                                preferences.edit().putString(PrefsKeys.tokenKey, token).apply();
                            }
                        }
                        changed = true;
                    }
                    if (changed) {
                        pushManager.updateNgToken();
                    } else {
                        Logger3.i("updateNgToken don't change, ignore");
                    }
                }
                break;
            }
            case "content": {
                String eventCustomContent = intent.getStringExtra("customContent");
                Logger3.i(String.format("onReceive: customContent = %s", eventCustomContent));
                if (!TextUtils.isEmpty(eventCustomContent)) {
                    try {
                        JSONObject jsonObject = new JSONObject(eventCustomContent);
                        // getString throws JSONException when "action" is missing; the catch below
                        // logs it, and the event is dropped.
                        String action = jsonObject.getString("action");

                        // Only action "1" is handled, and only while push is enabled in
                        // GlobalConfig; other actions are parsed and then ignored.
                        if ("1".equals(action)){
                            if (!GlobalConfig.getInstance().enabled) {
                                Logger3.i("ngpush_enabled is false, push with pay confirm action is ignore");
                                return;
                            }
                            String eventId = jsonObject.getString("event_id");
                            if (TextUtils.isEmpty(eventId)) {
                                return;
                            }

                            // push_type "1" adds the event with the code "3" and "2" removes it; a
                            // missing or other value does nothing.
                            String pushType = jsonObject.optString("push_type", "");
                            switch (pushType) {
                                case "1":
                                    EventManager.getInstance().addEvent(eventId, "3");
                                    break;
                                case "2":
                                    EventManager.getInstance().removeEvent(eventId);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed payload or a missing required key is reported here and never
                        // reaches EventManager.
                        Logger3.errorReporter.error(e);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
