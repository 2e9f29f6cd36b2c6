/*
 * Dialog base class for plugin UI. When the subclass's PluginHandler supplies a plugin key and the
 * dynamic text switch is on, it installs the inflater hook at construction; when the key is
 * present and the skin is applied, it maps view ids through the plugin's SkinManager. Unlike
 * SkinActivity, it keeps no manager of its own and asks PluginManager on each call.
 */
package com.netease.ntunisdk.ngplugin.skin;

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

public abstract class SkinDialog extends Dialog {

    public SkinDialog(@NonNull Context context) {
        super(context);
        PluginLogger.detail("create SkinDialog");
        try {
            // Runs inside the constructor, before subclass fields are assigned, so
            // getPluginHandler must answer without relying on them. Any failure here only skips
            // the hook.
            String pluginKey = getPluginKey();
            if (pluginKey != null && !TextUtils.isEmpty(pluginKey)
                    && PluginManager.getInstance(pluginKey).getDynamicTextSwitch()) {
                // The hook is applied to the context passed in, not to the dialog's own context.
                SkinUtils.hookLayoutInflater(context, pluginKey);
            }
        } catch (Exception e) {
            PluginLogger.detail("SkinDialog hook LayoutInflater Failed");
            PluginLogger.logStackTrace(e);
        }
    }

    public SkinDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        PluginLogger.detail("create SkinDialog");
        try {
            String pluginKey = getPluginKey();
            if (pluginKey != null && !TextUtils.isEmpty(pluginKey)
                    && PluginManager.getInstance(pluginKey).getDynamicTextSwitch()) {
                SkinUtils.hookLayoutInflater(context, pluginKey);
            }
        } catch (Exception e) {
            PluginLogger.detail("SkinDialog hook LayoutInflater Failed");
            PluginLogger.logStackTrace(e);
        }
    }

    private String getPluginKey() {
        return getPluginHandler() != null ? getPluginHandler().getPluginKey() : null;
    }

    public abstract PluginHandler getPluginHandler();

    @Override
    public <T extends View> T findViewById(int id) {
        try {
            String pluginKey = getPluginKey();
            // Ids whose package byte is below 126, such as framework ids, skip remapping.
            if (!TextUtils.isEmpty(pluginKey) && (id >> 24) >= 126
                    && PluginManager.getInstance(pluginKey).getApplySkin()) {
                View rawView = super.findViewById(id);
                if (rawView != null) {
                    return (T) rawView;
                }

                // The skin's mapped id is used only after the id as given found no view. Unlike in
                // the activity, RelativeLayout parameters are left unchanged.
                rawView = super.findViewById(PluginManager.getInstance(pluginKey)
                        .getSkinManager()
                        .getId(id));
                return (T) rawView;
            } else {
                return super.findViewById(id);
            }
        } catch (Exception e) {
            PluginLogger.detail("SkinDialog findViewById has Failed");
            PluginLogger.logStackTrace(e);
            return super.findViewById(id);
        }
    }
}
