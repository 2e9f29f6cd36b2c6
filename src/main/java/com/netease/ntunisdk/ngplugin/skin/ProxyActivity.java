/*
 * Wraps a host Activity under a plugin key. With a key set, resources, assets, theme, layout
 * inflater and plugin-range view ids are first taken from that plugin's SkinManager; on null, or
 * on any exception, which is logged, the host's own answer is used. Window, intent, content view,
 * activity starts and finishing always forward to the host. The constructor gives the proxy the
 * host's base context, so inherited Context calls reach the host too.
 */
package com.netease.ntunisdk.ngplugin.skin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.netease.ntunisdk.ngplugin.PluginManager;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

/** Stand-in for a plain host Activity (the Activity twin of ProxyFragmentActivity): skin-aware resources, assets, theme, inflater and view lookup; the rest goes to the host. */
public class ProxyActivity extends Activity {
    private final Activity activity;
    private final String pluginKey;
    private final SkinManager skinManager;
    private SkinLayoutInflater skinLayoutInflater;

    public ProxyActivity(String pluginKey, Activity activity) {
        this.activity = activity;
        this.pluginKey = pluginKey;
        // The manager is looked up once here and reused by every override below.
        this.skinManager = PluginManager.getInstance(pluginKey).getSkinManager();
        // A ContextWrapper accepts attachBaseContext only once; with the host's base context,
        // inherited calls not overridden here act on the host.
        this.attachBaseContext(this.activity.getBaseContext());
    }

    /** The host this proxy stands for. */
    public Activity getOriginActivity() {
        return this.activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T findViewById(int id) {
        try {
            // Skin lookup needs a key, skin applied and an id whose top byte is at least 0x7e: id
            // 0x7f0a0012 shifts to 0x7f and qualifies, while 0x01020002 shifts to 0x01 and goes
            // straight to the host; ids with the top bit set shift negative and never qualify.
            if (!TextUtils.isEmpty(pluginKey) && id >> 24 >= 0x7e && skinManager.getApplySkin()) {
                // The host's view for the original id wins; the skin-mapped id is tried only when
                // the host has none.
                View view = this.activity.findViewById(id);
                if (view != null) return (T) view;
                // If the mapped view is absent too, skinView is null, the next line throws, the
                // catch logs it and the host lookup below returns null.
                View skinView = this.activity.findViewById(skinManager.getId(id));
                // Only views laid out with RelativeLayout.LayoutParams get their params updated
                // through SkinUtils for this plugin.
                if (skinView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    SkinUtils.updateRelativeLayoutLayoutParams(skinView, pluginKey);
                }
                return (T) skinView;
            }
        } catch (Exception e) {
            PluginLogger.logStackTrace(e);
        }
        // Reached when skinning is off, the id is outside the plugin range, or the skin path
        // threw.
        return this.activity.findViewById(id);
    }

    @Override
    public AssetManager getAssets() {
        try {
            // Unlike getResources, assets ignore getApplySkin: with a key, the skin's AssetManager
            // is used whenever it is non-null.
            if (!TextUtils.isEmpty(pluginKey)) {
                AssetManager assetManager = skinManager.getAssetManager();
                if (assetManager != null) return assetManager;
            }
        } catch (Exception e) {
            PluginLogger.logStackTrace(e);
        }
        return this.activity.getAssets();
    }

    @Override
    public Resources getResources() {
        try {
            // Resources need both a key and skin applied; a null skin Resources falls back to the
            // host's.
            if (!TextUtils.isEmpty(pluginKey) && skinManager.getApplySkin()) {
                Resources skinResources = skinManager.getResources();
                if (skinResources != null) return skinResources;
            }
        } catch (Exception e) {
            PluginLogger.logStackTrace(e);
        }
        return this.activity.getResources();
    }

    @Override
    public Resources.Theme getTheme() {
        try {
            if (!TextUtils.isEmpty(pluginKey)) {
                // The host's theme is passed in for the manager to build on; without a key, or
                // when the manager returns null, the host theme is used.
                Resources.Theme theme = skinManager.getTheme(this.activity.getTheme());
                if (theme != null) return theme;
            }
        } catch (Exception e) {
            PluginLogger.logStackTrace(e);
        }
        return this.activity.getTheme();
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        // Built once, lazily: later calls reuse it even if skinning is turned off afterwards, and
        // while it is still null each call checks the conditions again.
        if (this.skinLayoutInflater == null && !TextUtils.isEmpty(pluginKey) && skinManager.getApplySkin()) {
            this.skinLayoutInflater = new SkinLayoutInflater(this.activity.getLayoutInflater(), this, pluginKey);
            this.skinLayoutInflater.setFactory2(new SkinFactory2(pluginKey));
        }
        return this.skinLayoutInflater == null ? this.activity.getLayoutInflater() : this.skinLayoutInflater;
    }

    @Override
    public Object getSystemService(String name) {
        Object service = this.activity.getSystemService(name);
        // Any lookup that yields a LayoutInflater, such as LayoutInflater.from(proxy), gets the
        // skin inflater instead, so code that inflates through this context is skinned too when
        // skinning applies.
        return service instanceof LayoutInflater ? getLayoutInflater() : service;
    }

    @Override
    public Window getWindow() {
        // This proxy is built with new rather than launched, so the inherited Activity versions of
        // these calls would have no window, intent or token of their own; each one goes to the
        // host.
        return this.activity.getWindow();
    }

    @Override
    public Intent getIntent() {
        return this.activity.getIntent();
    }

    @Override
    public void startActivity(Intent intent) {
        this.activity.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        this.activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setContentView(View view) {
        this.activity.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        this.activity.setContentView(layoutResID);
    }

    @Override
    public boolean isFinishing() {
        return this.activity.isFinishing();
    }

    @Override
    public void finish() {
        this.activity.finish();
    }
}
