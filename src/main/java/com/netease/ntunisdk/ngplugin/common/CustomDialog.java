/*
 * Shows a confirm dialog in the dialog theme. Its width is fixed by a dimension resource, its
 * height wraps the content, and its confirm button gets a click handler built with this dialog and
 * the code 12.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class CustomDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public final Context context;

    public CustomDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);

        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with a null parent, so its root layout params are not applied;
        // that is why explicit params go to setContentView.
        View view = View.inflate(context, R.layout.dialog_confirm_layout, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimensionUtils.getDimen(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view, layoutParams);
        view.findViewById(R.id.btnConfirm).setOnClickListener(new ClickHandler2(this, 12));

    }
}
