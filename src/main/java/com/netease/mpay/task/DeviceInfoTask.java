/*
 * Requests a preauth token by sending a UrsPreauthTokenRequest that bundles device details
 * gathered in fetch with the account config's device id and client info.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.UrsPreauthTokenRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.DeviceInfoUtil;
import com.netease.mpay.widget.device.DeviceInfo;

public class DeviceInfoTask extends BaseAsyncTask {

    public DeviceInfoTask(Activity activity, String appId, TaskCallback<StringValue2> callback) {
        // No user id is passed; the task runs with a null userId.
        super(activity, appId, null, callback);
    }

    @Override
    public StringValue2 fetch(TaskContext c) throws ServerException {
        // Gathers the values at fetch time: fingerprint, package name, device id, SDK level as a
        // string (for example 33 becomes "33"), screen size, model, then clientInfo from the
        // account config.
        return new ServerRequest<StringValue2>(activity, appId, userId)
                .send(new UrsPreauthTokenRequest(appId, c.getAccountConfig().deviceId, DeviceInfo.getDeviceFingerprint(activity),
                        activity.getPackageName(),
                        DeviceInfoUtil.getDeviceId((Context) activity),
                        String.valueOf(Build.VERSION.SDK_INT),
                        DeviceInfo.getScreenSize(activity),
                        Build.MODEL,
                        c.getAccountConfig().clientInfo));
    }
}
