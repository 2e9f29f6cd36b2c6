/*
 * A PopupWindow that, when built, applies the AppCompat popup attributes for anchor overlap and
 * background from the given style, and otherwise passes its dropdown and update calls unchanged to
 * PopupWindow.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.PopupWindowCompat;

public final class AnchoredPopupWindow extends PopupWindow {

    public AnchoredPopupWindow(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Resolves AppCompat's PopupWindow attributes from attrs, defStyleAttr and defStyleRes.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, androidx.appcompat.R.styleable.PopupWindow, defStyleAttr, defStyleRes);
        // Overlap is set only when the style defines it, so an absent attribute leaves
        // PopupWindowCompat's default in place.
        if (a.hasValue(androidx.appcompat.R.styleable.PopupWindow_overlapAnchor)) {
            PopupWindowCompat.setOverlapAnchor(this, a.getBoolean(androidx.appcompat.R.styleable.PopupWindow_overlapAnchor, false));
        }
        setBackgroundDrawable(a.getDrawable(androidx.appcompat.R.styleable.PopupWindow_android_popupBackground));
        // Recycled after the last read, so the array must not be used past this point.
        a.recycle();
    }

    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public final void update(View anchor, int xoff, int yoff, int width, int height) {
        super.update(anchor, xoff, yoff, width, height);
    }

    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
