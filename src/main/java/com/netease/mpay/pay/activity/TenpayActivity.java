/*
 * Runs a pay flow that first requests a PairResp with TenpayTask, using the pay channel token and
 * the order id, then shows the pay page from that response, while failures go to handleResult.
 */
package com.netease.mpay.pay.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PackageUtils;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.server.response.PairResp;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.TenpayTask;

/**
 * Pay flow that runs a Tenpay request before showing the pay page.
 */
public class TenpayActivity extends LinkPayActivityBase {

    public TenpayActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait is forced after the base onCreate has run.
        SdkSupport.setOrientationSafely(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void startPayFlow() {
        TenpayTask task = new TenpayTask(
                activity,
                ((PayIntent) intentData).getGameId(),
                ((PayIntent) intentData).getUserType(),
                payChannel.token,
                ((PayIntent) intentData).orderId,
                new TaskCallback<PairResp>() {
                    @Override
                    public void onFailure(TaskCallback.ErrorInfo errorInfo, String message) {
                        // Passes the error info and message straight to handleResult without
                        // showing the pay page.
                        handleResult(errorInfo, message);
                    }

                    @Override
                    public void onSuccess(PairResp resp) {
                        showPayPage(resp);
                    }
                });
    }

    @Override
    public boolean hasPayResultHandler() {
        // Reports a result handler only when the PackageUtils install check passes, so the answer
        // depends on the device's installed packages.
        return PackageUtils.isQqOrQqLiteInstalled(activity);
    }
}
