/*
 * Builds the name/value parameter list that the base config fetcher sends with each request. It
 * adds fixed API and SDK version markers, the app key and device id from the base class, and an
 * optional sub-app key and user id from the config. It then adds app and login channels read from
 * a shared tracker, and a batch of device facts. The device facts are first collected in a
 * JSONObject and then flattened key by key into string entries, so every value reaches the list as
 * text.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.netease.mcount.net.NameValueEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonParamsProvider extends BaseConfigFetcher {

    /**
     * Passes nulls for context, app key and channel to the base class; getExtraParams later reads
     * display metrics from the context, so it needs the three-argument constructor.
     */
    protected CommonParamsProvider() {
        super(null, null, null);
    }

    public CommonParamsProvider(Context ctx, String appKey, String channel) {
        super(ctx, appKey, channel);
    }

    @Override
    @NonNull
    public final ArrayList<TextProvider> getExtraParams() {
        String tmp;

        ArrayList<TextProvider> params = new ArrayList<>();
        params.add(new NameValueEntry("api_ver", String.valueOf(2)));
        params.add(new NameValueEntry("app_key", this.appKey));

        // The sub-app key is sent only when non-empty; null and "" both leave it out.
        if (!TextUtils.isEmpty(this.config.subAppKey)) {
            params.add(new NameValueEntry("sub_app_key", this.config.subAppKey));
        }

        params.add(new NameValueEntry("sdk_version", "a1.7.0"));
        params.add(new NameValueEntry("device_id", this.udid));

        if (!TextUtils.isEmpty(this.config.userId)) {
            params.add(new NameValueEntry("app_unique_id", this.config.userId));
        }

        // Reads APP_CHANNEL from the shared session tracker; with no tracker set the parameter is
        // still sent, as an empty string.
        if (TextUtils.isEmpty(null)) {
            UniTransactionTracker tracker = TaskSessionHolder.getInstance().config;
            if (tracker == null) {
                tmp = "";
            } else {
                tmp = tracker.getPropStr("APP_CHANNEL", "");
            }
        } else {
            tmp = null;
        }

        params.add(new NameValueEntry("app_channel", tmp));

        if (TextUtils.isEmpty(null)) {
            UniTransactionTracker tracker = TaskSessionHolder.getInstance().config;
            if (tracker == null) {
                tmp = "";
            } else {
                tmp = tracker.getPropStr("LOGIN_CHANNEL", "");
            }
        } else {
            tmp = null;
        }

        params.add(new NameValueEntry("login_channel", tmp));

        // gdpr is always sent as "0", just as api_ver above is always the constant "2".
        params.add(new NameValueEntry("gdpr", String.valueOf(0)));

        JSONObject jsonObject = new JSONObject();
        Context context = this.context;

        try {
            jsonObject.put("os", "Android");
            jsonObject.put("os_version", Build.VERSION.RELEASE);
            jsonObject.put("resolution", DeviceUtils.getScreenResolution(context));
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("device_model", Build.MODEL);

            // The device is flagged only when an su file at either path exists and has the setuid
            // bit; any exception from the check is logged and leaves the flag false.
            boolean isRooted = false;
            try {
                if ((new File("/system/bin/su").exists() && DeviceUtils.hasSetuidBit("/system/bin/su")) ||
                        (new File("/system/xbin/su").exists() && DeviceUtils.hasSetuidBit("/system/xbin/su"))) {
                    isRooted = true;
                }
            } catch (Exception e) {
                Logger2.logStackTrace(e);
            }

            jsonObject.put("root", isRooted);

            // os_language comes from the first entry of the system locale list, while app_language
            // uses the JVM default locale, so the two can differ, e.g. "zh-CN" and "en-US"; a
            // locale without a country gives "en-".
            Locale locale = LocaleList.getDefault().get(0);
            jsonObject.put("os_language", locale.getLanguage() + "-" + locale.getCountry());
            locale = Locale.getDefault();
            jsonObject.put("app_language", locale.getLanguage() + "-" + locale.getCountry());
            jsonObject.put("font", "");
            jsonObject.put("font_size", DeviceUtils.getFontScale());

            // A failing user-agent lookup is logged and ua stays empty, so the remaining keys are
            // still filled.
            String ua = "";
            try {
                ua = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                Logger2.logStackTrace(e);
            }

            jsonObject.put("ua", ua);
            jsonObject.put("dpi", context.getResources().getDisplayMetrics().density);

        } catch (JSONException e) {
            Logger2.logStackTrace(e);
        }

        // Flattens every non-empty key into a string entry; optString turns true into "true" and a
        // density of 2.75 into "2.75".
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                tmp = jsonObject.optString(key);
                params.add(new NameValueEntry(key, tmp));
            }
        }

        return params;
    }
}
