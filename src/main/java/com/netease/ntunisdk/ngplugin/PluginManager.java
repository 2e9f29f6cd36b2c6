/*
 * Keeps one PluginManager per plugin key in a static concurrent map, and each instance owns a
 * SkinManager, a PluginFile, a SoundBox and a queue of skin-loaded callbacks. initPlugin runs a
 * one-time setup of TextCache, PluginCore and SoundBox, then gives the base Resources to
 * SkinManager and queues the caller's callback. With an empty package path it turns skinning off;
 * otherwise PluginFile reports back through a callback that sets the apply-skin flag, upgrades
 * resources for the current language, reloads sounds from the skin assets and calls every queued
 * callback on the UI thread. The remaining methods delegate resource lookups, layout inflation,
 * sound playback, language changes and dynamic-text registration. The static setters write global
 * PluginConstant fields that every instance shares.
 */
package com.netease.ntunisdk.ngplugin;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.ntunisdk.ngplugin.common.PluginCallback;
import com.netease.ntunisdk.ngplugin.common.PluginConstant;
import com.netease.ntunisdk.ngplugin.common.PluginHandler;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.common.dynamic.DynamicTextLanguage;
import com.netease.ntunisdk.ngplugin.common.res.SoundBox;
import com.netease.ntunisdk.ngplugin.common.skin.SkinCheckInfo;
import com.netease.ntunisdk.ngplugin.core.PluginCore;
import com.netease.ntunisdk.ngplugin.core.PluginFile;
import com.netease.ntunisdk.ngplugin.core.PluginFileCallBack;
import com.netease.ntunisdk.ngplugin.core.PluginInfo;
import com.netease.ntunisdk.ngplugin.core.PluginLanguage;
import com.netease.ntunisdk.ngplugin.dynamic.DynamicTextUtils;
import com.netease.ntunisdk.ngplugin.dynamic.TextCache;
import com.netease.ntunisdk.ngplugin.skin.ProxyActivity;
import com.netease.ntunisdk.ngplugin.skin.ProxyFragmentActivity;
import com.netease.ntunisdk.ngplugin.skin.SkinActivity;
import com.netease.ntunisdk.ngplugin.skin.SkinManager;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class PluginManager {


    public static final String FORCE_SWITCH_SKIN = "force_switch_skin";
    public static final String VERSION = "1.5.6";
    public static final String SDK_NAME = "NGPLUGIN";
    public static final String TAG = PluginManager.class.getSimpleName();
    /**
     * Key under which this instance sits in pluginManagerMap; it is also handed to PluginFile,
     * SkinManager, ProxyActivity, the layout inflater hook and every PluginHandler this instance
     * returns.
     */
    private final String pluginKey;

    /**
     * Guards the one-time setup in init(Context); only reset() sets it back to false.
     */
    private boolean init = false;

    /**
     * ConcurrentHashMap rejects null keys, so getInstance(null) throws inside the try and takes
     * the fallback path.
     */
    private static final Map<String, PluginManager> pluginManagerMap = new ConcurrentHashMap<>();

    private final SkinManager skinManager;
    private final PluginFile pluginFile;
    /**
     * Callbacks waiting for the skin package to finish loading; a copy-on-write list lets the
     * UI-thread loop and the removal loop iterate over snapshots while other threads add entries.
     */
    private final CopyOnWriteArrayList<PluginCallback> skinCallbackList;
    private final SoundBox   soundBox;
    /**
     * Stays null until setPluginLanguage or updatePluginLanguage is called; initPlugin passes it
     * as it is, null included, to PluginFile and SkinManager.
     */
    private        PluginLanguage pluginLanguage;
    /**
     * Last game id accepted by registerDynamic; a later call with an equal id skips registration.
     */
    private        String     jfGameId;

    /**
     * Double-checked creation: the unlocked containsKey avoids locking on most calls, and the
     * recheck inside the lock stops two threads from both creating an instance for the same key.
     */
    public static PluginManager getInstance(String pluginKey) {
        try {
            if (!pluginManagerMap.containsKey(pluginKey)) {
                synchronized (pluginManagerMap) {
                    if (!pluginManagerMap.containsKey(pluginKey)) {
                        PluginLogger.d("start create PluginManager");
                        pluginManagerMap.put(pluginKey, new PluginManager(pluginKey));
                    }
                }
            }
            return pluginManagerMap.get(pluginKey);
        } catch (Exception e) {
            PluginLogger.d("get PluginManager，return null PluginManager");
            PluginLogger.logStackTrace(e);
            // This instance is never put into the map, so each failing call gets a new one keyed
            // "null".
            return new PluginManager("null");
        }
    }


    private PluginManager(String pluginKey) {
        this.pluginKey = pluginKey;
        soundBox = new SoundBox();
        pluginFile = new PluginFile(pluginKey);
        skinManager = new SkinManager(pluginKey);
        skinCallbackList = new CopyOnWriteArrayList<>();
        // Dynamic text starts switched on for every new instance.
        setDynamicTextSwitch(true);
    }


    /**
     * Callbacks run on the UI thread in the order they were added, and null entries are skipped.
     * The list is emptied afterwards, so each queued callback fires once per completed load.
     */
    private static void callAllSkinCallback(final Activity context, final CopyOnWriteArrayList<PluginCallback> skinCallbackList) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (PluginCallback callback : skinCallbackList) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
                clearSkinCallbackList(skinCallbackList);
            }
        });
    }

    /**
     * Iterating a snapshot while removing is allowed by CopyOnWriteArrayList, and because every
     * duplicate occurrence appears in the snapshot, all of them are removed.
     */
    private static void clearSkinCallbackList(CopyOnWriteArrayList<PluginCallback> skinCallbackList) {
        for (PluginCallback pluginCallback : skinCallbackList) {
            skinCallbackList.remove(pluginCallback);
        }
    }


    private PluginFile getPluginFile() {
        return pluginFile;
    }

    /**
     * Falls back to en/US with an empty variant and builds a new object on each call without
     * storing it.
     */
    private PluginLanguage getPluginLanguage() {
        if (pluginLanguage == null) {
            return new PluginLanguage("en","US","");
        } else {
            return pluginLanguage;
        }
    }

    /**
     * A second call only logs. TextCache, PluginCore and SoundBox are set up again only after
     * reset().
     */
    private void init(Context context) {
        if (!init) {
            PluginLogger.d("PluginManagerfirst create, init the PluginManager");
            TextCache.getInstance().initConfig(context);
            PluginCore.init(context);
            if (soundBox != null) {
                soundBox.init(context);
            }
            init = true;
        } else {
            PluginLogger.d("PluginManager has been init and will not be initialized again");
        }
    }


    /**
     * @param mode dynamic text app mode, 只接受 1 或 2，其他值忽略
     */
    public static void setDynamicTextAppMode(int mode) {
        // Any other value leaves the previous mode in place; the mode is sent as app_mode in the
        // URL built by registerDynamic.
        if (mode == 1 || mode == 2) {
            PluginConstant.TEXT_APP_MODE = mode;
        }
    }

    /**
     * @param TextServerFlag 0 动态文本使用国内服务  1 动态文本使用海外服务
     */
    public static void setTextServerFlag(String TextServerFlag) {
        // A null or empty flag is ignored. A non-empty flag is stored, and then
        // TextCache.registerAll() runs at once, which updateConfig does not do.
        if (!TextUtils.isEmpty(TextServerFlag)) {
            PluginConstant.TEXT_SERVER_FLAG = TextServerFlag;
            TextCache.getInstance().registerAll();
        }
    }

    /**
     * auto dynamic text region
     *
     * @param result
     */
    public static void updateConfig(JSONObject result) {
        // A host containing "-os" selects flag "1"; any other non-empty host selects "0". For
        // example, "text-os-api" gives "1" and "text-api" gives "0". A missing host gives
        // optString's empty string and leaves the flag unchanged; a null result throws to the
        // caller, because nothing here catches it.
        String str_cp = "-os";
        String url = result.optString("host");
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains(str_cp)) {
                PluginConstant.TEXT_SERVER_FLAG = "0";
            } else {
                PluginConstant.TEXT_SERVER_FLAG = "1";
            }
        }
    }

    public boolean getApplySkin() {
        return getSkinManager().getApplySkin();
    }

    public int getDimensionPixelOffset(String resName) {
        return skinManager.getDimensionPixelOffset(resName);
    }

    public synchronized boolean getDynamicTextSwitch() {
        return skinManager.getDynamicTextSwitch();
    }

    public Resources getOriginResources() {
        return skinManager.getOriginResources();
    }

    /**
     * Returns the activity unchanged when it is a SkinActivity, ProxyActivity,
     * ProxyFragmentActivity or any androidx or support-library AppCompatActivity. Other activities
     * are wrapped in a ProxyActivity for the given key only while a skin is applied.
     */
    public Activity getProxyActivity(String pluginKey, Activity activity) {
        if (activity instanceof SkinActivity) {
            return activity;
        } else {
            if (!(activity instanceof ProxyActivity) && !(activity instanceof ProxyFragmentActivity)) {
                try {
                    if (AppCompatActivity.class.isAssignableFrom(activity.getClass())) {
                        return activity;
                    }
                } catch (Exception e) {
                    PluginLogger.detail("android AppCompatActivity is not allowed to skin like this");
                }

                try {
                    // The support-library class is looked up by name because it may be absent; the
                    // ClassNotFoundException is caught and logged, and the check moves on.
                    if (Class.forName("android.support.v7.app.AppCompatActivity").isAssignableFrom(activity.getClass())) {
                        return activity;
                    }
                } catch (Exception e) {
                    PluginLogger.detail("support AppCompatActivity is not allowed to skin like this");
                }

                // Builds a new wrapper on every call; nothing caches it.
                return getApplySkin() ? new ProxyActivity(pluginKey, activity) : activity;
            } else {
                return activity;
            }
        }
    }

    public SkinManager getSkinManager() {
        return skinManager;
    }

    public Resources getSkinResources() {
        return skinManager.getSkinResources();
    }

    public SoundBox getSoundBox() {
        return soundBox;
    }

    public Typeface getTypeface() {
        return skinManager.getTypeface();
    }

    /**
     * init plugin like skin and language
     *
     * @param context           load the skin context
     * @param resources         load the normal resources from  applicationContext
     * @param skinPackgePath    the path of skin apk
     * @param skinCheckInfo     the check param info
     * @param pluginCallback    the callback when skin loading finish
     */
    public void initPlugin(final Activity context, Resources resources, String skinPackgePath, final SkinCheckInfo skinCheckInfo, PluginCallback pluginCallback) {
        try {

            PluginLogger.d("start initPlugin");
            PluginLogger.d("Plugin file path：" + skinPackgePath);
            //init
            init(context);
            //init skinManager
            skinManager.init(context, resources);
            if (pluginCallback != null) {
                skinCallbackList.add(pluginCallback);
            }
            // An empty path disables skinning and calls the callback at once on the calling
            // thread. The callback also stays queued from the add above, so a later initPlugin
            // that does load a package will call it again.
            if (skinPackgePath == null || TextUtils.isEmpty(skinPackgePath)) {
                PluginLogger.d("the plugin of path id null or empty string");
                skinManager.setApplySkin(false);
                if (pluginCallback != null) {
                    pluginCallback.onFinish();
                }
            } else {
                // pluginLanguage is passed as it stands now, but onFinish reads the field again
                // when it runs, so a language set in between reaches upgradeResource. Sounds are
                // loaded from SkinManager's asset manager only after the resources are upgraded,
                // and queued callbacks fire last.
                pluginFile.init(context, skinPackgePath, pluginLanguage, skinCheckInfo, new PluginFileCallBack() {
                    @Override
                    public void onFinish(boolean isEnable, PluginInfo pluginInfo) {
                        PluginLogger.d("plugin loading success: "+ isEnable);
                        skinManager.setApplySkin(isEnable);
                        skinManager.upgradeResource(context, pluginInfo,pluginLanguage);
                        soundBox.loadSounds(skinManager.getAssetManager());
                        callAllSkinCallback(context, skinCallbackList);
                    }
                });
            }
        } catch (Exception e) {
            PluginLogger.d("init plugin failed");
            PluginLogger.logStackTrace(e);
        }
    }


    /**
     * init plugin like skin and language
     *
     * @param context            load the skin context
     * @param resources          load the normal resources from  applicationContext
     * @param skinXPackgePath skin xpackge path
     * @param skinPackgePath     the path of skin apk
     * @param skinCheckInfo      the check param info
     * @param pluginCallback     the callback when skin loading finish
     */
    public void initPlugin(final Activity context, Resources resources, @Nullable String skinXPackgePath, String skinPackgePath, final SkinCheckInfo skinCheckInfo, PluginCallback pluginCallback) {
        try {

            PluginLogger.d("start initPlugin");
            PluginLogger.d("Plugin file path：" + skinPackgePath+ "Package file path：" + skinXPackgePath);
            //init
            init(context);
            //init skinManager
            skinManager.init(context, resources);
            if (pluginCallback != null) {
                skinCallbackList.add(pluginCallback);
            }
            // A missing xpackage path does not disable skinning here; only the main package path
            // decides that.
            if (skinPackgePath == null || TextUtils.isEmpty(skinPackgePath)) {
                PluginLogger.d("the plugin of path id null or empty string");
                skinManager.setApplySkin(false);
                if (pluginCallback != null) {
                    pluginCallback.onFinish();
                }
            } else {
                pluginFile.init(context, skinPackgePath, skinXPackgePath, pluginLanguage, skinCheckInfo, new PluginFileCallBack() {
                    @Override
                    public void onFinish(boolean isEnable, PluginInfo pluginInfo) {
                        PluginLogger.d("plugin loading success: "+ isEnable);
                        skinManager.setApplySkin(isEnable);
                        skinManager.upgradeResource(context, pluginInfo,pluginLanguage);
                        soundBox.loadSounds(skinManager.getAssetManager());
                        callAllSkinCallback(context, skinCallbackList);
                    }
                });
            }
        } catch (Exception e) {
            PluginLogger.d("init plugin failed");
            PluginLogger.logStackTrace(e);
        }
    }

    /**
     * Lets callers set up the SoundBox without running the rest of init(Context).
     */
    public void initSoundBox(Context context) {
        soundBox.init(context);
    }

    public void loadSoundBox() {
        if (skinManager != null && soundBox != null) {
            soundBox.loadSounds(skinManager.getAssetManager());
        }

    }

    public void loadSounds(AssetManager assetManager) {
        soundBox.loadSounds(assetManager);
    }

    /**
     * Inflates with a clone of the context's inflater, so the skin hook installed for this plugin
     * key does not change the shared inflater other code gets from the same context.
     */
    public View onCreatedViewGroup(Context activity, int layoutResID, @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            PluginLogger.d("start onCreatedViewGroup");
            LayoutInflater inflater = null;


            // With a null context no inflater is built or hooked, and the expression below tries
            // the unhooked path.
            if (activity != null) {
                inflater = LayoutInflater.from(activity).cloneInContext(activity);
                SkinUtils.hookLayoutInflater(inflater, pluginKey);
            }

            return inflater != null ? inflater.inflate(layoutResID, root, attachToRoot) : LayoutInflater.from(activity).cloneInContext(activity).inflate(layoutResID, root, attachToRoot);
        } catch (Exception e) {
            PluginLogger.d("onCreatedViewGroup failed, return origin viewGroup");
            PluginLogger.logStackTrace(e);
            return LayoutInflater.from(activity).inflate(layoutResID, root, attachToRoot);
        }
    }

    public void playSound(int index) {
        soundBox.playSound(index);
    }


    /**
     * 动态文本注册，文本管理系统中创建的项目名称
     *
     * @param context                  context
     * @param projectName              动态文本注册的项目名称
     * @param pluginVersion            pluginVersion
     * @param jfGameId                 与上次注册的值相等则不会再次注册，如果值不相等则 更新文本
     * @param dynamicTextUserConfig    设置用户配置，目前用户配置为 语言 & 区域
     * @param dynamicTextRefreshBridge 文本自动更新之后的回调
     */

    public PluginHandler registerDynamic(Context context, String projectName, String pluginVersion, String jfGameId, DynamicTextLanguage dynamicTextUserConfig, PluginCallback dynamicTextRefreshBridge) {
        // A null dynamicTextUserConfig throws on the first log line; the exception is caught and a
        // handler is still returned.
        try {
            PluginLogger.detail("registerDynamic Text");
            PluginLogger.detail("the module init status: language: " + dynamicTextUserConfig.getLanguage() + " region: " + dynamicTextUserConfig.getRegion());
            // All three of project, version and game id must be non-empty. Registration happens
            // only when the game id differs from the stored one, so repeating a call with the same
            // id just returns another handler.
            if (!TextUtils.isEmpty(projectName) && !TextUtils.isEmpty(pluginVersion) && !TextUtils.isEmpty(jfGameId)) {
                if (TextUtils.isEmpty(this.jfGameId) || !jfGameId.equals(this.jfGameId)) {
                    // The id is stored before registering, so if register throws, a retry with the
                    // same id is skipped.
                    this.jfGameId = jfGameId;
                    PluginLogger.detail("the module init status: language: " + dynamicTextUserConfig.getLanguage() + " region: " + dynamicTextUserConfig.getRegion());
                    PluginLogger.detail("start register dynamic text, project:" + projectName + " version: " + pluginVersion + " appId: " + jfGameId);
                    init(context);

                    // Example: project "demo", version "1.0", id "g1" and mode 1 append
                    // "demo&cv=1.0&cp=a&app_id=g1&app_mode=1" to the server URL, and the platform
                    // code is always "a".
                    String url = DynamicTextUtils.getServerUrl() + projectName + "&cv=" + pluginVersion + "&cp=" + "a" + "&app_id=" + jfGameId + "&app_mode=" + PluginConstant.TEXT_APP_MODE;
                    TextCache.getInstance().register(true, url, dynamicTextUserConfig.getTextValue(), dynamicTextRefreshBridge);
                }
            } else {
                PluginLogger.detail("There are nulls in the three configuration parameters, dynamic register  failed");
            }
            // A handler is returned on every path, including skipped and failed registrations, so
            // callers can always pass it to updateText.
            return new PluginHandler(pluginKey,projectName,pluginVersion,jfGameId);
        } catch (Exception e) {
            PluginLogger.d("dynamic text register failed ");
            PluginLogger.logStackTrace(e);
            return new PluginHandler(pluginKey,projectName,pluginVersion,jfGameId);
        }
    }


    /**
     * Clears only the init flag; jfGameId, the language and the queued callbacks are kept.
     */
    public synchronized void reset() {
        init = false;
    }

    public void setDynamicTextSwitch(boolean open) {
        skinManager.enableDynamicText(open);
    }

    public void setPlaySoundVolume(float playSoundVolume) {
        soundBox.setPlaySoundVolume(playSoundVolume);
    }

    /**
     * Only stores the language; it takes effect at the next initPlugin load or its onFinish, while
     * updatePluginLanguage also pushes it into SkinManager.
     */
    public void setPluginLanguage(String language, String region,String variant) {
        pluginLanguage = new PluginLanguage(language,region,variant);
    }

    public void updatePluginLanguage(String language, String region,String variant) {
        PluginLanguage curLanguage = new  PluginLanguage(language,region,variant);
        try {
            // The field is assigned before SkinManager is updated, so the new language is kept
            // even if updateLanguage throws.
            pluginLanguage = curLanguage;
            skinManager.updateLanguage(pluginLanguage);
        } catch (Exception e){
            PluginLogger.d("updatePluginLanguage failed");
            PluginLogger.logStackTrace(e);
        }
    }


    /**
     *
     * @param  pluginHandler   the PluginHandler of registerDynamic return
     * @param  dynamicTextUserConfig
     */
    public void updateText(PluginHandler pluginHandler , DynamicTextLanguage dynamicTextUserConfig) {
        try {
            PluginLogger.d("dynamic text start updateText, Language : " + dynamicTextUserConfig.getTextValue());
            // A null handler is ignored; a null config throws on the log line above and is caught.
            if (pluginHandler != null) {
                String urlKey = pluginHandler.getUrlKey();
                TextCache.getInstance().updateRegion(urlKey, dynamicTextUserConfig.getTextValue());
            }
        } catch (Exception e) {
            PluginLogger.d("dynamic text updateText Failed");
            PluginLogger.logStackTrace(e);
        }
    }

    /**
     * Unlike the overload that takes a name, this reads the origin resources directly and bypasses
     * the skin.
     */
    public int getDimensionPixelOffset(int id) {
        return skinManager.getOriginResources().getDimensionPixelOffset(id);
    }

    public int getId(String type, String name) {
        return skinManager.getId(type, name);
    }

    public int getId(int resId) {
        return skinManager.getId(resId);
    }

    public String getString(Context activity, String name) {
        try {
            // Any exception from the skin lookup by name yields an empty string, and there is no
            // fallback to the context's resources.
            return getSkinManager().getString(name);
        } catch (Exception e) {
            PluginLogger.d("PluginManger getString for string name");
            PluginLogger.logStackTrace(e);
            return "";
        }
    }

    public String getString(Context activity, int resId) {
        try {
            // Prefers the skin resources. If the skin lookup throws, for example because the id is
            // missing from the skin package, the catch below retries with the context, and only a
            // second failure returns "".
            if (getSkinManager() == null || getSkinManager().getResources() == null) {
                return activity.getString(resId);
            } else {
                return getSkinManager().getResources().getString(resId);
            }
        } catch (Exception e) {
            PluginLogger.d("PluginManager getString failed");
            PluginLogger.logStackTrace(e);
            try {
                return activity.getString(resId);
            } catch (Exception e1) {
                PluginLogger.d("PluginManger getOriginString failed");
                PluginLogger.logStackTrace(e1);
                return "";
            }
        }
    }

    public String getString(Context activity, int resId, Object... formatArgs) {
        try {
            // Same order as the overload without arguments: skin resources first, then the
            // context, then an empty string if both throw.
            if (getSkinManager() == null || getSkinManager().getResources() == null) {
                return activity.getString(resId, formatArgs);
            } else {
                return getSkinManager().getResources().getString(resId, formatArgs);
            }
        } catch (Exception e) {
            PluginLogger.d("PluginManger getString for id and format string");
            PluginLogger.logStackTrace(e);
            try {
                return activity.getString(resId, formatArgs);
            } catch (Exception e1) {
                PluginLogger.d("PluginManger getOriginString for id and format string");
                PluginLogger.logStackTrace(e1);
                return "";
            }
        }
    }


    /**
     * Returns the origin assets, not the skin asset manager that loadSoundBox and initPlugin use
     * for sounds.
     */
    public AssetManager getOriginAssets() {
        return skinManager.getOriginResources().getAssets();
    }
}
