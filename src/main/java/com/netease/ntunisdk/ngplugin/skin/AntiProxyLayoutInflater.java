/*
 * A LayoutInflater that keeps its source inflater's setup and hands out contexts built from the
 * base context and a saved theme. Inflation through it therefore uses the theme captured at
 * construction. Cloning passes the same source inflater and theme along, so every clone behaves
 * the same way.
 */
package com.netease.ntunisdk.ngplugin.skin;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;

public class AntiProxyLayoutInflater extends LayoutInflater {

    private final Context base;
    private final LayoutInflater original;
    private final Resources.Theme originTheme;

    private static final String[] sClassPrefixList = {"android.widget.", "android.webkit.", "android.app."};

    public AntiProxyLayoutInflater(LayoutInflater original, Context base, Resources.Theme originTheme) {
        super(original, base);

        this.base = base;
        this.original = original;
        this.originTheme = originTheme;
    }


    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        PluginLogger.detail("AntiProxyLayoutInflater cloneInContext(Context newContext)");
        return new AntiProxyLayoutInflater(original, newContext, originTheme);
    }

    @Override
    public Context getContext() {
        PluginLogger.detail("AntiProxyLayoutInflater getContext()");
        // Builds a new AntiProxyContext on every call; nothing is cached.
        return new AntiProxyContext(base, originTheme);
    }

    @Override
    public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        PluginLogger.detail("AntiProxyLayoutInflater onCreateView");
        // Prefixes are tried in order, and the first class that loads wins. For example, "WebView"
        // fails as android.widget.WebView and then loads as android.webkit.WebView.
        for (String prefix : sClassPrefixList) {
            try {
                View view = createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException e) {
                // In this case we want to let the base class take a crack
                // at it.
            }
        }

        return super.onCreateView(name, attrs);
    }
}
