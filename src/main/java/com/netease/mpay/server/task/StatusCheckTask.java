/*
 * Turns a TaskResult into a yes/no answer for a blocked caller. Success gives TRUE and closed
 * gives FALSE. A retry gives FALSE when it has no hint; otherwise a dialog shows the hint, and the
 * user's choice of retry or cancel gives TRUE or FALSE. When this is called through
 * executeAndWait, a null TaskResult is rejected before execute runs.
 */
package com.netease.mpay.server.task;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.widget.Alerter;

public class StatusCheckTask extends BaseTask<TaskResult, Boolean> {
    public StatusCheckTask(Activity activity, String userId, String token) {
        super(activity, userId, token);
    }

    @Override
    public void execute(final TaskResult taskResult) {
        // ret is assigned only on the branches that fall through to setResult. The dialog branch
        // and the last else return early, so ret is never read there.
        final Boolean ret;

        if (taskResult.isSuccess()) {
            ret = Boolean.TRUE;
        } else if (taskResult.isClosed()) {
            ret = Boolean.FALSE;
        } else if(taskResult.needsRetry()) {
            // A null or empty hint leaves nothing to show, so the answer is FALSE without a
            // dialog.
            final String hint = taskResult.getHint();
            if (TextUtils.isEmpty(hint)) {
                ret = Boolean.FALSE;
            } else {
                // Activity.runOnUiThread runs the inner runnable at once when it is posted from
                // the UI thread. The alert therefore appears in the same UI-thread turn as the
                // outer runnable.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Alerter alerter = new Alerter(activity);
                                alerter.createAlert(hint,
                                        PluginHelper.getString(activity, R.string.netease_mpay__retry),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                // TRUE tells the caller to try again.
                                                setResult(Boolean.TRUE);
                                            }
                                        },
                                        PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                setResult(Boolean.FALSE);
                                            }
                                        }, false);
                            }
                        });
                    }
                });
                return;
            }
        } else {
            return;
        }

        setResult(ret);
    }
}
