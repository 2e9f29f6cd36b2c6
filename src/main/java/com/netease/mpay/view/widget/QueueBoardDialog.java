/*
 * Shows a modal that cannot be cancelled, displaying the queue position and the expected wait,
 * with a single Cancel button. The constructor builds the dialog, hides the negative button and
 * its divider, and labels two rows that share one item layout. It also keeps the rows' data
 * TextViews, so updateWaitInfo can refresh the numbers in place while the dialog is open. show
 * centers the window after display, and dismiss2 closes the dialog only if it is showing.
 */
package com.netease.mpay.view.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.SafeDialog;

public class QueueBoardDialog {

    /**
     * Invoked after the dialog has been dismissed by the Cancel button.
     */
    public interface CancelCallback {
        void onCancel();
    }

    private SafeDialog dialog;
    private TextView waitNumberView;
    private TextView waitTimeView;

    public QueueBoardDialog(Activity activity, long waitNumber, long waitTime, final CancelCallback cancelCallback) {
        dialog = new SafeDialog(activity, PluginHelper.getResourceId(R.style
                .NeteaseMpay_AlertDialog));
        dialog.setContentView(R.layout.netease_mpay__queue_board_alert_dialog);
        // Back presses and outside touches cannot close it, so the only ways out are the Cancel
        // button or a dismiss2 call from code.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.findViewById(R.id.netease_mpay__alert_negative).setVisibility(View.GONE);
        dialog.findViewById(R.id.netease_mpay__alert_btn_divider).setVisibility(View.GONE);

        // Only the positive slot is used, and it is relabelled as Cancel.
        Button button = dialog.findViewById(R.id.netease_mpay__alert_positive);
        button.setVisibility(View.VISIBLE);
        button.setText(R.string.netease_mpay__cancel);
        button.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                // The dialog is dismissed first, then the callback runs, so the callback sees it
                // already closed.
                if(null != dialog) {
                    dialog.dismiss();
                }
                if(null != cancelCallback) {
                    cancelCallback.onCancel();
                }
            }
        });

        // Both rows inflate the same item layout with the same child ids, so each lookup is scoped
        // to its own row; a lookup across the whole dialog would hit only the first row's
        // children.
        LinearLayout waitNumLayout = dialog.findViewById(R.id.netease_mpay__queue_board_wait_number_item);
        ((TextView)waitNumLayout.findViewById(R.id.netease_mpay__queue_board_wait_item_title)).setText(R.string.netease_mpay__queue_wait_number);
        ((TextView)waitNumLayout.findViewById(R.id.netease_mpay__queue_board_wait_item_unit)).setText(R.string.netease_mpay__people);
        waitNumberView = waitNumLayout.findViewById(R.id.netease_mpay__queue_board_wait_item_data);
        waitNumberView.setText(String.valueOf(waitNumber));

        LinearLayout waitTimeLayout = dialog.findViewById(R.id.netease_mpay__queue_board_wait_time_item);
        ((TextView)waitTimeLayout.findViewById(R.id.netease_mpay__queue_board_wait_item_title)).setText(R.string.netease_mpay__queue_wait_time);
        ((TextView)waitTimeLayout.findViewById(R.id.netease_mpay__queue_board_wait_item_unit)).setText(R.string.netease_mpay__second);
        waitTimeView = waitTimeLayout.findViewById(R.id.netease_mpay__queue_board_wait_item_data);
        waitTimeView.setText(String.valueOf(waitTime));
    }

    public void dismiss2() {
        // The isShowing check turns repeated calls into no-ops.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            // Gravity is applied after show, on the dialog's window; a null window is skipped.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * Changes the text only, so it can be called repeatedly while the dialog is visible.
     */
    public void updateWaitInfo(long waitNumber, long waitTime) {
        if(null != waitNumberView) {
            waitNumberView.setText(String.valueOf(waitNumber));
        }

        if(null != waitTimeView) {
            waitTimeView.setText(String.valueOf(waitTime));
        }
    }
}
