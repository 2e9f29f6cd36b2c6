/*
 * Builds a tooltip view from the AppCompat tooltip layout and prepares window parameters for
 * showing it as a floating sub-panel window over the app.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class TooltipPopup {
    public final Context context;

    public final View tooltipView;

    public final TextView messageView;

    /**
     * Filled once in the constructor; the size wraps the content and the translucent format lets
     * the tooltip background keep its transparency.
     */
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    public final Rect bounds = new Rect();
    public final int[] anchorLocation = new int[2];
    public final int[] tmpLocation = new int[2];

    public TooltipPopup(@NonNull Context context) {
        this.context = context;

        tooltipView = LayoutInflater.from(this.context).inflate(R.layout.abc_tooltip, null);
        messageView = tooltipView.findViewById(R.id.message);

        layoutParams.setTitle(TooltipPopup.class.getSimpleName());
        layoutParams.packageName = this.context.getPackageName();
        // A sub-panel is a child window, so these params need the parent window token before the
        // view can be added.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        // With these flags the tooltip takes neither focus nor touches, so input keeps going to
        // the window beneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }
}
