package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.UrsDeviceRequest;
import com.netease.mpay.server.response.DeviceBindResponse;
import com.netease.mpay.server.response.KeyValueResponse;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

import java.util.HashMap;

// Gets the game's URS device id (the device turned into a URS-bound one by UrsDeviceRequest) as the
// pair (game id, URS device id). With enableCache, an id got earlier in this process is reused.
public class UrsDeviceIdTask extends BaseAsyncTask<KeyValueResponse> {
    private static final HashMap<String, String> ursDeviceIds = new HashMap<String, String>();

    private boolean useCache;

    public UrsDeviceIdTask(Activity activity, String appId, String userId, TaskCallback<KeyValueResponse> callback) {
        super(activity, appId, userId, callback);
    }

    public UrsDeviceIdTask enableCache() {
        useCache = true;
        return this;
    }

    @Override
    public KeyValueResponse fetch(TaskContext c) throws ServerException {
        if (useCache) {
            synchronized (ursDeviceIds) {
                String cached = ursDeviceIds.get(appId);
                if (cached != null) {
                    return new KeyValueResponse(appId, cached);
                }
            }
        }
        DeviceBindResponse response = (DeviceBindResponse) new ServerRequest<Object>(activity, appId, userId)
                .send(new UrsDeviceRequest(appId, c.getAccountConfig(), null));
        synchronized (ursDeviceIds) {
            ursDeviceIds.put(appId, response.ursDeviceId);
        }
        return new KeyValueResponse(appId, response.ursDeviceId);
    }
}
