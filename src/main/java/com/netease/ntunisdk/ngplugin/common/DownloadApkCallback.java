/*
 * Handles the result of an APK download as an androidx Function. On a true Boolean it reports
 * success with the elapsed seconds, stores the APK name, installs it and closes the progress
 * dialog. On a null or false result it closes the progress dialog, shows the update dialog again
 * (removing it first if already added), shows a failure toast and reports failure.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.arch.core.util.Function;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kolcommon.ext.ExtentionsKt;

public final class DownloadApkCallback implements Function {
    public final long downloadId;
    /**
     * Treated as seconds, since apply subtracts it from the current milliseconds divided by 1000.
     */
    public final long startTime;
    public final String apkName;
    public final FragmentActivity activity;
    public final ProgressDialogFragment dialog;

    public DownloadApkCallback(long downloadId, long startTime, String apkName, FragmentActivity activity, ProgressDialogFragment dialog) {
        this.downloadId = downloadId;
        this.startTime = startTime;
        this.apkName = apkName;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object result) {
        FragmentActivity fragmentActivity = this.activity;
        ParamChecks.checkParamNotNull(fragmentActivity, "$activity");
        long id = this.downloadId;
        long started = this.startTime;
        DialogFragment dialogFragment = this.dialog;
        // A null result counts as a failure just as false does.
        if (result != null) {
            Boolean succeeded = (Boolean) result;
            if (succeeded.booleanValue()) {
                // Status 1 marks success; with startTime 1000 and a current time of 1042500 ms the
                // elapsed value is 1042 - 1000 = 42 seconds.
                LogUploadUtil.setUpdateDRPF(id, 1, (System.currentTimeMillis() / 1000) - started);
                SettingsStore.putString("key_download_apk_name", this.apkName);
                AppUpdateHelper.INSTANCE.installApk(this.apkName);
                dialogFragment.dismissAllowingStateLoss();
                return null;
            }
        }
        dialogFragment.dismissAllowingStateLoss();
        boolean modalAdded = false;
        Fragment fragment = AppUpdateHelper.INSTANCE.getUpdateDialog();
        // The update dialog is removed first when it is already attached, because showing a
        // fragment that is already added fails; it is then shown again under the tag
        // version-modal.
        if (fragment != null && fragment.isAdded()) {
            modalAdded = true;
        }
        if (modalAdded) {
            FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            ExitConfirmDialogFragment exitConfirmDialogFragment = AppUpdateHelper.INSTANCE.getUpdateDialog();
            ParamChecks.checkNotNull(exitConfirmDialogFragment);
            transaction.remove(exitConfirmDialogFragment).commitAllowingStateLoss();
        }
        ExitConfirmDialogFragment exitConfirmDialogFragment2 = AppUpdateHelper.INSTANCE.getUpdateDialog();
        if (exitConfirmDialogFragment2 != null) {
            exitConfirmDialogFragment2.show(fragmentActivity.getSupportFragmentManager(), "version-modal");
        }
        String string = App.appContext.getString(R.string.str_download_fail_tip);
        ParamChecks.checkNotNullWithSuffix(string, "getContext().getString(R…ng.str_download_fail_tip)");
        ExtentionsKt.showToast(string);
        // Status -1 marks failure, using the same elapsed-seconds formula as the success path.
        LogUploadUtil.setUpdateDRPF(id, -1, (System.currentTimeMillis() / 1000) - started);
        return null;
    }
}
