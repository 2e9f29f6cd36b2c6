/*
 * Static facade that routes typeface, color, drawable, sound and id lookups to the plugin manager
 * proxy registered under one fixed key, and string lookups to the text proxy. initSkinPlugin loads
 * the skin package with fixed check settings and loads sounds once the caller has been told it
 * finished; initDynamicText registers dynamic texts and keeps the returned handler, replacing the
 * one made at class load.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.ntunisdk.ngplugin.common.PluginCallback;
import com.netease.ntunisdk.ngplugin.common.PluginHandler;
import com.netease.ntunisdk.ngplugin.common.dynamic.DynamicTextLanguage;
import com.netease.ntunisdk.ngplugin.common.skin.SkinCheckInfo;
import com.netease.ntunisdk.ngplugin.proxy.PluginManagerProxy;
import com.netease.ntunisdk.ngplugin.proxy.PluginTextProxy;

public class PluginHelper {
    /**
     * Accepted signatures handed to the skin check.
     */
    private static final String[] signatures = new String[] {
            "ca095b86cafb6522b55f8526445c5898"
    };
    /**
     * Check settings passed to initPlugin; built once and shared by every call.
     */
    private static final SkinCheckInfo skinCheckInfo = new SkinCheckInfo(500L, "5.4.0", signatures, true);

    /**
     * Starts as a handler for the same key and is replaced by initDynamicText; getPluginHandler
     * returns whichever was set last.
     */
    private static PluginHandler pluginHandler = new PluginHandler("Mpay");

    public static PluginManagerProxy getPluginManager() {
        // Each helper below fetches the proxy again through this call instead of caching it.
        return PluginManagerProxy.getInstance("Mpay");
    }

    public static Typeface getTypeface() {
        return getPluginManager().getTypeface();
    }

    public static Integer getColor(int colorId) {
        return getPluginManager().getColor(colorId);
    }

    public static Activity getProxyActivity(Activity activity) {
        return getPluginManager().getProxyActivity(activity);
    }

    public static Drawable getDrawable(int drawableId) {
        return getPluginManager().getDrawable(drawableId);
    }

    public static void setTextColor(View view, int colorId) {
        getPluginManager().setTextColor(view, colorId);
    }

    public static void initDynamicText(Activity activity) {
        Logger2.log("initTextDynamic");
        // Registers with the ZH_CN language constant and GlobalConfig.emptyText, then stores the
        // returned handler in place of the current one.
        PluginHandler pluginDynamic = getPluginManager().registerDynamic(activity, "netease", "5.4.0", GlobalConfig.emptyText, DynamicTextLanguage.ZH_CN, null);
        setPluginHandler(pluginDynamic);
    }

    public static String getString(Context context, int id) {
        return PluginTextProxy.getString(context, id);
    }

    public static String getFormattedString(Context context, int id, Object... args) {
        // The varargs are passed on unchanged for formatting by the text proxy.
        return PluginTextProxy.getString(context, id, args);
    }

    public static void initSkinPlugin(@NonNull final Activity activity, @NonNull final PluginCallback callback) {
        Logger2.log("initSkinPlugin");
        getPluginManager().initPlugin(activity, activity.getResources(), "mpay.pkg", GlobalConfig.defaultTag, skinCheckInfo, new PluginCallback() {
            @Override
            public void onFinish() {
                // The caller's onFinish runs first, and sound loading follows it.
                callback.onFinish();
                getPluginManager().loadSounds();
            }
        });
    }

    public static int getResourceId(int resourceId) {
        return getPluginManager().getId(resourceId);
    }

    public static PluginHandler getPluginHandler() {
        return pluginHandler;
    }

    public static void setPluginHandler(PluginHandler pluginHandler) {
        PluginHelper.pluginHandler = pluginHandler;
    }

    public static void playSound(int soundId) {
        getPluginManager().playSound(soundId);
    }
}
