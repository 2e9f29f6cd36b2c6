/*
 * Builds its layout in code on every show call and keeps the dialog open after confirm, so the
 * caller checks the password and then either dismisses it or reports a problem through showError.
 * The cancel button and the dialog's own cancel (back key) each end in exactly one
 * listener.onCancel call. errorView is shared between show and showError, so showError only takes
 * effect after show has built the layout.
 */
package com.netease.mpay.widget.password;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.widget.SafeDialog;

// Asks for the account's password: a title, a password field with its hint, a line for errors,
// and confirm/cancel; it stays open until dismissed, so a failed check can show its error.
public class PasswordDialog extends SafeDialog {

    public interface Listener {
        void onCancel();

        void onConfirm(String password);
    }

    private final Activity activity;
    /**
     * Null until show runs, and replaced by each later show call; showError guards against the
     * null.
     */
    private TextView errorView;

    public PasswordDialog(Activity activity) {
        super(activity, R.style.NeteaseMpay_Login_ProgressDialog);
        this.activity = activity;
    }

    /**
     * Confirm hands over the raw field text, which may be empty, without any check and without
     * closing the dialog.
     */
    public void show(String title, String hint, final Listener listener) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        root.addView(titleView);
        final EditText input = new EditText(activity);
        // Class text plus the password variation makes the field mask what is typed.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // A null or empty hint leaves the field without a hint.
        if (!TextUtils.isEmpty(hint))
            input.setHint(hint);
        root.addView(input);
        errorView = new TextView(activity);
        // Stays hidden until showError gets a non-empty message.
        errorView.setVisibility(View.GONE);
        root.addView(errorView);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(PluginHelper.getString(activity, R.string.netease_mpay__cancel));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss does not fire the cancel listener set below, so this button reports
                // onCancel only once.
                dismiss();
                listener.onCancel();
            }
        });
        buttons.addView(cancel);
        Button confirm = new Button(activity);
        confirm.setText(PluginHelper.getString(activity, R.string.netease_mpay__confirm));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the previous error before the new attempt goes out, so the line only
                // reflects the latest check.
                errorView.setVisibility(View.GONE);
                listener.onConfirm(input.getText().toString());
            }
        });
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
        setCancelable(true);
        // Reached through the dialog's own cancel, such as the back key, and not through the
        // cancel button.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onCancel();
            }
        });
        show();
    }

    public void showError(String message) {
        // Before show has run there is no error line, so the message is dropped.
        if (errorView == null)
            return;
        errorView.setText(message);
        // A null or empty message hides the line again.
        errorView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void showError(int resId) {
        showError(PluginHelper.getString(activity, resId));
    }
}
