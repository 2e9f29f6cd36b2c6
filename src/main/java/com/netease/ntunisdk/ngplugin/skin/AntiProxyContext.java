/*
 * Wraps a context and overrides only getTheme, which answers with the theme given at construction;
 * every other call goes to the wrapped base context.
 */
package com.netease.ntunisdk.ngplugin.skin;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/** Context wrapper that answers with the host's original (unskinned) theme. */
public class AntiProxyContext extends ContextWrapper {
    private final Resources.Theme originTheme;

    public AntiProxyContext(Context base, Resources.Theme originTheme) {
        super(base);
        this.originTheme = originTheme;
    }

    @Override
    public Resources.Theme getTheme() {
        // Returns the stored theme as it is, even null; it is never rebuilt from the base context.
        return originTheme;
    }
}
