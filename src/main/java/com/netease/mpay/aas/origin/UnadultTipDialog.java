/*
 * Shows a non-cancelable dialog to a minor with a tag-rendered message and a live count of
 * remaining play time in whole minutes. createDialog starts a Timer whose CountdownTask subtracts
 * elapsed seconds from remainingSeconds and posts text refreshes to the UI thread; the timer stops
 * when the text reaches zero or the button is pressed. An optional real-name header can be shown,
 * and a click on its URS span is recorded and reported to the listener when the dialog closes.
 */
package com.netease.mpay.aas.origin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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
import com.netease.mpay.PluginHelper;

import java.util.Timer;

public class UnadultTipDialog {

    public interface CountdownListener {
        /**
         * @param verified 判断是否是点击去完善信息按钮的提示结果
         *                     true:是 false:否
         */
        void onResult(boolean verified);
    }

    private Activity activity;
    private String message;

    /**
     * Decreased from the timer thread through decreaseSeconds and read on the UI thread when the
     * text is rebuilt; it may go below zero.
     */
    private long remainingSeconds;

    private CountdownListener listener;

    /**
     * Created in createDialog and cancelled and nulled by whichever comes first: the text reaching
     * zero or the button.
     */
    private Timer countdownTimer;

    private boolean showRealnameHeader;

    private String realnameHeader;

    private View.OnClickListener verifyListener;

    // 是否点击了去完善信息按钮
    private boolean verifyClicked = false;


    /**
     * 显示未成年提示窗口
     *
     * @param activity 展示dialog的activity
     * @param message dialog 显示的文字信息
     * @param remainingSeconds 游戏剩余时长，单位为秒
     * @param listener 点击“我知道了”按钮后的回调
     * @param showRealnameHeader 是否在内容上方展示实名引导
     * @param realnameHeader 显示的实名引导的文字内容
     * @param verifyListener 实名自定义文本点击时的回调
     */
    public UnadultTipDialog(Activity activity, String message, long remainingSeconds, CountdownListener listener, boolean showRealnameHeader, String realnameHeader, View.OnClickListener verifyListener) {
        this.activity = activity;
        this.message = message;
        this.remainingSeconds = remainingSeconds;
        this.listener = listener;
        this.showRealnameHeader = showRealnameHeader;
        this.realnameHeader = realnameHeader;
        this.verifyListener = verifyListener;
    }

    /**
     * 减少剩余时长
     * @return 减少后的剩余时长，单位为秒
     */
    public static long decreaseSeconds(UnadultTipDialog dialog, long seconds) {
        // The compound assignment returns the new value, e.g. 125 minus 10 gives 115.
        return dialog.remainingSeconds -= seconds;
    }

    public static Activity getActivity(UnadultTipDialog dialog) {
        return dialog.activity;
    }

    public static String getCountdownText(UnadultTipDialog dialog) {
        return dialog.buildCountdownText();
    }

    /**
     * Minutes come from integer division: 125 s shows 2 minutes, 45 s shows the short form with 1,
     * and 0 or less shows 0 and cancels the timer so no more ticks arrive.
     */
    private String buildCountdownText() {
        long minutes = remainingSeconds / 60;
        if (remainingSeconds <= 0) {
            minutes = 0;
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
        } else if (remainingSeconds < 60) {
            return PluginHelper.getFormattedString(
                    activity, R.string.netease_mpay__anti_addiction_countdown_float_left_time_short, 1L);
        }

        return PluginHelper.getFormattedString(
                activity, R.string.netease_mpay__anti_addiction_countdown_float_left_time, minutes);
    }

    @Nullable
    public Dialog createDialog() {
        if (UiUtils.isActivityGone(activity)) {
            return null;
        }

        final SafeDialog dialog = new SafeDialog(activity, R.style.NeteaseMpay_AntiAddiction_Window_Large);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(R.layout.netease_mpay__aas_origin_unadult_aas_tip_dialog);
        dialog.setCancelable(false);

        // 是否显示实名引导文本
        if (showRealnameHeader) {
            final TextView headerView = (TextView) dialog.findViewById(R.id.netease_mpay__invalid_realname_rule_header);
            headerView.setVisibility(View.VISIBLE);
            String realnameVerifyFailHeader = this.realnameHeader;
            // A null or empty header falls back to the default string resource.
            if (TextUtils.isEmpty(realnameVerifyFailHeader)) {
                realnameVerifyFailHeader = PluginHelper.getString(activity, R.string.netease_mpay__anti_addiction_realname_info_verify_fail_header);
            }
            NtSdkTagParser.render(NtSdkTagParser.parseTags(realnameVerifyFailHeader), ColorResolver.getColors(activity), new NtSdkTagParser.SpanTarget(headerView, new NtSdkTagParser.OnSpanClickListener() {
                @Override
                public void onRealnameClicked() {
                }

                @Override
                public void onUrsRealnameClicked(@Nullable String url) {
                    if (verifyListener != null) {
                        // Recorded only when verifyListener exists, and set before it runs; the
                        // dialog stays open and the flag is reported when the button is pressed.
                        verifyClicked = true;
                        verifyListener.onClick(headerView);
                    }
                }

                @Override
                public void onFFRulesClicked(@Nullable String url) {

                }
            }));
        }

        // 提示信息
        TextView messageView = (TextView) dialog.findViewById(R.id.netease_mpay__alert_message);
        String finalMessage = message;
        NtSdkTagParser.renderToView(NtSdkTagParser.parseTags(finalMessage), ColorResolver.getColors(activity), messageView);

        // 剩余时间
        TextView timeView = (TextView) dialog.findViewById(R.id.netease_mpay__left_time);
        // The first text is set at once; the timer only refreshes it later.
        timeView.setText(buildCountdownText());

        // 刷新时间的定时器任务
        countdownTimer = new Timer();
        // The first tick is aimed just past the next minute boundary: for 125 s, 125 % 60 + 1
        // gives 6, so after 6 s the remaining 119 s shows 1 minute instead of 2.
        long timerDelay = (remainingSeconds % 60 + 1) * 1000;
        // Later ticks come every 10 s; each subtracts the whole seconds measured since the
        // previous tick, not a fixed 10.
        countdownTimer.schedule(new CountdownTask(this, timeView), timerDelay, 10 * 1000);

        Button knowBtn = (Button) dialog.findViewById(R.id.netease_mpay__i_know);
        knowBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // The dialog is closed and the timer stopped before the listener learns whether
                // the real-name link was clicked.
                dialog.dismiss();

                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }

                if (listener != null) {
                    listener.onResult(verifyClicked);
                }
            }
        });

        return dialog;
    }

    public static void show(Activity activity, String message, long remainingSeconds,
                            CountdownListener listener, boolean showRealnameHeader, String realnameHeader, View.OnClickListener verifyListener) {
        UnadultTipDialog dialogBuilder =
                new UnadultTipDialog(activity, message, remainingSeconds, listener, showRealnameHeader, realnameHeader, verifyListener);
        // Nothing is shown and no sound plays when createDialog returns null for a gone activity.
        Dialog dialog = dialogBuilder.createDialog();
        if (dialog != null) {
            dialog.show();
            SoundBox.getInstance().playSound(2);
        }
    }

}
