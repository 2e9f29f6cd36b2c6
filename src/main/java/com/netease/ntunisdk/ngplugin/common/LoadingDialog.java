package com.netease.ntunisdk.ngplugin.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LoadingDialog extends Dialog {
    public final Context context;
    public RotateAnimation rotateAnimation;

    public LoadingDialog(@NonNull Context context) {
        super(context, 2131953035);
        this.context = context;
    }

    @Override // android.app.Dialog
    public final void dismiss() {
        RotateAnimation rotateAnimation = this.rotateAnimation;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            this.rotateAnimation = null;
        }
        super.dismiss();
    }

    @Override // android.app.Dialog
    public final void onStart() {
        super.onStart();
        ImageView imageView = (ImageView) findViewById(2131362689);
        // Started on each show, as dismiss cancels it. One full turn about the image's own centre
        // (type 1 is RELATIVE_TO_SELF, 0.5f the middle), lasting 1000 ms, repeating endlessly (-1)
        // and restarting each cycle (mode 1).
        if (this.rotateAnimation == null && imageView != null) {
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            this.rotateAnimation = rotateAnimation;
            rotateAnimation.setDuration(1000L);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setRepeatMode(1);
            imageView.startAnimation(rotateAnimation);
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View contentView = View.inflate(this.context, 2131558977, null);
        // Width and height come from two dimension resources.
        setContentView(contentView, new LinearLayout.LayoutParams(this.context.getResources().getDimensionPixelSize(2131165335), this.context.getResources().getDimensionPixelSize(2131165333)));
        setCanceledOnTouchOutside(false);
        // Neither back nor an outside touch closes the dialog; the caller must call dismiss().
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
