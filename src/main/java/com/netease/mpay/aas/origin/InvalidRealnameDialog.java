/*
 * Builds and shows a centered, non-cancelable dialog about invalid real-name information. The
 * message is parsed for tags and rendered with the activity's colors into the message view; only
 * the URS real-name span reacts, by calling realnameListener, while the other span kinds do
 * nothing. The button dismisses the dialog and then calls knowListener, and show displays the
 * dialog and plays a SoundBox sound only when one could be built.
 */
package com.netease.mpay.aas.origin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.mpay.R;
import com.netease.mpay.aas.origin.wigdet.ColorResolver;
import com.netease.mpay.aas.origin.wigdet.NtSdkTagParser;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.SafeDialog;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.sound.SoundBox;

public class InvalidRealnameDialog {

    private Activity activity;
    private String message;
    private View.OnClickListener realnameListener;
    private View.OnClickListener knowListener;

    public InvalidRealnameDialog(Activity activity, String message, View.OnClickListener realnameListener, View.OnClickListener knowListener) {
        this.activity = activity;
        this.message = message;
        this.realnameListener = realnameListener;
        this.knowListener = knowListener;
    }

    @Nullable
    public Dialog createDialog() {
        // When the activity is gone this returns null, and show then shows nothing.
        if (UiUtils.isActivityGone(activity)) {
            return null;
        }

        final SafeDialog dialog = new SafeDialog(activity, R.style.NeteaseMpay_AntiAddiction_Window);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(R.layout.netease_mpay__aas_origin_invalid_realname_verify_dialog);
        // Not cancelable, so only the button closes it; back presses and outside touches leave it
        // open.
        dialog.setCancelable(false);

        TextView messageView = (TextView) dialog.findViewById(R.id.netease_mpay__alert_message);

        NtSdkTagParser.render(
                NtSdkTagParser.parseTags(message), ColorResolver.getColors(activity),
                new NtSdkTagParser.SpanTarget(
                        messageView,
                        new NtSdkTagParser.OnSpanClickListener() {
                            @Override
                            public void onRealnameClicked() {

                            }

                            @Override
                            public void onUrsRealnameClicked(@Nullable String url) {
                                if (realnameListener != null) {
                                    // The listener gets the message view as its clicked view, and
                                    // the dialog stays open.
                                    realnameListener.onClick(messageView);
                                }
                            }

                            @Override
                            public void onFFRulesClicked(@Nullable String url) {

                            }
                        }
                )
        );

        Button knowBtn = (Button) dialog.findViewById(R.id.netease_mpay__i_know);

        final Dialog finalDialog = dialog;
        knowBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // The dialog is dismissed before knowListener runs, and a null listener just
                // closes it.
                finalDialog.dismiss();
                if (knowListener != null) {
                    knowListener.onClick(v);
                }
            }
        });

        return dialog;
    }

    public static void show(Activity activity, String message, View.OnClickListener realnameListener, View.OnClickListener knowListener) {
        InvalidRealnameDialog dialogBuilder = new InvalidRealnameDialog(activity, message, realnameListener, knowListener);
        // createDialog returns null when the activity is gone, so the sound is played only for a
        // dialog that is shown.
        Dialog dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            dialog.show();
            SoundBox.getInstance().playSound(2);
        }
    }

}
