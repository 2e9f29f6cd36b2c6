/*
 * Upload callback tied to a PersonalAdviceActivity. Failures and progress are only logged, while
 * success shows a short toast and appends the returned string, logged as a URL, to the activity's
 * extraList.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.widget.Toast;

import com.netease.kol.activity.PersonalAdviceActivity;

public final class FileUploadCallback extends UploadCallback {
    public final PersonalAdviceActivity activity;

    public FileUploadCallback(PersonalAdviceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int error, String errormsg) {
        Logger3.log("file upload failure error=%s", errormsg);
    }

    @Override
    public void onProgress(long current, long total) {
        Logger3.log("l=%s", Long.valueOf(current));
    }

    @Override
    public void onSuccess(String msg) {
        Logger3.log("file upload success url=%s", msg);
        PersonalAdviceActivity personalAdviceActivity = this.activity;
        Toast.makeText(personalAdviceActivity, personalAdviceActivity.getString(R.string.string_0a5f), Toast.LENGTH_SHORT).show();
        // Each success appends an entry, so repeated uploads of the same file add duplicate
        // entries.
        this.activity.extraList.add(msg);
    }
}
