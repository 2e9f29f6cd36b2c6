/*
 * Builds and shows modal dialogs from one Context: simple alerts, a choice list, a scrolling
 * message list and a floating text window. Most alert entry points pass through createAlert,
 * createAlertWithCallback and createAlertWithLayout into createAlertFull. That method fills a
 * layout on a dialog from SdkSupport.createLoadingDialog, wires debounced button handlers and
 * reports analytics when setEvents has given a tag. When createAlertFull cannot show a dialog, it
 * calls the caller's callback or a listener directly with a null dialog. The dismissOnClick and
 * styled fields apply to every dialog the instance creates.
 */
package com.netease.mpay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.aas.AASProxy;
import com.netease.mpay.widget.toast.ToastItem;
import com.netease.mpay.widget.toast.ToastWindow;

public class Alerter {
    /**
     * Fallback and cancel hook for createAlertFull. It runs instead of either listener when no
     * dialog is shown, and on cancel when the dialog is cancelable.
     */
    public interface Callback2 {
        void onCallback();
    }

    /**
     * Must be an Activity for a dialog to appear. Each dialog path casts it inside its try block,
     * so a non-Activity Context ends in the catch-all fallback.
     */
    private Context context;
    /**
     * When false, button and list-item clicks only notify listeners and leave the dialog open. The
     * caller must then dismiss it through the Dialog it receives.
     */
    private boolean dismissOnClick;
    /**
     * Analytics key. A null or empty tag turns off both the show report and the click reports.
     */
    private String tag;
    private String positiveEvent;
    private String negativeEvent;
    /**
     * Passed to createLoadingDialog and to the single-button background. It starts true and only
     * disableStyle clears it, which affects dialogs created afterwards.
     */
    private boolean styled;

    /**
     * Dialogs from this constructor dismiss themselves after a button or list-item click.
     */
    public Alerter(Context context) {
        this(context, true);
    }

    public Alerter(Context context, boolean shouldDismiss) {
        this.context = context;
        this.dismissOnClick = shouldDismiss;
        this.styled = true;
    }

    /**
     * Cancelable one-button alert with no listener. showQuietAlert is the same but not cancelable.
     */
    public void showMessage(String message, String positiveButtonText) {
        createAlert(message, positiveButtonText, null, null, null, true);
    }

    public void showMessageWithListener(String message, String positiveButtonText, final DialogInterface.OnClickListener positiveListener) {
        createAlert(message, positiveButtonText, positiveListener, null, null, true);
    }

    /**
     * Unlike showMessage, this waits for the Activity to be in the foreground before showing.
     */
    public void showAlert(String message, String positiveButtonText) {
        showAlertOnForeground(message, positiveButtonText, null, null, null, true);
    }

    /**
     * An empty message shows nothing and runs the positive listener at once with a null dialog, as
     * if the button had been pressed.
     */
    public void showAlertWithListener(String message, String positiveButtonText, final DialogInterface.OnClickListener positiveListener) {
        if(TextUtils.isEmpty(message)) {
            if(positiveListener != null) {
                positiveListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
            }
        } else {
            createAlert(message, positiveButtonText, positiveListener, null, null, false);
        }

    }

    public void showQuietAlert(String message, String positiveButtonText) {
        createAlert(message, positiveButtonText, null, null, null, false);

    }

    /**
     * Uses fixed layout and view ids. showScrollDialog does nothing when the list is empty or its
     * first entry is empty.
     */
    public void showMessageList(String title, @Nullable String[] messages) {
        showScrollDialog(title, messages, R.layout.netease_mpay__login_popup_dialog, R.id.netease_mpay__login_alert_dialog, R.id.netease_mpay__alert_title, R.id.netease_mpay__text_container);
    }

    public void showWindowText(@Nullable String text) {
        showWindowTextAt(text, 0, 0);
    }

    /**
     * Nothing is shown for empty text. Context must be an Activity here, because this cast is
     * outside any try block.
     */
    public void showWindowTextAt(@Nullable String text, int x, int y) {
        if(!TextUtils.isEmpty(text)) {
            final Activity activity = PluginHelper.getProxyActivity((Activity) context);
            final ToastWindow toastWindow = new ToastWindow(activity);
            toastWindow.show(new ToastItem() {

                @Override
                public int getXOffset() {
                    return x;
                }

                @Override
                public int getYOffset() {
                    return y;
                }

                // The view is built only when ToastWindow asks for it, with the proxy activity
                // captured above as the inflater context.
                @Override
                public View createView() {
                    View view = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__widget_alerter_window, null, false);
                    TextView textView = (TextView) view.findViewById(R.id.netease_mpay__widget_alert_window_text);
                    textView.setText(text);
                    return view;
                }
            });
        }
    }

    public void showChoiceList(String[] choiceStrings, DialogInterface.OnClickListener listener) {
        // Unusable input or a destroyed Activity skips the dialog and reports position 0 with a
        // null dialog. Only the null dialog tells this apart from choosing the first item.
        if(choiceStrings == null || choiceStrings.length == 0 || context == null || (context instanceof Activity && UiUtils.isActivityGone((Activity) context))) {
            if (listener != null) {
                listener.onClick(null, 0);
            }
            return;
        }
        final Activity activity;
        final Dialog dialog;
        try {
            activity = PluginHelper.getProxyActivity((Activity) context);
            dialog = SdkSupport.createLoadingDialog(activity, styled);
            dialog.setContentView(R.layout.netease_mpay__login_alert_dialog_list);
            LinearLayout items = (LinearLayout) dialog.findViewById(R.id.netease_mpay__alert_list);
            // Each row captures its own index, so a click on row 2 reports 2 to the listener along
            // with the live dialog.
            for(int i = 0; i < choiceStrings.length; ++i) {
                View view = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__login_alert_dialog_list_item, null, false);
                final int position = i;
                TextView textView = (TextView) view.findViewById(R.id.netease_mpay__alert_list_item_text);
                textView.setText(choiceStrings[i]);
                view.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        listener.onClick(dialog, position);
                        if (dismissOnClick) {
                            dialog.dismiss();
                        }
                    }
                });
                items.addView(view);
            }
            Button cancelButton = (Button) dialog.findViewById(R.id.netease_mpay__alert_cancel);
            // Cancel only dismisses, and only when dismissOnClick is set; it never calls the
            // listener.
            cancelButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    if (dismissOnClick) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            Logger2.logException(ex);
            if (listener != null) {
                listener.onClick(null, 0);
            }
        } catch (IllegalArgumentException iae) {
            Logger2.logException(iae);
            if (listener != null) {
                listener.onClick(null, 0);
            }
        } catch (Exception e) {
            Logger2.logException(e);
            if (listener != null) {
                listener.onClick(null, 0);
            }
        }
    }

    /**
     * createAlert, createAlertWithCallback and createAlertWithLayout each fill in one more default
     * (null callback, null layout, empty title) before reaching createAlertFull.
     */
    public Dialog createAlert(String message,
                              String positiveButtonText,
                              DialogInterface.OnClickListener positiveListener,
                              String negativeButtonText,
                              DialogInterface.OnClickListener negativeListener,
                              boolean cancelable) {
        return createAlertWithCallback(message,
                positiveButtonText, positiveListener,
                negativeButtonText, negativeListener,
                cancelable, null);
    }

    public Dialog createAlertWithCallback(String message,
                                   String positiveButtonText,
                                   DialogInterface.OnClickListener positiveListener,
                                   String negativeButtonText,
                                   DialogInterface.OnClickListener negativeListener,
                                   boolean cancelable,
                                   Callback2 callback) {
        return createAlertWithLayout(message,
                positiveButtonText, positiveListener,
                negativeButtonText, negativeListener,
                cancelable, callback, null);
    }

    public Dialog createAlertWithLayout(String message,
                                   String positiveButtonText,
                                   DialogInterface.OnClickListener positiveListener,
                                   String negativeButtonText,
                                   DialogInterface.OnClickListener negativeListener,
                                   boolean cancelable,
                                   Callback2 callback,
                                   @LayoutRes Integer layoutId) {
        // An empty title leaves the layout's title view with whatever text it already has.
        return createAlertFull("",
                message,
                positiveButtonText, positiveListener,
                negativeButtonText, negativeListener,
                cancelable,
                callback, layoutId);
    }

    /**
     * Returns the shown dialog, or null when nothing could be shown. In the null case at most one
     * fallback runs, with a null dialog: the callback first, else negativeListener with
     * BUTTON_NEGATIVE, else positiveListener with BUTTON_POSITIVE. For example, passing both
     * listeners and no callback on a gone Activity calls only the negative one.
     */
    public Dialog createAlertFull(String title,
                               String message,
                               String positiveButtonText,
                               DialogInterface.OnClickListener positiveListener,
                               String negativeButtonText,
                               DialogInterface.OnClickListener negativeListener,
                               boolean cancelable,
                               Callback2 callback,
                               @LayoutRes Integer layoutId) {
        if(TextUtils.isEmpty(message) || context == null || (context instanceof Activity && UiUtils.isActivityGone((Activity) context))) {
            if (callback != null) {
                callback.onCallback();
            } else if (negativeListener != null) {
                negativeListener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
            } else if (positiveListener != null) {
                positiveListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
            }
            return null;
        }
        try {
            // A non-Activity Context makes this cast throw ClassCastException, which the last
            // catch handles like any other failure.
            Activity activity = PluginHelper.getProxyActivity((Activity) context);
            final Dialog dialog = SdkSupport.createLoadingDialog(activity, styled);
            // The show event is reported before the dialog is built, so it is counted even if a
            // later step throws.
            if(!TextUtils.isEmpty(tag)) {
               AnalyticsReporter.getInstance().reportShow(context, tag);
            }
            dialog.setCancelable(cancelable);
            // A null layoutId selects the default alert layout. A custom layout needs the
            // positive, negative and divider views, which are looked up and used directly.
            dialog.setContentView(layoutId != null ? layoutId : R.layout.netease_mpay__login_alert_dialog);
            TextView titleView = (TextView) dialog.findViewById(R.id.netease_mpay__alert_title);
            if (titleView != null && !TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            setSdkText(activity, (TextView) dialog.findViewById(R.id.netease_mpay__alert_message), message);
            Button positiveButton = (Button) dialog.findViewById(R.id.netease_mpay__alert_positive);
            // A null text hides this button and the divider; an empty string still shows the
            // button.
            if(positiveButtonText != null) {
                positiveButton.setText(positiveButtonText);
                // Clicks run in this order: the listener, then the analytics click with
                // positiveEvent, then dismissal. The listener therefore runs before dismiss is
                // called.
                positiveButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }

                        if (!TextUtils.isEmpty(tag)) {
                            AnalyticsReporter.getInstance().reportClick(context, tag, positiveEvent);
                        }

                        if (dismissOnClick) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                positiveButton.setVisibility(View.GONE);
                View divider = dialog.findViewById(R.id.netease_mpay__alert_btn_divider);
                divider.setVisibility(View.GONE);
            }
            Button negativeButton = (Button) dialog.findViewById(R.id.netease_mpay__alert_negative);
            if(negativeButtonText != null) {
                negativeButton.setText(negativeButtonText);
                negativeButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }

                        if (!TextUtils.isEmpty(tag)) {
                            AnalyticsReporter.getInstance().reportClick(context, tag, negativeEvent);
                        }

                        if (dismissOnClick) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                negativeButton.setVisibility(View.GONE);
                View divider = dialog.findViewById(R.id.netease_mpay__alert_btn_divider);
                divider.setVisibility(View.GONE);
            }
            // The callback runs on cancel only for cancelable dialogs, and button clicks never run
            // it. A cancel with no callback calls neither listener.
            if(cancelable && callback != null) {
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface di) {
                        callback.onCallback();
                    }
                });
            }
            // With one button shown, the divider is hidden and that button gets the btn_02
            // background. For example, with negative text only, positive is hidden and negative is
            // restyled, then the dialog is shown and returned early.
            View btnDivider = dialog.findViewById(R.id.netease_mpay__alert_btn_divider);
            if(positiveButtonText == null) {
                btnDivider.setVisibility(View.GONE);
                UiUtils.setBackgroundWithResource(context, negativeButton, R.drawable.netease_mpay__btn_02, styled);
                dialog.show();
                return dialog;
            } else if(negativeButtonText == null) {
                btnDivider.setVisibility(View.GONE);
                UiUtils.setBackgroundWithResource(context, positiveButton, R.drawable.netease_mpay__btn_02, styled);
            }
            dialog.show();
            return dialog;
        } catch (WindowManager.BadTokenException ex) {
            Logger2.logException(ex);
            if (callback != null) {
                callback.onCallback();
            } else if (negativeListener != null) {
                negativeListener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
            } else if (positiveListener != null) {
                positiveListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
            }
            return null;
        } catch (IllegalArgumentException iae) {
            Logger2.logException(iae);
            if (callback != null) {
                callback.onCallback();
            } else if (negativeListener != null) {
                negativeListener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
            } else if (positiveListener != null) {
                positiveListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
            }
            return null;
        } catch (Exception e) {
            Logger2.logException(e);
            if (callback != null) {
                callback.onCallback();
            } else if (negativeListener != null) {
                negativeListener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
            } else if (positiveListener != null) {
                positiveListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
            }
            return null;
        }
    }

    /**
     * When context is an Activity that ActivityTracker does not report as current, the alert waits
     * for that Activity's resume. Otherwise, including for a non-Activity context, it is shown
     * directly. Callers get no Dialog either way.
     */
    public void showAlertOnForeground(String message,
                                      String positiveButtonText,
                                      final DialogInterface.OnClickListener positiveListener,
                                      String negativeButtonText,
                                      final DialogInterface.OnClickListener negativeListener,
                                      boolean cancelable) {
        if(context instanceof Activity) {
            Activity current = ActivityTracker.getInstance().getCurrentActivity();
            if(current != context) {
                final Activity target = (Activity) context;

                Logger2.log("Alerters: showDialog wait for foreground");

                ActivityTracker.getInstance().addCallback(target, new ActivityTracker.ResumeCallback() {
                    @Override
                    public void onResumed() {
                        Logger2.log("Alerters: to foreground, showDialog");

                        ActivityTracker.getInstance().removeCallback(target);
                        // Deferred alerts get no Callback2, so on failure the negative or positive
                        // listener is the fallback.
                        createAlertWithCallback(message,
                                positiveButtonText,
                                positiveListener,
                                negativeButtonText,
                                negativeListener,
                                cancelable,
                                null);
                    }
                });

                return;
            }
        }

        Logger2.log("Alerters: showDialog direct");
        createAlertWithCallback(message,
                positiveButtonText,
                positiveListener,
                negativeButtonText,
                negativeListener,
                cancelable,
                null);
    }

    /**
     * Returns this for chaining. Click handlers read these fields when clicked, so calling this
     * again also changes what already-open dialogs report.
     */
    public Alerter setEvents(String tag, String positiveEvent, String negativeEvent) {
        this.tag = tag;
        this.positiveEvent = positiveEvent;
        this.negativeEvent = negativeEvent;
        return this;
    }

    public void disableStyle() {
        this.styled = false;
    }

    /**
     * The message goes to AASProxy together with the activity instead of being set on the view
     * directly.
     */
    private void setSdkText(@NonNull Activity activity, @NonNull TextView textView, @NonNull String formatText) {
        AASProxy.getInstance().setNtSdkStringWithReplaceH22(activity, textView, formatText);
    }

    /**
     * Unlike the alert path, every failure here, including invalid arguments, only returns or
     * logs, because there is no listener to call back. Negative resource ids count as invalid.
     */
    private void showScrollDialog(String title, @Nullable String[] messages, int contentViewId, int dialogViewId, int titleViewId, int textViewId) {
        if(messages == null || messages.length < 1 || TextUtils.isEmpty(messages[0]) || contentViewId < 0 || dialogViewId < 0 || titleViewId < 0 || textViewId < 0) {
            return;
        }
        if(context == null || (context instanceof Activity && UiUtils.isActivityGone((Activity) context))) {
            return;
        }
        try {
            Activity activity = PluginHelper.getProxyActivity((Activity) context);
            Dialog dialog = SdkSupport.createLoadingDialog(activity, styled);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setContentView(contentViewId);
            LinearLayout root = dialog.findViewById(dialogViewId);
            // When the root view exists, the window takes its declared layout width and height.
            // Otherwise the window keeps the size createLoadingDialog gave it.
            ViewGroup.LayoutParams rootLayoutParams = root != null ? root.getLayoutParams() : null;
            if(rootLayoutParams != null) {
                dialog.getWindow().setLayout(rootLayoutParams.width, rootLayoutParams.height);
            }
            TextView titleView = dialog.findViewById(titleViewId);
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }
            String outputText;
            StringBuilder bundle = new StringBuilder();
            // Every message, including the last, is followed by a blank line, so {"a", "b"}
            // becomes "a\n\nb\n\n". Only the first entry is checked, so a later null entry appends
            // "null".
            for (String s : messages) {
                bundle.append(s).append("\n\n");
            }
            outputText = bundle.toString();
            TextView center = dialog.findViewById(textViewId);
            // Lets the text view scroll its own content when the joined text is taller than the
            // view.
            center.setMovementMethod(new ScrollingMovementMethod());
            center.setText(outputText);
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            Logger2.logException(ex);
        } catch (IllegalArgumentException iae) {
            Logger2.logException(iae);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
