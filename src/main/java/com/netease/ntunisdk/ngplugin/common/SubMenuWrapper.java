/*
 * Adapts a SupportSubMenu to the platform SubMenu interface by extending MenuWrapperICS, which
 * receives the same delegate. Each header and icon setter forwards to the delegate and then
 * returns this wrapper, so chained calls stay on the wrapper. clearHeader forwards and returns
 * nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportSubMenu;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public final class SubMenuWrapper extends MenuWrapperICS implements SubMenu {
    public final SupportSubMenu delegate;

    public SubMenuWrapper(Context context, SupportSubMenu delegate2) {
        super(context, delegate2);
        this.delegate = delegate2;
    }

    @Override
    public final MenuItem getItem() {
        // The delegate's item goes through getMenuItemWrapper from MenuWrapperICS rather than
        // being returned directly, which is what makes the result a platform MenuItem.
        return getMenuItemWrapper(this.delegate.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int i) {
        this.delegate.setHeaderIcon(i);
        // Returning this rather than the delegate's result keeps chained calls on the wrapper.
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.delegate.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int i) {
        this.delegate.setHeaderTitle(i);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.delegate.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.delegate.setHeaderView(view);
        return this;
    }

    @Override
    public final SubMenu setIcon(int i) {
        this.delegate.setIcon(i);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        this.delegate.setIcon(drawable);
        return this;
    }

    @Override
    public final void clearHeader() {
        this.delegate.clearHeader();
    }
}
