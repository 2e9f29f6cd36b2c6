/*
 * Per-key facade over PluginManager that keeps host code working whether or not the plugin classes
 * can be loaded. Instances live in a static map filled by getInstance. The constructor tries to
 * reach PluginManager and its skin manager, and sets pluginLoaded only on success. Each method
 * then either forwards to PluginManager or falls back to the host Resources and package name
 * captured by initPlugin and to a local SoundBox, so initPlugin must run before the fallback
 * resource methods or they fail on a null Resources.
 */
package com.netease.ntunisdk.ngplugin.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.ngplugin.PluginManager;
import com.netease.ntunisdk.ngplugin.common.PluginCallback;
import com.netease.ntunisdk.ngplugin.common.PluginHandler;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.common.dynamic.DynamicTextLanguage;
import com.netease.ntunisdk.ngplugin.common.res.SoundBox;
import com.netease.ntunisdk.ngplugin.common.skin.SkinCheckInfo;
import com.netease.ntunisdk.ngplugin.skin.ProxyActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PluginManagerProxy {

    /**
     * Null when plugin classes failed to load; the methods only use it behind pluginLoaded checks.
     */
    private PluginManager pluginManager;
    private SkinManagerProxy skinManagerProxy;
    /**
     * Written once in the constructor and never reset, so a proxy's mode is fixed for its
     * lifetime.
     */
    private volatile boolean pluginLoaded = false;

    /**
     * Shared across threads; holds one proxy per plugin key, and entries are never removed, though
     * an exception in getInstance hands out an unshared one.
     */
    private static final Map<String, PluginManagerProxy> instances
            = new ConcurrentHashMap<>();

    private final String pluginKey;
    private final SoundBox soundBox;

    /**
     * packageName here and resources below are set by initPlugin and read only on the fallback
     * path, so they stay null until it runs.
     */
    private String packageName;

    private Resources resources;

    public PluginManagerProxy(String pluginKey) {
        this.pluginKey = pluginKey;
        // Created in every case; it is used only on the fallback path, after initPlugin has given
        // it an activity.
        soundBox = new SoundBox();

        try {
            // keeps the ClassNotFoundException handler below valid for the compiler
            if (false) {
                throw (ClassNotFoundException) null;
            }
            pluginManager = PluginManager.getInstance(pluginKey);
            skinManagerProxy = new SkinManagerProxy(pluginManager.getSkinManager());
            pluginLoaded = true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            // Missing plugin classes leave pluginLoaded false and give a SkinManagerProxy built
            // with no skin manager, so getSkinManagerProxy still returns an object.
            skinManagerProxy = new SkinManagerProxy();
        }
    }

    public static PluginManagerProxy getInstance(String pluginKey) {
        try {
            // Double-checked creation: the map read takes no lock, and the synchronized block
            // stops two threads from building proxies for the same key.
            if (!instances.containsKey(pluginKey)) {
                synchronized (instances) {
                    if (!instances.containsKey(pluginKey)) {
                        instances.put(pluginKey, new PluginManagerProxy(pluginKey));
                    }
                }
            }
            return instances.get(pluginKey);
        } catch (Exception e) {
            PluginLogger.d("get PluginManagerProxy Exception");
            PluginLogger.logStackTrace(e);
        }
        // Any exception, such as a null key rejected by ConcurrentHashMap, yields a fresh proxy
        // for the key "null" that is not stored, so repeated failures build new objects.
        return new PluginManagerProxy("null");
    }

    public void initPlugin(Activity activity,
                           Resources resources,
                           String projectPathName,
                           SkinCheckInfo skinCheckInfo,
                           PluginCallback callback) {
        this.resources = resources;
        if (soundBox != null) {
            soundBox.init(activity);
        }
        try {
            // A NameNotFoundException only prints a trace and leaves packageName as it was, which
            // is null on the first call.
            packageName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (pluginLoaded) {
            pluginManager.initPlugin(activity, resources, projectPathName, skinCheckInfo, callback);
        } else if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * Same as the overload above, except that PluginManager gets a language and country instead of
     * a project path.
     */
    public void initPlugin(Activity activity,
                           Resources resources,
                           @Nullable String language,
                           String country,
                           SkinCheckInfo skinCheckInfo,
                           PluginCallback callback) {
        this.resources = resources;
        if (soundBox != null) {
            soundBox.init(activity);
        }
        try {
            packageName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (pluginLoaded) {
            pluginManager.initPlugin(activity, resources, language, country, skinCheckInfo, callback);
        } else if (callback != null) {
            callback.onFinish();
        }
    }

    public String getString(Context context, int resId) {
        if (pluginLoaded) {
            return pluginManager.getString(context, resId);
        } else {
            // The fallback reads through the given context, not the stored Resources, so it works
            // before initPlugin.
            return context.getString(resId);
        }
    }

    public String getString(Context context, int resId, Object... formatArgs) {
        if (pluginLoaded) {
            return pluginManager.getString(context, resId, formatArgs);
        } else {
            return context.getString(resId, formatArgs);
        }
    }

    public String getString(Context context, String id) {
        if (pluginLoaded) {
            return pluginManager.getString(context, id);
        } else {
            // getIdentifier returns 0 for an unknown name, and getString(0) then throws
            // NotFoundException.
            int resId = resources.getIdentifier(id, "string", packageName);
            return resources.getString(resId);
        }
    }

    public int getDimensionPixelOffset(int resId) {
        if (pluginLoaded) {
            return pluginManager.getDimensionPixelOffset(resId);
        } else {
            return resources.getDimensionPixelOffset(resId);
        }
    }

    public int getDimensionPixelOffset(String id) {
        if (pluginLoaded) {
            return pluginManager.getDimensionPixelOffset(id);
        } else {
            int resId = resources.getIdentifier(id, "dimen", packageName);
            return resources.getDimensionPixelOffset(resId);
        }
    }

    /**
     * Without the plugin, ids map to themselves, which makes the proxies' second findViewById the
     * same as the first.
     */
    public int getId(int id) {
        if (pluginLoaded) {
            return pluginManager.getId(id);
        } else {
            return id;
        }
    }

    public int getId(String id, String defType) {
        if (pluginLoaded) {
            return pluginManager.getId(id, defType);
        } else {
            return resources.getIdentifier(id, defType, packageName);
        }
    }

    /**
     * Without the plugin, the origin resources and assets are the host Resources given to
     * initPlugin.
     */
    public Resources getOriginResources() {
        if (pluginLoaded) {
            return pluginManager.getOriginResources();
        } else {
            return resources;
        }
    }

    public AssetManager getOriginAssets() {
        if (pluginLoaded) {
            return pluginManager.getOriginAssets();
        } else {
            return resources.getAssets();
        }
    }

    /**
     * Null when the plugin is absent; callers must handle it.
     */
    public Resources getSkinResources() {
        if (pluginLoaded) {
            return pluginManager.getSkinResources();
        } else {
            return null;
        }
    }

    public Typeface getTypeface() {
        if (pluginLoaded) {
            return pluginManager.getTypeface();
        } else {
            return null;
        }
    }

    /**
     * Any exception from the skin manager falls back to the host Resources, which needs initPlugin
     * to have run.
     */
    public Drawable getDrawable(int resId) {
        try {
            if (pluginLoaded) {
                return skinManagerProxy.getSkinManager().getDrawable(resId);
            } else {
                return resources.getDrawable(resId);
            }
        } catch (Exception exception) {
            return resources.getDrawable(resId);
        }
    }

    /**
     * Returns a boxed Integer, with the same fallback rule as getDrawable.
     */
    public Integer getColor(int resId) {
        try {
            if (pluginLoaded) {
                return skinManagerProxy.getSkinManager().getColor(resId);
            } else {
                return resources.getColor(resId);
            }
        } catch (Exception exception) {
            return resources.getColor(resId);
        }
    }

    public void setTextColor(View view, int colorId) {
        try {
            if (pluginLoaded) {
                skinManagerProxy.getSkinManager().setTextColor(view, colorId);
            } else {
                // A color state list is preferred, and the plain color is used only when it comes
                // back null; views that are not TextViews are left unchanged.
                ColorStateList colors = resources.getColorStateList(colorId);
                if (colors != null) {
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(colors);
                    }
                } else {
                    int color = resources.getColor(colorId);
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(color);
                    }
                }
            }
        } catch (Exception e) {
            // Errors, including NotFoundException for a bad color id, are logged and the view
            // keeps its color.
            PluginLogger.logStackTrace(e);
        }
    }

    /**
     * The language, text and switch calls below do nothing without the plugin.
     */
    public void updatePluginLanguage(String project, String lang, String country) {
        if (pluginLoaded) {
            pluginManager.updatePluginLanguage(project, lang, country);
        }
    }

    public void setPluginLanguage(String project, String lang, String mnc) {
        if (pluginLoaded) {
            pluginManager.setPluginLanguage(project, lang, mnc);
        }
    }

    public PluginHandler registerDynamic(Context context,
                                         String key,
                                         String cv,
                                         String project,
                                         DynamicTextLanguage languageKey,
                                         PluginCallback callback) {
        if (pluginLoaded) {
            return pluginManager.registerDynamic(context, key, cv, project, languageKey, callback);
        } else {
            // Without the plugin, a bare handler is built from this key and the arguments;
            // context, language and callback go unused, so the callback is not invoked here.
            return new PluginHandler(this.pluginKey, key, cv, project);
        }
    }

    public void updateText(PluginHandler pluginHandler, DynamicTextLanguage dynamicTextLanguage) {
        if (pluginLoaded) {
            pluginManager.updateText(pluginHandler, dynamicTextLanguage);
        }
    }

    public void setDynamicTextSwitch(boolean enable) {
        if (pluginLoaded) {
            pluginManager.setDynamicTextSwitch(enable);
        }
    }

    /**
     * Synchronized like reset and getProxyActivity, so these three calls exclude each other on one
     * proxy.
     */
    public synchronized boolean getDynamicTextSwitch() {
        if (pluginLoaded) {
            return pluginManager.getDynamicTextSwitch();
        } else {
            return false;
        }
    }

    public boolean getApplySkin() {
        if (pluginLoaded) {
            return pluginManager.getApplySkin();
        } else {
            return false;
        }
    }

    public void playSound(int sound) {
        if (pluginLoaded) {
            pluginManager.playSound(sound);
        } else {
            if (soundBox != null) {
                soundBox.playSound(sound);
            }
        }
    }

    public void loadSounds() {
        if (pluginLoaded) {
            pluginManager.loadSounds(skinManagerProxy.getAssetManager());
        }
    }

    public void setPlaySoundVolume(float volume) {
        if (pluginLoaded) {
            pluginManager.setPlaySoundVolume(volume);
        }else{
            if (soundBox != null){
                soundBox.setPlaySoundVolume(volume);
            }
        }
    }

    public synchronized void reset() {
        if (pluginLoaded) {
            pluginManager.reset();
        }
    }

    /**
     * Non-null after construction, whichever path the constructor took.
     */
    public SkinManagerProxy getSkinManagerProxy() {
        return skinManagerProxy;
    }

    public synchronized Activity getProxyActivity(Activity activity) {
        try {
            if (pluginLoaded) {
                // An activity that is already a PluginActivityProxy is returned as it is, so it is
                // not wrapped twice; any exception also returns the activity passed in.
                if (!(activity instanceof PluginActivityProxy)) {
                    return pluginManager.getProxyActivity(pluginKey, activity);
                } else {
                    return activity;
                }
            } else {
                return activity;
            }
        } catch (Exception e) {
            PluginLogger.detail("getProxyActivity Failed, Exception: " + e);
        }
        return activity;
    }

    public Activity getOriginActivity(Activity activity) {
        try {
            // Only a ProxyActivity is unwrapped, and only one level; a null origin keeps the given
            // activity.
            if (pluginLoaded && activity instanceof ProxyActivity) {
                ProxyActivity proxyActivity = (ProxyActivity) activity;
                // The origin may be any Activity, whether a host activity or another proxy.
                Activity originActivity = proxyActivity.getOriginActivity();
                if (originActivity != null) {
                    return originActivity;
                }
                return activity;
            } else {
                return activity;
            }
        } catch (Exception e) {
            PluginLogger.detail("getOriginActivity Failed, Exception: " + e);
        }
        return activity;
    }

    public View onCreatedViewGroup(Context context, int resId, ViewGroup viewGroup, boolean attachToRoot) {
        if (pluginLoaded) {
            return pluginManager.onCreatedViewGroup(context, resId, viewGroup, attachToRoot);
        } else {
            // The fallback inflates through the context's own LayoutInflater with the same root
            // and attach rules.
            return LayoutInflater.from(context).inflate(resId, viewGroup, attachToRoot);
        }
    }
}
