/*
 * Shows a modal dialog asking the user to accept the service rules, with the rule name in the
 * message as a tappable link. Opening the dialog reports a page view. The link calls
 * onServiceRuleClick and leaves the dialog open, while the agree and refuse buttons close it,
 * report the click and then call the listener.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.ClickableTextHelper;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

public class ServiceRuleDialog {
    /**
     * Analytics names for this dialog's page view and button clicks.
     */
    private final String pageTag = "phone_privacy";
    private final String agreeAction = "agree";
    private final String refuseAction = "refuse";
    @NonNull
    private final Activity activity;
    @NonNull
    private final ServiceRuleListener listener;


    public ServiceRuleDialog(@NonNull Activity activity, @NonNull ServiceRuleListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = SdkSupport.createLoadingDialog(activity, true);
        // Not cancelable, so the dialog stays until one of the two buttons is pressed.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.netease_mpay__confirm_service_rule_dialog);

        AnalyticsReporter.getInstance().reportPageView(activity, pageTag);
        TextView title = dialog.findViewById(R.id.netease_mpay__alert_message);
        title.setHighlightColor(Color.TRANSPARENT);
        StringBuilder message = new StringBuilder(PluginHelper.getString(activity, R.string.netease_mpay__mobile_register_privacy_agreed));
        // startIndex and endIndex mark where the rule text sits in the built message. For example,
        // a 10-character lead-in and a 4-character rule text give the span 10 to 14, leaving the
        // trailing period unlinked.
        int startIndex = message.length();
        message.append(PluginHelper.getString(activity, R.string.netease_mpay__service_rule_text));
        int endIndex = message.length();
        message.append(PluginHelper.getString(activity, R.string.netease_mpay__period));
        // Only the service rule text is clickable
        ClickableTextHelper.setLinkText(title, message.toString(),
                new ClickableTextHelper.SpanRange(startIndex,
                        endIndex,
                        UiUtils.resolveColor(activity, R.color.netease_mpay__font_h5, true),
                        new DebouncedClickListener() {
                            @Override
                            public void onValidClick(View v) {
                                // Tapping the link does not dismiss the dialog; the buttons remain
                                // the only way to close it.
                                listener.onServiceRuleClick();
                            }
                        }
                ));


        Button positive = dialog.findViewById(R.id.netease_mpay__alert_positive);
        positive.setText(R.string.netease_mpay__agree);
        positive.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onValidClick(View v) {
                // Dismisses only while showing, then logs agree and calls onAgree.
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
                // Same order as agree: dismiss if showing, log refuse, call onRefuse.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AnalyticsReporter.getInstance().reportClick(activity, pageTag, refuseAction);
                listener.onRefuse();
            }
        }.withDelegate());
    }

    public interface ServiceRuleListener {
        void onAgree();

        void onRefuse();

        void onServiceRuleClick();
    }
}
