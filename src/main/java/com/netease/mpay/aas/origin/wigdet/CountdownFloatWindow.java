/*
 * Manages a single TextView added straight to the activity's WindowManager. show inflates and adds
 * it on first use, and every later call only updates the text. refreshPosition re-applies offsets
 * from the anti-addiction ServerConfig, and dismiss removes the view and clears it so the next
 * show adds a fresh one. As Android views require, calls belong on the activity's UI thread.
 */
package com.netease.mpay.aas.origin.wigdet;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.aas.origin.AntiAddiction;
import com.netease.mpay.aas.origin.ServerConfig;
import com.netease.mpay.widget.UiUtils;

// The countdown float shown over the game while real name is forced: the time left in minutes,
// placed at the game's countdown position; a tap asks for real name.
public class CountdownFloatWindow {

    public interface RealnameListener {
        void onRealnameClick();
    }

    private final Activity activity;
    /**
     * Read when the tap happens, so a listener set after show still receives clicks.
     */
    private RealnameListener listener;
    /**
     * Non-null only while the view is attached; it stays null until addView succeeds.
     */
    private TextView view;

    public CountdownFloatWindow(Activity activity) {
        this.activity = activity;
    }

    public void setListener(RealnameListener listener) {
        this.listener = listener;
    }

    public void show(long leftSeconds) {
        // A finishing or destroyed activity gets nothing, and view stays null.
        if (UiUtils.isActivityGone(activity)) {
            return;
        }
        if (view == null) {
            // Inflated without a parent; its window layout comes from buildParams instead.
            view = (TextView) LayoutInflater.from(activity).inflate(R.layout.netease_mpay__aas_origin_countdown_float, null, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRealnameClick();
                    }
                }
            });
            try {
                // addView can throw a RuntimeException such as BadTokenException when the window
                // is not usable; view is reset so a later show tries again.
                activity.getWindowManager().addView(view, buildParams());
            } catch (RuntimeException e) {
                Logger2.logException(e);
                view = null;
                return;
            }
        }
        updateText(leftSeconds);
    }

    public void updateText(long leftSeconds) {
        if (view == null) {
            return;
        }
        // Any positive time under a minute shows the short form with 1; otherwise minutes are
        // floored and negatives clamp to 0, so 59 s gives 1, 119 s gives 1, 120 s gives 2 and -5 s
        // gives 0.
        view.setText(leftSeconds > 0 && leftSeconds < 60
                ? PluginHelper.getFormattedString(activity, R.string.netease_mpay__anti_addiction_countdown_float_left_time_short, 1L)
                : PluginHelper.getFormattedString(activity, R.string.netease_mpay__anti_addiction_countdown_float_left_time, Math.max(leftSeconds, 0) / 60));
    }

    public void refreshPosition() {
        if (view != null && !UiUtils.isActivityGone(activity)) {
            activity.getWindowManager().updateViewLayout(view, buildParams());
        }
    }

    public void dismiss() {
        if (view == null) {
            return;
        }
        try {
            // A failed removal is only logged; view is still cleared below, so the next show adds
            // a new view.
            activity.getWindowManager().removeView(view);
        } catch (RuntimeException e) {
            Logger2.logException(e);
        }
        view = null;
    }

    // Left/top offsets place it from the top-left corner; without them, right/bottom place it from
    // the other side.
    private WindowManager.LayoutParams buildParams() {
        ServerConfig config = AntiAddiction.getInstance().getConfig();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so key input stays with the game.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Chosen per axis: left unless only the right offset is positive, so left 0 and right 30
        // gives RIGHT with x 30, left 10 and right 30 gives LEFT with x 10, and both 0 gives LEFT
        // with x 0; top and bottom work the same way.
        params.gravity = (config.countdownLeft > 0 || config.countdownRight <= 0 ? Gravity.LEFT : Gravity.RIGHT)
                | (config.countdownTop > 0 || config.countdownBottom <= 0 ? Gravity.TOP : Gravity.BOTTOM);
        params.x = config.countdownLeft > 0 || config.countdownRight <= 0 ? config.countdownLeft : config.countdownRight;
        params.y = config.countdownTop > 0 || config.countdownBottom <= 0 ? config.countdownTop : config.countdownBottom;
        return params;
    }
}
