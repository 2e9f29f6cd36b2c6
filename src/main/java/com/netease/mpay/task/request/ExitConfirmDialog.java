/*
 * Asks the user whether to leave payment, but only while a per-order counter stays under a limit
 * from the login config. show() first runs shouldShowDialog; when it declines, the listener's
 * onExit runs at once and no dialog appears. Otherwise a non-cancelable dialog is built from one
 * of two view stubs, chosen by whether a message was given, and each of its two buttons dismisses
 * it, reports a click and calls onContinue or onExit.
 */
package com.netease.mpay.task.request;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.Logger2;
import com.netease.mpay.config.PayExitRecord;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;

public class ExitConfirmDialog {

    /**
     * Analytics tags: closeTag names the dialog in show and click reports, and continueTag and
     * confirmTag name which button was clicked.
     */
    private final String closeTag = "close_checkstand_alert";
    private final String continueTag = "continue";
    private final String confirmTag = "confirm";

    @NonNull
    private final Activity activity;
    @NonNull
    private final ExitConfirmListener listener;
    private final String message;
    private final boolean hasMessage;

    private final AccountManager session;

    private final AccountInfo orderInfo;

    public ExitConfirmDialog(@NonNull Activity activity, @Nullable String message, AccountManager session, AccountInfo orderInfo, @NonNull ExitConfirmListener listener) {
        this.activity = activity;
        this.message = message;
        // Computed once: a null or empty message selects the single-line layout in show().
        this.hasMessage = !TextUtils.isEmpty(message);
        this.session = session;
        this.orderInfo = orderInfo;
        this.listener = listener;
    }

    // The dialog is shown at most payExitLimit times per id; each showing is counted and stored
    private boolean shouldShowDialog() {
        // Without a session or order there is nothing to count, so the dialog is skipped and
        // show() exits directly.
        if (session == null || orderInfo == null) {
            return false;
        }

        LoginConfig whitelist = session.getConfigStore().getLoginConfig();

        int exitLimit = whitelist.payExitLimit;
        // A limit of zero or less turns the dialog off entirely.
        if (exitLimit <= 0) {
            return false;
        }

        PayExitRecord record = session.getConfigStore().getPayExitRecord();
        int count = record.getPayExitCount(orderInfo.id);
        Logger2.log("ConfirmPayExitTask shouldShowDialog " + exitLimit + " " + count);
        // Example: with a limit of 2, the first two calls for an id see counts 0 and 1 and show;
        // the third sees 2 and skips.
        if (count >= exitLimit) {
            return false;
        }

        // The count is raised and saved before the dialog appears, so it counts showings, not the
        // user's choice.
        record.incrementPayExitCount(orderInfo.id);
        session.getConfigStore().savePayExitRecord(record);

        return true;
    }

    public void show() {
        if (!shouldShowDialog()) {
            listener.onExit();
            return;
        }

        final Dialog dialog = SdkSupport.createLoadingDialog(activity, true);
        // Not cancelable, so the back key cannot close it; only the two buttons end it, and each
        // one calls the listener.
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.netease_mpay__confirm_pay_exit_dialog);

        // With a message, the second stub shows the exit tip as a title above the message; without
        // one, the first stub shows only the tip.
        if (this.hasMessage) {
            ViewStub stub = dialog.findViewById(R.id.netease_mpay__alert_content2);
            View layout = stub.inflate();
            TextView titleView = layout.findViewById(R.id.netease_mpay__alert_message_title);
            TextView msgView = layout.findViewById(R.id.netease_mpay__alert_message);
            titleView.setText(R.string.netease_mpay__pay_confirm_exit_tip);
            msgView.setText(this.message);
        } else {
            ViewStub stub = dialog.findViewById(R.id.netease_mpay__alert_content1);
            View layout = stub.inflate();
            TextView msgView = layout.findViewById(R.id.netease_mpay__alert_message);
            msgView.setText(R.string.netease_mpay__pay_confirm_exit_tip);
        }

        AnalyticsReporter.getInstance().reportShow(activity, closeTag);

        Button positiveBtn = dialog.findViewById(R.id.netease_mpay__alert_positive);
        positiveBtn.setText(R.string.netease_mpay__continue_pay2);
        positiveBtn.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onValidClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AnalyticsReporter.getInstance().reportClick(activity, closeTag, continueTag);
                listener.onContinue();
            }
        }.withDelegate());
        Button netgativeBtn = dialog.findViewById(R.id.netease_mpay__alert_negative);
        netgativeBtn.setText(R.string.netease_mpay__confirm_exit);
        netgativeBtn.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onValidClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AnalyticsReporter.getInstance().reportClick(activity, closeTag, confirmTag);
                listener.onExit();
            }
        }.withDelegate());
    }

    public interface ExitConfirmListener {
        void onContinue();
        void onExit();
    }
}
