/*
 * Base FragmentActivity for plugin screens that routes resources, theme, layout inflation and view
 * lookup through a SkinManagerProxy taken from PluginManagerProxy under the key from
 * getPluginHandler. The proxy is made lazily on first need and initialised with the base
 * resources. Each override asks it first and falls back to the plain activity on a null result or
 * an exception. Once plugin classes fail to load, hookEnabled stays false and the inflater and
 * dynamic-text paths keep to base behaviour.
 */
package com.netease.ntunisdk.ngplugin.proxy;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.ntunisdk.ngplugin.PluginManager;
import com.netease.ntunisdk.ngplugin.common.PluginHandler;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.dynamic.TextCache;
import com.netease.ntunisdk.ngplugin.skin.AntiProxyActivity;
import com.netease.ntunisdk.ngplugin.skin.SkinFactory2;
import com.netease.ntunisdk.ngplugin.skin.SkinLayoutInflater;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

public abstract class PluginActivityProxy extends FragmentActivity {

    /**
     * Null until a non-empty plugin key is available; the overrides call into it inside a try, so
     * a null proxy ends in the catch and the base result.
     */
    private SkinManagerProxy skinManagerProxy;
    /**
     * Built on the first skinned inflater request and reused afterwards.
     */
    private SkinLayoutInflater skinLayoutInflater;
    private boolean lookingUpInflater;
    private volatile boolean hookEnabled = true; //对于不能使用代理的系统，全局禁用;

    /**
     * Subclasses may override this to veto dynamic text; shouldUseDynamicText ANDs it with the
     * TextCache check.
     */
    public boolean isDynamicTextEnable() {
        return true;
    }

    private String resolvePluginKey() {
        return getPluginHandler() != null
                ? getPluginHandler().getPluginKey()
                : null;
    }

    private void ensureSkinManagerProxy() {
        if (skinManagerProxy == null) {
            final String pluginKey = resolvePluginKey();
            if (!TextUtils.isEmpty(pluginKey)) {
                skinManagerProxy = PluginManagerProxy
                        .getInstance(pluginKey)
                        .getSkinManagerProxy();
                // With the default forceReset of true, the proxy starts with skin applying
                // switched off before init.
                if (forceReset()) {
                    skinManagerProxy.setApplySkin(false);
                }
                // init receives super.getResources(), the base resources, so it never sees this
                // class's own getResources override.
                skinManagerProxy.init(this, super.getResources());
            }
        }
    }

    @NonNull
    @Override
    public LayoutInflater getLayoutInflater() {
        try {
            // keeps the ClassNotFoundException handler below valid for the compiler
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // With hooking on, createSkinInflater gives the skin inflater when a plugin key exists
            // and the skin applies, and the base inflater otherwise.
            return hookEnabled ? createSkinInflater(resolvePluginKey()) : super.getLayoutInflater();
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            PluginLogger.detail("PluginActivityProxy: getLayoutInflater ClassNotFoundException");
            PluginLogger.logStackTrace(e);
            // Missing plugin classes turn hooking off for this activity for good, so later calls
            // go straight to the base inflater.
            hookEnabled = false;
            return super.getLayoutInflater();
        } catch (Exception e) {
            PluginLogger.detail("PluginActivityProxy: getLayoutInflater Exception: " + e + "");
            PluginLogger.logStackTrace(e);
        }
        return super.getLayoutInflater();
    }

    public LayoutInflater getOriginLayoutInflater() {
        return super.getLayoutInflater();
    }

    public Resources.Theme getOriginTheme() {
        return super.getTheme();
    }

    public Resources getOriginResources() {
        return super.getResources();
    }

    public boolean forceReset() {
        return true;
    }

    /**
     * Called from many overrides; a null handler means no plugin key and so base behaviour
     * everywhere.
     */
    public abstract PluginHandler getPluginHandler();

    public Activity getOriginActivity() {
        // Wraps the base theme, resources and inflater together with this activity, so callers can
        // reach them without the skin overrides.
        return new AntiProxyActivity(
                super.getTheme(),
                super.getResources(),
                super.getLayoutInflater(),
                this
        );
    }

    /**
     * An InflateException force-shuts the skin for this activity, and the layout is then set
     * again without it.
     */
    @Override
    public void setContentView(int layoutResID) {
        try {
            super.setContentView(layoutResID);
        } catch (InflateException e) {
            // The proxy is null when no plugin key was found; then the layout is simply set again.
            if (skinManagerProxy != null) {
                skinManagerProxy.setForceShutdownSkin(true, this);
            }
            super.setContentView(layoutResID);
        }
    }

    /**
     * True only when hooking is on, the handler exists and was registered dynamically, TextCache
     * enables its URL key, and isDynamicTextEnable agrees; any other exception gives false without
     * logging.
     */
    private boolean shouldUseDynamicText() {
        try {
            // keeps the ClassNotFoundException handler below valid for the compiler
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (hookEnabled) {
                final PluginHandler pluginHandler = getPluginHandler();
                // touches PluginManager so that the class gets loaded
                final String tag = PluginManager.TAG;
                if (pluginHandler != null && pluginHandler.isDynamicRegister()) {
                    final boolean dynamicLang = TextCache.getInstance()
                            .isEnable(pluginHandler.getUrlKey());
                    return isDynamicTextEnable() && dynamicLang;
                }
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            PluginLogger.detail("PluginActivityProxy: getDynamicEnable ClassNotFoundException");
            PluginLogger.logStackTrace(e);
            hookEnabled = false;
        } catch (Exception ignored) {}
        return false;
    }

    @Override
    public Resources getResources() {
        try {
            ensureSkinManagerProxy();
            // Configuration and display metrics are pushed on every call so the skin resources
            // follow the base ones; a null proxy throws here and the catch returns the base
            // resources.
            skinManagerProxy.updateResourcesConfig(super.getResources().getConfiguration(), super.getResources().getDisplayMetrics());
            // Skin resources serve either dynamic text or an applied skin; a null result from the
            // proxy falls through to the base resources.
            if (shouldUseDynamicText() || skinManagerProxy.getApplySkin()) {
                final Resources newResources = skinManagerProxy.getResources();
                if (newResources != null) {
                    return newResources;
                }
            }
        } catch (Exception e) {
            PluginLogger.detail("PluginActivityProxy: getResources Failed");
            PluginLogger.logStackTrace(e);
        }
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            final String pluginKey = resolvePluginKey();
            if (!TextUtils.isEmpty(pluginKey)) {
                ensureSkinManagerProxy();
                skinManagerProxy.updateResourcesConfig(super.getResources().getConfiguration(), super.getResources().getDisplayMetrics());
                if (shouldUseDynamicText()) {
                    // Only dynamic text triggers this hook here; the skin inflater comes from
                    // getLayoutInflater and getSystemService instead.
                    SkinUtils.hookLayoutInflater(this, pluginKey);
                }
            }
        } catch (Exception e) {
            PluginLogger.detail("PluginActivityProxy: onCreate Failed");
            PluginLogger.logStackTrace(e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if (skinManagerProxy != null) {
                skinManagerProxy.updateResourcesConfig(newConfig, super.getResources().getDisplayMetrics());
            }
        } catch (Exception e) {
            PluginLogger.detail("PluginActivityProxy: onConfigurationChanged Failed");
            PluginLogger.logStackTrace(e);
        }
    }

    @Override
    public Resources.Theme getTheme() {
        try {
            ensureSkinManagerProxy();
            final Resources.Theme newTheme = skinManagerProxy.getTheme(super.getTheme());
            if (newTheme != null) {
                return newTheme;
            }
        } catch (Exception e) {
            PluginLogger.detail("PluginActivityProxy: getTheme Failed");
            PluginLogger.logStackTrace(e);
        }
        return super.getTheme();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        try {
            ensureSkinManagerProxy();
            final String pluginKey = resolvePluginKey();
            if (!TextUtils.isEmpty(pluginKey)) {

                // Remapping is tried only for ids whose top byte is 0x7E or more, as in
                // TextResources, and only while the skin applies.
                if (id >> 24 >= 0x7E && skinManagerProxy.getApplySkin()) {
                    View view = super.findViewById(id);
                    if (view != null) {
                        return (T) view;
                    }
                    // A missing id is mapped through the proxy and looked up again; if that also
                    // finds nothing, getLayoutParams throws, the catch logs it, and the plain
                    // lookup returns null.
                    view = super.findViewById(skinManagerProxy.getId(id));
                    if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        // Views under a RelativeLayout get their layout params updated through
                        // SkinUtils with the plugin key.
                        SkinUtils.updateRelativeLayoutLayoutParams(view, pluginKey);
                    }
                    return (T) view;
                }
            }
        } catch (Exception exception) {
            PluginLogger.detail("SkinActivity findViewById failed");
            PluginLogger.logStackTrace(exception);
        }
        return super.findViewById(id);
    }

    private LayoutInflater createSkinInflater(String pluginKey) {
        if (!TextUtils.isEmpty(pluginKey)) {
            ensureSkinManagerProxy();
            if (skinManagerProxy.getApplySkin()) {
                // touches PluginManager so that the class gets loaded
                final String tag = PluginManager.TAG;
                // The base inflater is wrapped only on the first call, with SkinFactory2 attached;
                // later calls return the cached wrapper's getSelf().
                LayoutInflater inflater = super.getLayoutInflater();
                if (skinLayoutInflater == null) {
                    skinLayoutInflater = new SkinLayoutInflater(inflater, this, pluginKey);
                    skinLayoutInflater.setFactory2(new SkinFactory2(pluginKey));
                }
                return skinLayoutInflater.getSelf();
            }
        }
        return super.getLayoutInflater();
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        Object object = super.getSystemService(name);
        // While the skin inflater is looked up, a window made on the way (the host may make it
        // then) gets the system inflater.
        if (object instanceof LayoutInflater && !lookingUpInflater) {
            String pluginKey = resolvePluginKey();
            lookingUpInflater = true;
            try {
                object = createSkinInflater(pluginKey);
            } catch (Exception exception) {
                // do nothing
            } finally {
                // Reset in finally so that an exception, which is swallowed and leaves the system
                // inflater as the result, does not stop later lookups from being skinned.
                lookingUpInflater = false;
            }
        }
        return object;
    }
}
