/*
 * Binds a browser layout with a web view, images and text views, and declares no binding
 * variables. The public constructor maps views by id into a six-slot array and passes it to a
 * private one, which hands the web view, the slot-2 image and the slot-4 text view to the base
 * class before tagging the root and scheduling a rebind. One long guarded by the instance lock
 * records pending work; invalidateAll sets it to 1 and executeBindings only clears it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class WebViewBinding2 extends BrowserLayoutBinding {

    /**
     * Slots 1 to 5 follow the root in slot 0; the casts below require slot 5 to be a WebView, slot
     * 2 an ImageView and slot 4 a TextView.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.text_view1_03ea, 1);
        VIEW_ID_MAP.put(R.id.rule_back_iv, 2);
        VIEW_ID_MAP.put(R.id.view_03eb, 3);
        VIEW_ID_MAP.put(R.id.binding_component_03e8, 4);
        VIEW_ID_MAP.put(R.id.image_view_03e9, 5);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public WebViewBinding2(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Delegating to a private constructor lets mapBindings run before super, which must be the
        // first statement.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private WebViewBinding2(View root, DataBindingComponent bindingComponent, Object[] objects) {
        super(root,
                ((WebView) objects[5]),
                ((ImageView) objects[2]),
                ((TextView) objects[4]),
                bindingComponent);
        final TextView textView1 = (TextView) objects[1];
        final View view = (View) objects[3];
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
