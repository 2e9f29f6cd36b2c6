/*
 * One Runnable class stands in for three deferred actions chosen by which: invalidating a
 * Toolbar's menu, starting the main activity from a SplashActivity, or opening a single-file
 * picker for video from an AsyncThirdWorksDialog. target is cast to the type its case expects, so
 * a mismatched pair throws ClassCastException when it runs.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.appcompat.widget.Toolbar;

import com.netease.kol.activity.SplashActivity;
import com.netease.kol.view.dialog.AsyncThirdWorksDialog;
import com.netease.kolcommon.file.FilePickHelper;

public final class TaskRunnable3 implements Runnable {

    public final int which;
    public final Object target;

    public TaskRunnable3(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 expects a Toolbar, 1 a SplashActivity and 2 an AsyncThirdWorksDialog; any other value
        // does nothing.
        switch (this.which) {
            case 0:
                ((Toolbar) this.target).invalidateMenu();
                return;
            case 1:
                SplashActivity.startMainActivity((SplashActivity) this.target);
                return;
            case 2:
                AsyncThirdWorksDialog asyncThirdWorksDialog = (AsyncThirdWorksDialog) this.target;
                ParamChecks.checkParamNotNull(asyncThirdWorksDialog, "this$0");
                FilePickHelper filePickHelper = asyncThirdWorksDialog.filePickHelper;
                // An unset filePickHelper ends in throwUninitialized, and the throw null after it
                // makes the branch exit with an exception even if that call returns.
                if (filePickHelper != null) {
                    filePickHelper.pickSingleFile("video/*");
                    return;
                } else {
                    ParamChecks.throwUninitialized("mFilePickHelper");
                    throw null;
                }
        }
    }
}
