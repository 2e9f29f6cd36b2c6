/*
 * Silently sends a user name, password and captcha to the server as an external QR code query. The
 * QrStatusResp goes to the given callback through the base task.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.QrcodeQueryExternalRequest;
import com.netease.mpay.server.response.QrStatusResp;

public class ServerLoginTask extends BaseAsyncTask {

    private String userName;
    private String password;
    private String captcha;

    public ServerLoginTask(Activity activity, String appId, String token, String userName, String password, String captcha, TaskCallback<QrStatusResp> callback) {
        super(activity, appId, token, callback);
        super.setSilent();
        this.userName = userName;
        this.password = password;
        this.captcha = captcha;
    }


    /**
     * Sends the stored credentials with appId under the base class's userId. The task context is
     * not read.
     */
    public QrStatusResp queryQrStatus(TaskContext taskContext) throws ServerException {
        return new ServerRequest<QrStatusResp>(activity, appId, userId).send(new QrcodeQueryExternalRequest(appId, userName, password, captcha));
    }

    @Override
    public Object fetch(TaskContext taskContext) throws ServerException {
        return queryQrStatus(taskContext);
    }
}
