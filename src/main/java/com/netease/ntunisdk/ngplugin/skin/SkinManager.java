/*
 * Keeps two resource sets for one plugin, the host app's resources and a skin package's resources,
 * and sends each lookup to one of them based on the applySkin flag. init must run first: it wraps
 * the host resources in a TextResources and records the host package name. upgradeResource then
 * builds the skin-side PluginResources and picks a typeface. Name-based getters always resolve the
 * id in the host package and then read it from whichever set is active. The dynamic-text and
 * apply-skin flags are copied into both wrappers whenever they change, and a static force-shutdown
 * flag, also saved through SkinUtils, can override the skin.
 */
package com.netease.ntunisdk.ngplugin.skin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.ngplugin.PluginManager;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.core.PluginInfo;
import com.netease.ntunisdk.ngplugin.core.PluginLanguage;
import com.netease.ntunisdk.ngplugin.core.PluginResources;
import com.netease.ntunisdk.ngplugin.dynamic.TextResources;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class SkinManager {
    public static final String MPAY_SKIN_DEFAULT = "default";

    private static final String SKIN_FONT_PATH_IN_ASSETS = "fonts/font.ttf";

    /**
     * Static, so it is shared by every SkinManager, yet each constructor replaces it with a fresh
     * false flag; init and setForceShutdownSkin set its value afterwards.
     */
    private static AtomicBoolean forceShutdownSkin;

    /**
     * Remembered here so it can be passed into wrappers created later by init and upgradeResource,
     * not only into those that already exist.
     */
    private final AtomicBoolean dynamicTextSwitch = new AtomicBoolean(false);
    private final String pluginKey;
    private String skinPackageName;

    private Resources skinResources;
    private String originPackageName;

    private Resources originResources;
    private Typeface skinTypeface;
    /**
     * Selects the active resource set for every getter; most read it directly, so only
     * getApplySkin takes forceShutdownSkin into account.
     */
    private final AtomicBoolean applySkin = new AtomicBoolean(false);

    private boolean skinVersionVerify = false;
    boolean mSkinLoaded = false;
    private Context mContext;

    public SkinManager(String pluginKey) {
        forceShutdownSkin = new AtomicBoolean(false);
        this.pluginKey = pluginKey;
    }


    /**
     * Maps a host resource id to the skin package's id for the same entry name and type. The top
     * byte of an id is its package id. For 0x7f020001 it is 127, so the id is looked up by name.
     * For 0x01080000 it is 1, so the id is returned unchanged.
     */
    private int getIdentifier(int originResId) {
        if ((originResId >> 24) < 127) {
            return originResId;
        }
        String resName = originResources.getResourceEntryName(originResId);
        String restype = originResources.getResourceTypeName(originResId);
        return skinResources.getIdentifier(resName, restype, skinPackageName);
    }

    /**
     * Needs originResources already set by init, because the skin resources copy its display
     * metrics and configuration.
     */
    private void setSkinResourcesManager(Context context, PluginInfo pluginInfo, PluginLanguage pluginLanguage, boolean applySkin, boolean enableDynamicText) {
        this.skinPackageName = pluginInfo.mPackageInfo.packageName;
        skinResources = new PluginResources(context.getApplicationContext().getResources(),
                pluginInfo.mAssetManager,
                originResources.getDisplayMetrics(),
                originResources.getConfiguration(), skinPackageName, applySkin, enableDynamicText);
        // A shared typeface from SkinUtils wins; only when it is null is a default font searched
        // in the host assets for the given language.
        this.skinTypeface = SkinUtils.getTypeface(pluginKey, context);

        PluginLogger.detail("load public typeface: " + this.skinTypeface);
        //没有找到公共字体时，再从原始资源的assets里查找默认字体
        if (this.skinTypeface == null) {
            this.skinTypeface = SkinUtils.getTypeface(originResources.getAssets(), pluginKey, pluginLanguage);
            PluginLogger.detail("load default typeface: " + this.skinTypeface);
        }
    }

    /**
     * Pushes the current applySkin value into the skin wrapper so its own behaviour matches this
     * manager.
     */
    private void updateResources() {
        if (skinResources != null && skinResources instanceof PluginResources) {
            ((PluginResources) skinResources).setApplySkin(applySkin.get());
        }
    }

    /**
     * Sets the locale on a copy of the configuration and applies that, so the resources see the
     * change and flush their caches; a null language or locale leaves them untouched.
     */
    private void updateResourcesLanguage(PluginLanguage pluginLanguage, Resources resources) {
        if (resources != null) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            if (pluginLanguage != null) {
                if (pluginLanguage.getPluginLocale() != null) {
                    configuration.setLocale(pluginLanguage.getPluginLocale());
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }
    }

    /**
     * Inverse of getIdentifier. Ids whose top byte is 127 or more are already host ids and pass
     * through unchanged. Lower ids are treated as skin ids and resolved by name and type in the
     * host package.
     */
    public int antiGetIdentifier(int skinResId) {
        if ((skinResId >> 24) >= 127) {
            return skinResId;
        }
        String resName = skinResources.getResourceEntryName(skinResId);
        String restype = skinResources.getResourceTypeName(skinResId);
        return originResources.getIdentifier(resName, restype, originPackageName);
    }

    public void disableSkin() {
    }

    public void enableDynamicText(boolean switchVal) {
        this.dynamicTextSwitch.set(switchVal);
        // The flag is stored above even when neither wrapper exists yet, so wrappers built later
        // pick it up.
        if (originResources instanceof TextResources) {
            ((TextResources) originResources).setEnableDynamicText(switchVal);
        }

        if (skinResources instanceof PluginResources) {
            ((PluginResources) skinResources).setEnableDynamicText(switchVal);
        }
    }

    public synchronized boolean getApplySkin() {
        //强制终止换肤
        if (forceShutdownSkin.get()) {
            return false;
        }
        return applySkin.get();
    }

    public AssetManager getAssetManager() {
        return applySkin.get() ? getSkinResources().getAssets() : getOriginResources().getAssets();
    }

    public boolean getBoolean(String resId) {
        // The host id is passed unchanged to the skin resources too; no name lookup to the skin
        // package happens in this getter or the similar ones below.
        int originId = getOriginId(resId, "bool");
        if (!applySkin.get()) {
            return originResources.getBoolean(originId);
        } else {
            return skinResources.getBoolean(originId);
        }
    }

    public int getColor(String resId) {
        int originId = getOriginId(resId, "color");

        if (!applySkin.get()) {
            return originResources.getColor(originId);
        } else {
            return skinResources.getColor(originId);
        }
    }

    @Nullable
    public ColorStateList getColorStateList(int id) {
        try {
            // Goes through the PluginManager instance for this key rather than this object. A
            // missing resource or an uninitialised chain gives null instead of throwing.
            return PluginManager.getInstance(pluginKey).getSkinManager().getResources().getColorStateList(id);
        } catch (Resources.NotFoundException | NullPointerException e) {
            return null;
        }
    }

    public int getDimensionPixelOffset(String resId) {
        int originId = getOriginId(resId, "dimen");

        if (!applySkin.get()) {
            return originResources.getDimensionPixelOffset(originId);
        } else {
            return skinResources.getDimensionPixelOffset(originId);
        }
    }

    public int getDimensionPixelSize(String resId) {
        int originId = getOriginId(resId, "dimen");

        if (!applySkin.get()) {
            return originResources.getDimensionPixelSize(originId);
        } else {
            return skinResources.getDimensionPixelSize(originId);
        }
    }

    public Drawable getDrawable(String resId) {
        int originId = getOriginId(resId, "drawable");

        if (!applySkin.get()) {
            return originResources.getDrawable(originId);
        } else {
            return skinResources.getDrawable(originId);
        }
    }

    public synchronized boolean getDynamicTextSwitch() {
        return dynamicTextSwitch.get();
    }

    /**
     * Maps the id into the skin package only while the skin is applied; otherwise the host id is
     * returned as is.
     */
    public int getId(int originId) {
        if (!applySkin.get()) {
            return originId;
        } else {
            return getIdentifier(originId);
        }
    }

    public int getInteger(String resId) {
        int originId = getOriginId(resId, "integer");

        if (!applySkin.get()) {
            return originResources.getInteger(originId);
        } else {
            return skinResources.getInteger(originId);
        }
    }

    /**
     * Returns 0 when the host package has no such entry, and uses whatever originPackageName
     * holds, which is null if init could not read it.
     */
    public int getOriginId(String resName, String restype) {
        return originResources.getIdentifier(resName, restype, originPackageName);
    }

    public Resources getOriginResources() {
        return originResources;
    }

    @Nullable
    public Integer getPixelSize(int id) {
        try {
            return PluginManager.getInstance(pluginKey).getSkinManager().getResources().getDimensionPixelSize(id);
        } catch (Resources.NotFoundException | NullPointerException e) {
            return null;
        }
    }

    public Resources getResources() {
        if (applySkin.get()) {
            return getSkinResources();
        } else {
            return getOriginResources();
        }
    }

    public int getSkinId(String resName, String restype) {
        return skinResources.getIdentifier(resName, restype, skinPackageName);
    }

    public Resources getSkinResources() {
        return skinResources;
    }

    public Typeface getSkinTypeface() {
        return skinTypeface;
    }

    public String getString(String resId) {
        int originId = getOriginId(resId, "string");
        if (!applySkin.get()) {
            return originResources.getString(originId);
        } else {
            return skinResources.getString(originId);
        }
    }

    /**
     * Copies the attributes of the given theme into a new theme backed by the skin resources.
     * Callers get null when the skin is off or not built, and must keep their own theme in that
     * case.
     */
    public Resources.Theme getTheme(Resources.Theme theme) {
        if (applySkin.get() && skinResources != null) {
            Resources.Theme newTheme = skinResources.newTheme();
            newTheme.setTo(theme);
            return newTheme;
        }

        return null;
    }

    public Typeface getTypeface() {
        if (applySkin.get()) {
            return skinTypeface;
        }

        return null;
    }

    /**
     * With a null context nothing is set, and originResources stays null, so later getters would
     * fail.
     */
    public void init(Context context, Resources originResources) {
        if (context != null) {
            //获取当前是否被强制终止换肤
            forceShutdownSkin.set(SkinUtils.getForceShutdownSkin(context));
            this.originResources = new TextResources(context.getApplicationContext().getAssets(),
                    originResources.getDisplayMetrics(),
                    originResources.getConfiguration(), originResources, dynamicTextSwitch.get());
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                originPackageName = pi.packageName;
            } catch (PackageManager.NameNotFoundException e) {
                PluginLogger.detail("SkinResourcesManager application package name get failed");
                PluginLogger.logStackTrace(e);
            }
        } else {
            PluginLogger.detail("init SkinResourcesManager input context is null");
        }
    }

    /**
     * Asks the PluginManager for this key, not this instance's own flag.
     */
    public boolean isDefaultSkin() {
        return !PluginManager.getInstance(pluginKey).getApplySkin();
    }

    public boolean isSkinReady() {
        boolean isSkinReady = PluginManager.getInstance(pluginKey).getApplySkin();
        PluginLogger.d("isSkinReady：" + isSkinReady);
        return isSkinReady;
    }

    public boolean isSkinVersionVerify() {
        return skinVersionVerify;
    }

    public boolean ismSkinLoaded() {
        return mSkinLoaded;
    }

    public synchronized void setApplySkin(boolean apply) {
        PluginLogger.d("setApplySkin：" + apply);
        this.applySkin.set(apply);
    }

    /**
     * Turning shutdown off also sets applySkin to true, whether or not skin resources have been
     * built. Only a shutdown of true is saved; clearing it is not written back.
     */
    public synchronized void setForceShutdownSkin(boolean shutdown, Context context) {
        try {
            forceShutdownSkin.set(shutdown);
            applySkin.set(!shutdown);
            updateResources();
            if (shutdown) {
                //设置强制终止后，需要保存该状态
                SkinUtils.saveForceShutdownSkin(context, true);
            }
        } catch (Exception e) {
            PluginLogger.logStackTrace(e);
        }
    }

    public void setLinkTextColor(View textView, int id) {
        // A plain colour is tried only when no state list is found; if that lookup also gives null
        // the view is left unchanged.
        ColorStateList colorStateList = getColorStateList(id);
        if (colorStateList != null) {
            SkinUtils.setLinkTextColor(textView, colorStateList);
        } else {
            Integer colorInt = getColor(id);
            if (colorInt != null) {
                SkinUtils.setLinkTextColor(textView, colorInt);
            }
        }
    }

    public void setSkinVersionVerify(boolean skinVersionVerify) {
        this.skinVersionVerify = skinVersionVerify;
    }

    public void setTextColor(View textView, int id) {
        ColorStateList colorStateList = getColorStateList(id);
        if (colorStateList != null) {
            SkinUtils.setTextColor(textView, colorStateList);
        } else {
            Integer colorInt = getColor(id);
            if (colorInt != null) {
                SkinUtils.setTextColor(textView, colorInt);
            }
        }
    }

    public void setmSkinLoaded(boolean mSkinLoaded) {
        this.mSkinLoaded = mSkinLoaded;
    }

    /**
     * Each set gets a locale-updated copy of its own configuration; a null set is skipped by the
     * helper.
     */
    public void updateLanguage(PluginLanguage pluginLanguage) {
        updateResourcesLanguage(pluginLanguage, originResources);
        updateResourcesLanguage(pluginLanguage, skinResources);
    }

    /**
     * Unlike updateLanguage, the same configuration object is applied to both sets, replacing the
     * locale each one had.
     */
    public void updateResourcesConfig(Configuration newConfiguration, DisplayMetrics newDisplayMetrics) {
        if (originResources != null) {
            originResources.updateConfiguration(newConfiguration, newDisplayMetrics);
        }
        if (skinResources != null) {
            skinResources.updateConfiguration(newConfiguration, newDisplayMetrics);
        }
    }

    /**
     * A non-null pluginInfo switches the skin on and rebuilds the skin resources with the current
     * flags. A null pluginInfo switches it off and only updates the flags in the wrappers already
     * built, keeping the old skin resources.
     */
    public void upgradeResource(Context context, PluginInfo pluginInfo, PluginLanguage pluginLanguage) {

        if (pluginInfo != null) {
            applySkin.set(true);
            setSkinResourcesManager(context, pluginInfo, pluginLanguage, applySkin.get(), dynamicTextSwitch.get());
        } else {
            applySkin.set(false);

            if (skinResources instanceof PluginResources) {
                ((PluginResources) skinResources).setApplySkin(applySkin.get());
                ((PluginResources) skinResources).setEnableDynamicText(dynamicTextSwitch.get());
            }

            if (originResources instanceof TextResources) {
                ((TextResources) originResources).setEnableDynamicText(dynamicTextSwitch.get());
            }
        }
    }

    public int getId(String resName, String restype) {
        if (applySkin.get()) {
            return getSkinId(resName, restype);
        } else {
            return getOriginId(resName, restype);
        }
    }

    @Nullable
    public Integer getColor(int id) {
        try {
            return PluginManager.getInstance(pluginKey).getSkinManager().getResources().getColor(id);
        } catch (Resources.NotFoundException | NullPointerException e) {
            return null;
        }

    }
    @Nullable
    public Drawable getDrawable(int id) {
        try {
            return PluginManager.getInstance(pluginKey).getSkinManager().getResources().getDrawable(id);
        } catch (Resources.NotFoundException | NullPointerException e) {
            return null;
        }

    }

}
