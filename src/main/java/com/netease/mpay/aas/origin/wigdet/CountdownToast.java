/*
 * Shows the timing tip through ToastWindow, one new window per showToast call. The toast's view is
 * built only when the toast window asks for it: the text's ntsdk tags are parsed and rendered with
 * the SDK's colour names, and the remaining time is printed beside it. leftTime and the listener
 * are read when the view is built or tapped, not when showToast is called, so later setters affect
 * a toast that has not yet been shown.
 */
package com.netease.mpay.aas.origin.wigdet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.widget.toast.ToastItem;
import com.netease.mpay.widget.toast.ToastWindow;

// The timing toast: the server's tip (ntsdk tags) with the time left, shown through the toast
// queue; its real-name spans go to the listener.
public class CountdownToast {

    public interface ToastActionListener {
        void onRealnameClick();

        void onUrsRealnameClick();
    }

    private final Activity activity;
    /**
     * Seconds; read when the toast view is created.
     */
    private long leftTime;
    private ToastActionListener listener;

    public CountdownToast(Activity activity) {
        this.activity = activity;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public void setListener(ToastActionListener listener) {
        this.listener = listener;
    }

    public void showToast(final String text, final int x, final int y) {
        // x and y are handed to the toast as its offsets.
        new ToastWindow(activity).show(new ToastItem() {
            @Override
            public int getXOffset() {
                return x;
            }

            @Override
            public int getYOffset() {
                return y;
            }

            @Override
            public View createView() {
                View view = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__aas_origin_countdown_toast, null, false);
                TextView message = view.findViewById(R.id.netease_mpay__alert_message);
                // Tagged text is rendered into the message view; taps on the two real-name span
                // types are forwarded to the listener, which is checked for null at tap time.
                NtSdkTagParser.render(NtSdkTagParser.parseTags(text), ColorResolver.getColors(activity),
                        new NtSdkTagParser.SpanTarget(message, new NtSdkTagParser.OnSpanClickListener() {
                            @Override
                            public void onRealnameClicked() {
                                if (listener != null) {
                                    listener.onRealnameClick();
                                }
                            }

                            @Override
                            public void onUrsRealnameClicked(String originalString) {
                                if (listener != null) {
                                    listener.onUrsRealnameClick();
                                }
                            }
                        }));
                ((TextView) view.findViewById(R.id.netease_mpay__left_time)).setText(leftTime > 0 && leftTime < 60
                        ? PluginHelper.getFormattedString(activity, R.string.netease_mpay__anti_addiction_countdown_float_left_time_short, 1L)
                        : PluginHelper.getFormattedString(activity, R.string.netease_mpay__anti_addiction_countdown_float_left_time, Math.max(leftTime, 0) / 60));
                return view;
            }
        });
    }
}
