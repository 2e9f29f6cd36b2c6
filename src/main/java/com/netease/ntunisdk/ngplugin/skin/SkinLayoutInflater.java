/*
 * LayoutInflater that inflates as usual and then, while the plugin's skin is applied, passes the
 * result through SkinUtils to swap in the skin's typeface and remap ids. Clones and the context it
 * hands out keep the plugin key, so views inflated through cloned inflaters get the same treatment
 * and see the skin's resources.
 */
package com.netease.ntunisdk.ngplugin.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.ntunisdk.ngplugin.PluginManager;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

public class SkinLayoutInflater extends LayoutInflater {

    private final String pluginKey;

    public SkinLayoutInflater(LayoutInflater original, Context newContext, String pluginKey) {
        // The LayoutInflater copy constructor carries over the original's factories, so a clone
        // made in cloneInContext keeps the SkinFactory2 set on this inflater.
        super(original, newContext);
        this.pluginKey = pluginKey;
    }

    @Override
    public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        return super.onCreateView(name, attrs);
    }

    @Override
    public View onCreateView(View parent, String name, AttributeSet attrs) throws ClassNotFoundException {
        return super.onCreateView(parent, name, attrs);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull Context viewContext, @Nullable View parent, @NonNull String name, @Nullable AttributeSet attrs) throws ClassNotFoundException {
        return super.onCreateView(viewContext, parent, name, attrs);
    }

    @Override
    public View inflate(int resource, @Nullable ViewGroup root, boolean attachToRoot) {
        PluginLogger.detail("SkinLayoutInflater inflate ");
        View view;
        view = super.inflate(resource, root, attachToRoot);
        // The skin state is checked after inflation on every call, so if the skin is turned off
        // between calls, later layouts are left untouched.
        if (PluginManager.getInstance(pluginKey).getApplySkin()) {
            PluginLogger.detail("NgPlugin:inflate:getApplySkin true");
            PluginLogger.detail("NgPlugin:inflate:start replace font");
            SkinUtils.replaceFont(view, PluginManager.getInstance(pluginKey).getSkinManager().getTypeface());
            SkinUtils.replaceId(view, pluginKey);
        } else {
            PluginLogger.detail("NgPlugin:inflate:getApplySkin false");
        }
        return view;
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new SkinLayoutInflater(this, newContext, pluginKey);
    }

    @Override
    public Context getContext() {
        // Returns a new SkinContext on each call, serving this plugin's skin assets, resources and
        // theme.
        return new SkinContext(super.getContext(), pluginKey);
    }

    public LayoutInflater getSelf() {
        return this;
    }
}
