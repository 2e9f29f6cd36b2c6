/*
 * Fills the dialog from the alert layout when showContent is called and shows it, wiring both
 * buttons and cancelling to the listener with a click report before each call. Reporting hangs on
 * the tag from setEvents: a null or empty tag sends nothing, and setEvents must come before
 * showContent for the show itself to be reported.
 */
package com.netease.mpay.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.netease.mpay.R;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;

/**
 * Alert asking the user to send the verification SMS themselves: "sent" and "go send" keep it
 * open for the listener; cancelling it closes it. Clicks are reported under the events tag.
 */
public class SmsSentDialog extends Dialog {

    public interface Listener {
        void onSent();

        void onGoSend();

        void onClose();
    }

    private final Activity activity;
    private String tag;
    private String sentEvent;
    private String goSendEvent;
    private String closeEvent;

    public SmsSentDialog(Activity activity) {
        super(activity, R.style.NeteaseMpay_Login_ProgressDialog);
        this.activity = activity;
    }

    public SmsSentDialog setEvents(String tag, String sentEvent, String goSendEvent, String closeEvent) {
        this.tag = tag;
        this.sentEvent = sentEvent;
        this.goSendEvent = goSendEvent;
        this.closeEvent = closeEvent;
        return this;
    }

    public void showContent(String message, String sentText, String goSendText, final Listener listener) {
        setContentView(R.layout.netease_mpay__login_alert_dialog);
        // Cancelable lets the back key cancel the dialog, which runs the cancel listener below.
        setCancelable(true);
        ((TextView) findViewById(R.id.netease_mpay__alert_message)).setText(message);
        Button sent = (Button) findViewById(R.id.netease_mpay__alert_positive);
        sent.setText(sentText);
        sent.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                report(sentEvent);
                // The listener must not be null; the dialog is not dismissed here, so closing it
                // is up to the listener.
                listener.onSent();
            }
        });
        Button goSend = (Button) findViewById(R.id.netease_mpay__alert_negative);
        goSend.setText(goSendText);
        goSend.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                report(goSendEvent);
                listener.onGoSend();
            }
        });
        // onCancel runs for back or cancel() but not for dismiss(), so a dismiss reports no close
        // event.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                report(closeEvent);
                listener.onClose();
            }
        });
        if (!TextUtils.isEmpty(tag)) {
            AnalyticsReporter.getInstance().reportShow(activity, tag);
        }
        show();
    }

    private void report(String event) {
        // Tag and event names are read at click time, so a later setEvents changes what is
        // reported.
        if (!TextUtils.isEmpty(tag)) {
            AnalyticsReporter.getInstance().reportClick(activity, tag, event);
        }
    }
}
