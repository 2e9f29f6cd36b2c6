/*
 * Shows a progress dialog while a DatePickerDialog object, built from the ClientUsernameIntent
 * parsed from the launch intent, runs its start step. Activity results are passed on to that
 * object. The progress dialog is dismissed when a result comes back cancelled or when the screen
 * is destroyed.
 */
package com.netease.mpay.google;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.ClientUsernameIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.login.activity.BaseLoginActivity;
import com.netease.mpay.widget.LoginProgressDialog;

public class GoogleLoginProgressActivity extends BaseLoginActivity {
    private Activity activity;
    private LoginProgressDialog loadingDialog;
    /**
     * Created in onCreate and used in onActivityResult without a null check, so results must only
     * arrive after onCreate has run.
     */
    private DatePickerDialog loginHelper;

    public GoogleLoginProgressActivity(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public ClientUsernameIntent createIntentData(Intent intent) {
        return new ClientUsernameIntent(intent);
    }

    private void showLoadingDialog() {
        this.loadingDialog = LoginProgressDialog.create(this.activity, false);
        this.loadingDialog.show();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The cast relies on createIntentData having produced a ClientUsernameIntent.
        this.loginHelper = new DatePickerDialog(this.activity, (ClientUsernameIntent) this.intentData);
        this.loginHelper.start();

        showLoadingDialog();
    }

    @Override
    public void onDestroy() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 activityResult) {
        // A cancelled result closes the progress dialog
        if (resultCode == Activity.RESULT_CANCELED && this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        // Every result, cancelled or not, is still passed on after the dialog check.
        this.loginHelper.onActivityResult(requestCode, resultCode, data);
    }
}
