/*
 * Builds and shows a non-cancelable themed dialog. Its title comes from the constructor and its
 * body is tagged text rendered through NtSdkTagParser. The static factories create an instance and
 * show it at once. When the dialog cannot be shown, because the text is empty, the context is
 * missing or gone, or setup throws, no dialog appears; instead a button callback is fired with a
 * null DialogInterface, so the caller's flow still continues. The dialog field tracks the window
 * on screen, and dismissOnClick decides whether a button with a callback also closes it.
 */
package com.netease.mpay.aas.origin.wigdet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.SafeDialog;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.sound.SoundBox;

public class AntiAddictionDialog {

    private Context context;
    private String message;

    /**
     * Read when a button is clicked, not when the dialog is built, so setDismissOnClick still
     * takes effect after a factory has already shown the dialog.
     */
    private boolean dismissOnClick = true;

    public AntiAddictionDialog(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    /**
     * Set as soon as the dialog is created and cleared by its dismiss listener, so getDialog
     * returns null once the dialog has closed, or when the early check prevented showing.
     */
    private Dialog dialog;
    private String url, urlTag, secondaryUrlTag;

    private Dialog showDialog(DialogResources dialogStyle,
                              String text, @Nullable NtSdkTagParser.OnSpanClickListener listener,
                              String positive, DialogInterface.OnClickListener positiveClick, String negative, DialogInterface.OnClickListener negativeClick, boolean cancelable) {
        // Nothing is shown for empty text, a null context or an activity that is gone. The
        // negative callback, or failing that the positive one, is invoked with a null
        // DialogInterface, so callbacks passed here must accept null.
        if (TextUtils.isEmpty(text) || context == null || (context instanceof Activity && UiUtils.isActivityGone((Activity) context))) {
            if (negativeClick != null)
                negativeClick.onClick(null, AlertDialog.BUTTON_NEGATIVE);
            else if (positiveClick != null)
                positiveClick.onClick(null, AlertDialog.BUTTON_POSITIVE);
            return null;
        }

        try {

            final SafeDialog alertDialog = new SafeDialog(context, dialogStyle.getThemeRes());
            dialog = alertDialog;
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AntiAddictionDialog.this.dialog = null;
                }
            });
            alertDialog.show();
            SoundBox.getInstance().playSound(2);
            // A transparent colour means only the layout's own background shows.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().setGravity(Gravity.CENTER);
            // The factories in this class always pass false, so back presses and outside touches
            // do not close the dialog.
            alertDialog.setCancelable(cancelable);

            alertDialog.setContentView(dialogStyle.getLayoutRes());

            TextView title = (TextView) alertDialog.findViewById(dialogStyle.getTitleId());
            // An empty title hides the title view entirely rather than leaving a blank line.
            if (TextUtils.isEmpty(this.message)) {
                title.setVisibility(View.GONE);
            } else {
                title.setText(this.message);
                title.setVisibility(View.VISIBLE);
            }

            TextView desc = (TextView) alertDialog.findViewById(dialogStyle.getMessageId());
            // render below installs its own link movement method on this view, replacing this one;
            // because LinkMovementMethod extends ScrollingMovementMethod, the text still scrolls.
            desc.setMovementMethod(new ScrollingMovementMethod());
            NtSdkTagParser.SpanTarget spanTarget = new NtSdkTagParser.SpanTarget(desc, listener);
            // A tag colour that neither the resolver nor Color.parseColor understands throws
            // IllegalArgumentException from here. The catch below then dismisses the dialog and
            // fires the fallback callback.
            NtSdkTagParser.render(NtSdkTagParser.parseTags(text), ColorResolver.getColors(context), spanTarget);

            Button btnPositive = (Button) alertDialog.findViewById(dialogStyle.getPositiveId());
            if (null != positive) {
                btnPositive.setText(positive);
                btnPositive.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        // With a callback, the callback runs first and the dialog closes only if
                        // dismissOnClick is set. Without a callback, the button simply closes the
                        // dialog.
                        if (positiveClick != null) {
                            positiveClick.onClick(alertDialog, AlertDialog.BUTTON_POSITIVE);
                            if (AntiAddictionDialog.this.dismissOnClick) {
                                alertDialog.dismiss();
                            }
                        } else {
                            alertDialog.dismiss();
                        }

                        if (!TextUtils.isEmpty(url)) {
                            AnalyticsReporter.getInstance().reportClick(context, url, urlTag);
                        }
                    }
                });

            } else {
                btnPositive.setVisibility(View.GONE);
                // A missing button also hides the divider between the buttons.
                alertDialog.findViewById(dialogStyle.getDividerId()).setVisibility(View.GONE);
            }

            Button btnNegative = (Button) alertDialog.findViewById(dialogStyle.getNegativeId());
            if (null != negative) {
                btnNegative.setText(negative);
                btnNegative.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        if (negativeClick != null) {
                            negativeClick.onClick(alertDialog, AlertDialog.BUTTON_NEGATIVE);
                            if (AntiAddictionDialog.this.dismissOnClick) {
                                alertDialog.dismiss();
                            }
                        } else {
                            alertDialog.dismiss();
                        }

                        if (!TextUtils.isEmpty(url)) {
                            AnalyticsReporter.getInstance().reportClick(context, url, secondaryUrlTag);
                        }
                    }
                });
            } else {
                btnNegative.setVisibility(View.GONE);
                alertDialog.findViewById(dialogStyle.getDividerId()).setVisibility(View.GONE);
            }

            // When exactly one button remains, it gets the netease_mpay__btn_02 background so it
            // fills the button row alone.
            View divider = alertDialog.findViewById(dialogStyle.getDividerId());
            if (positive == null) {
                divider.setVisibility(View.GONE);
                UiUtils.setBackgroundWithResource(context, btnNegative, R.drawable.netease_mpay__btn_02, true);
            } else if (negative == null) {
                divider.setVisibility(View.GONE);
                UiUtils.setBackgroundWithResource(context, btnPositive, R.drawable.netease_mpay__btn_02, true);
            }

            return alertDialog;

        } catch (WindowManager.BadTokenException | IllegalArgumentException e1) {
            Logger2.log(e1);
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            if (negativeClick != null) {
                negativeClick.onClick(null, AlertDialog.BUTTON_NEGATIVE);
            } else if (positiveClick != null) {
                positiveClick.onClick(null, AlertDialog.BUTTON_POSITIVE);
            }
        } catch (Exception e2) {
            Logger2.log(e2);
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            if (negativeClick != null) {
                negativeClick.onClick(null, AlertDialog.BUTTON_NEGATIVE);
            } else if (positiveClick != null) {
                positiveClick.onClick(null, AlertDialog.BUTTON_POSITIVE);
            }
        }
        return null;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Shows immediately and non-cancelably, then returns the instance even when nothing was shown.
     * A null listener makes SpanTarget use LoggingSpanClickListener.
     */
    public static AntiAddictionDialog createWithSpanListener(
            Context context, String title,
            String messageWithTags,
            @Nullable NtSdkTagParser.OnSpanClickListener listener,
            String positive,
            DialogInterface.OnClickListener positiveClick,
            String negative,
            DialogInterface.OnClickListener negativeClick) {
        AntiAddictionDialog dialog = new AntiAddictionDialog(
                context, title);
        DialogResources dialogStyle = new DialogResources();
        dialog.showDialog(dialogStyle,
                messageWithTags,
                listener,
                positive,
                positiveClick, negative, negativeClick, false);
        return dialog;
    }

    /**
     * The same as createWithSpanListener, but with no span listener, so span clicks use the
     * logging default.
     */
    public static AntiAddictionDialog createDialog(
            Context context, String title,
            String messageWithTags,
            String positive,
            DialogInterface.OnClickListener positiveClick,
            String negative,
            DialogInterface.OnClickListener negativeClick) {
        return createWithSpanListener(
                context, title,
                messageWithTags,
                null,
                positive,
                positiveClick,
                negative,
                negativeClick
        );
    }

    /**
     * Returns this so it can be chained on a factory result. With false, a button that has a
     * callback leaves the dialog open, and the callback must dismiss it itself.
     */
    public AntiAddictionDialog setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
        return this;
    }

    // 单按钮弹窗
    public static void showSimpleDialog(
            Context context, String title,
            String messageWithTags,
            String positive,
            DialogInterface.OnClickListener positiveClick) {
        // The negative label and callback are null, so that button and the divider are hidden and,
        // on failure, positiveClick is the fallback. The instance is not returned, so the caller
        // cannot reach the dialog afterwards.
        AntiAddictionDialog dialog = new AntiAddictionDialog(
                context, title);
        DialogResources dialogStyle = new DialogResources();
        dialog.showDialog(dialogStyle,
                messageWithTags,
                null,
                positive,
                positiveClick,
                null,
                null, false);
    }

}
