/*
 * Shows a modal dialog, 160 by 120 using dimension resources, with an image that spins while it is
 * open. A touch outside the dialog does not close it. dismiss stops the spin and drops the
 * animation, so the next onStart builds a new one.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.netease.kol.R;
import com.netease.kol.util.AppUtils;

public class LoadingDialog extends Dialog {

    private Context mContext;
    private Animation rotateAnimation;
    public LoadingDialog(Context context) {
        super(context, R.style.msgDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.loading_dialog, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AppUtils.getDimension2Int(R.dimen.dp_160), AppUtils.getDimension2Int(R.dimen.dp_120));
        setContentView(view, lp);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check skips the animation if the layout has no iv_image view.
        ImageView imageView = findViewById(R.id.iv_image);
        // Started on each show, as dismiss cancels it: it rotates around the image's own center,
        // one turn per second, restarting until dismiss.
        if (rotateAnimation == null && imageView != null) {
            rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setRepeatMode(Animation.RESTART);
            imageView.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void dismiss() {
        // Setting the field to null lets the next show pass the check in onStart and start a new
        // spin.
        if(rotateAnimation!=null){
            rotateAnimation.cancel();
            rotateAnimation=null;
        }
        super.dismiss();
    }
}
