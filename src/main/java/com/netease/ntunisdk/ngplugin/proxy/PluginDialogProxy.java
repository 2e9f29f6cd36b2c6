/*
 * Base Dialog for plugin UIs. At construction it hooks the context's layout inflater for dynamic
 * text when the plugin's switch is on, and later it resolves view ids through PluginManagerProxy
 * when the skin applies. Both constructors do the same work after their super call. Failures are
 * logged and leave the dialog on plain Dialog behaviour, and missing plugin classes set
 * hookEnabled false for the rest of this instance's life.
 */
package com.netease.ntunisdk.ngplugin.proxy;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.netease.ntunisdk.ngplugin.PluginManager;
import com.netease.ntunisdk.ngplugin.common.PluginHandler;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

public abstract class PluginDialogProxy extends Dialog {

    /**
     * Per instance, so a class-loading failure in one dialog leaves hooking on for the others; the
     * field initializer has run by the time the constructor body reads it.
     */
    private volatile boolean hookEnabled = true;

    public PluginDialogProxy(@NonNull Context context) {
        super(context);
        PluginLogger.detail("create PluginDialogProxy");
        try {
            // keeps the ClassNotFoundException handler below valid for the compiler
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (hookEnabled) {
                // touches PluginManager so that the class gets loaded
                final String tag = PluginManager.TAG;
                // getPluginHandler runs here inside the Dialog constructor chain, before any
                // subclass field initializer or constructor body, so an override must not rely on
                // state those set.
                final String pluginKey = resolvePluginKey();
                // Dynamic text here depends only on PluginManager's switch for the key, not on
                // TextCache or a dynamic registration as in the activity proxy.
                if (pluginKey != null
                        && !TextUtils.isEmpty(pluginKey)
                        && PluginManager.getInstance(pluginKey).getDynamicTextSwitch()) {
                    SkinUtils.hookLayoutInflater(context, pluginKey);
                }
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            PluginLogger.detail("PluginDialogProxy: PluginDialogProxy ClassNotFoundException");
            PluginLogger.logStackTrace(e);
            hookEnabled = false;
        } catch (Exception e) {
            PluginLogger.detail("PluginDialogProxy hook LayoutInflater Failed");
            PluginLogger.logStackTrace(e);
        }
    }

    public PluginDialogProxy(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        PluginLogger.detail("create PluginDialogProxy");
        try {
            // keeps the ClassNotFoundException handler below valid for the compiler
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (hookEnabled) {
                // touches PluginManager so that the class gets loaded
                final String tag = PluginManager.TAG;
                final String pluginKey = resolvePluginKey();
                if (pluginKey != null
                        && !TextUtils.isEmpty(pluginKey)
                        && PluginManager.getInstance(pluginKey).getDynamicTextSwitch()) {
                    SkinUtils.hookLayoutInflater(context, pluginKey);
                }
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            PluginLogger.detail("PluginDialogProxy: PluginDialogProxy ClassNotFoundException");
            PluginLogger.logStackTrace(e);
            hookEnabled = false;
        } catch (Exception e) {
            PluginLogger.detail("PluginDialogProxy hook LayoutInflater Failed");
            PluginLogger.logStackTrace(e);
        }
    }

    private String resolvePluginKey() {
        return getPluginHandler() != null
                ? getPluginHandler().getPluginKey()
                : null;
    }

    @Override
    public <T extends View> T findViewById(int id) {
        try {
            // keeps the ClassNotFoundException handler below valid for the compiler
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (hookEnabled) {
                // touches PluginManager so that the class gets loaded
                final String tag = PluginManager.TAG;
                final String pluginKey = resolvePluginKey();
                // Remapping needs a plugin key, a resource id whose top byte is 0x7E or more, and
                // the skin applied; other ids go straight to the base lookup.
                if (!TextUtils.isEmpty(pluginKey) && id >> 24 >= 0x7E && PluginManagerProxy.getInstance(pluginKey).getApplySkin()) {
                    View view = super.findViewById(id);
                    if (view != null) {
                        return (T) view;
                    }
                    // Unlike the activity proxy, a miss on the mapped id returns null directly,
                    // and no RelativeLayout params are adjusted.
                    return super.findViewById(PluginManagerProxy.getInstance(pluginKey).getId(id));
                }
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            PluginLogger.detail("PluginDialogProxy: PluginDialogProxy findViewById ClassNotFoundException");
            PluginLogger.logStackTrace(e);
            // From here on this dialog's lookups skip the plugin path.
            hookEnabled = false;
        } catch (Exception e) {
            PluginLogger.detail("PluginDialogProxy findViewById has Failed");
            PluginLogger.logStackTrace(e);
        }
        return super.findViewById(id);
    }

    /**
     * Supplies the plugin key; returning null keeps the dialog on base behaviour.
     */
    public abstract PluginHandler getPluginHandler();
}
