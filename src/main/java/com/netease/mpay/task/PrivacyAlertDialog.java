/*
 * Shows a modal privacy consent dialog whose message text the listener fills in. It reports to
 * analytics when it appears and which button was pressed. Either button closes the dialog and then
 * calls the matching listener method.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;

public class PrivacyAlertDialog {
    /**
     * Analytics page name and the two click action names sent with each report.
     */
    private final String pageTag = "privacy_alert";
    private final String agreeAction = "agree";
    private final String refuseAction = "refuse";
    @NonNull
    private final Activity activity;
    @NonNull
    private final PrivacyAlertListener listener;

    public PrivacyAlertDialog(@NonNull Activity activity, @NonNull PrivacyAlertListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = SdkSupport.createLoadingDialog(activity, true);
        // Not cancelable, so back press or an outside touch cannot close it; only agree or refuse
        // ends it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.netease_mpay__confirm_login_privacy_dialog);

        TextView title = dialog.findViewById(R.id.netease_mpay__alert_message);
        // A clear highlight means tapping any clickable span the listener puts in the text shows
        // no highlight box.
        title.setHighlightColor(Color.TRANSPARENT);
        listener.bindMessage(title);

        AnalyticsReporter.getInstance().reportPageView(activity, pageTag);
        Button positive = dialog.findViewById(R.id.netease_mpay__alert_positive);
        positive.setText(R.string.netease_mpay__agree_and_login);
        positive.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onValidClick(View v) {
                // Dismisses only if still showing, then reports the agree click and hands control
                // to the listener.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AnalyticsReporter.getInstance().reportClick(activity, pageTag, agreeAction);
                listener.onAgree();
            }
        }.withDelegate());
        Button negative = dialog.findViewById(R.id.netease_mpay__alert_negative);
        negative.setText(R.string.netease_mpay__refuse);
        negative.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onValidClick(View v) {
                // Same order as agree: close, report refuse, then notify the listener.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AnalyticsReporter.getInstance().reportClick(activity, pageTag, refuseAction);
                listener.onRefuse();
            }
        }.withDelegate());
    }

    public interface PrivacyAlertListener {
        void onAgree();

        void bindMessage(TextView textView);

        void onRefuse();
    }
}
