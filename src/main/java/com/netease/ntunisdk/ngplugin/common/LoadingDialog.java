/*
 * A modal loading dialog that cannot be cancelled and shows a spinning image. onCreate sets the
 * layout at a fixed size from dimension resources and blocks dismissal by back press or outside
 * touch. onStart starts an endless rotation if none is running. dismiss cancels the rotation and
 * clears the field so the next show starts a new one.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LoadingDialog extends Dialog {
    public final Context context;
    public RotateAnimation rotateAnimation;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.style_058b);
        this.context = context;
    }

    @Override // android.app.Dialog
    public final void dismiss() {
        RotateAnimation rotateAnimation = this.rotateAnimation;
        if (rotateAnimation != null) {
            // Clearing the field matters: onStart only builds an animation when the field is null,
            // so without this a reshown dialog would not spin.
            rotateAnimation.cancel();
            this.rotateAnimation = null;
        }
        super.dismiss();
    }

    @Override // android.app.Dialog
    public final void onStart() {
        super.onStart();
        // If the layout has no view with this id, the result is null and no animation starts.
        ImageView imageView = (ImageView) findViewById(R.id.image_view_0381);
        // Started on each show, as dismiss cancels it. One full turn about the image's own centre
        // (0.5f the middle), lasting 1000 ms, repeating endlessly
        // and restarting each cycle.
        if (this.rotateAnimation == null && imageView != null) {
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            this.rotateAnimation = rotateAnimation;
            rotateAnimation.setDuration(1000L);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setRepeatMode(Animation.RESTART);
            imageView.startAnimation(rotateAnimation);
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent; the size comes from the LayoutParams passed to setContentView.
        View contentView = View.inflate(this.context, R.layout.layout_loading_dialog, null);
        setContentView(contentView, new LinearLayout.LayoutParams(this.context.getResources().getDimensionPixelSize(R.dimen.dimen_0097), this.context.getResources().getDimensionPixelSize(R.dimen.dimen_0095)));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
