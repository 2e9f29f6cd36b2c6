/*
 * Set up with setSceneData, then run: fetch reads the signed-in user and the device id from the
 * task context and sends one RealnameFaceTokenRequest, whose parsed answer is cast to
 * StringValue2.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.realname.GLFaceDetectData;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.realname.RealnameFaceTokenRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

// Gets a face-detect token for the signed-in user (RealnameFaceTokenRequest), with the scene and,
// when set, the person the detection checks against.
public class FaceTokenTask extends BaseAsyncTask<StringValue2> {
    private String scene;
    private GLFaceDetectData faceData;

    public FaceTokenTask(Activity activity, String appId, String userId, TaskCallback<StringValue2> callback) {
        super(activity, appId, userId, callback);
    }

    /**
     * Optional and chainable; unless it is called before the task runs, the scene and the three
     * identity fields go out as null.
     */
    public FaceTokenTask setSceneData(String scene, GLFaceDetectData faceData) {
        this.scene = scene;
        this.faceData = faceData;
        return this;
    }

    @Override
    public StringValue2 fetch(TaskContext c) throws ServerException {
        AccountInfo user = c.getUser();
        // Each of the name, region and id number is null when no face data is set; the cast fails
        // with ClassCastException if the request parses to another type.
        return (StringValue2) new ServerRequest<Object>(activity, appId, userId)
                .send(new RealnameFaceTokenRequest(c.getAccountConfig().deviceId, user.userId, user.token, scene,
                        faceData != null ? faceData.realName : null,
                        faceData != null ? faceData.idRegion : null,
                        faceData != null ? faceData.idNum : null));
    }
}
