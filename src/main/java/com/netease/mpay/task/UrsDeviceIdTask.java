package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.UrsDeviceRequest;
import com.netease.mpay.server.response.DeviceBindResponse;
import com.netease.mpay.server.response.KeyValuePair2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

import java.util.HashMap;

// Gets the game's URS device id (the device turned into a URS-bound one by UrsDeviceRequest) as the
// pair (game id, URS device id). With enableCache, an id got earlier in this process is reused.
public class UrsDeviceIdTask extends BaseAsyncTask<KeyValuePair2> {
    private static final HashMap<String, String> ursDeviceIds = new HashMap<String, String>();

    private boolean useCache;

    public UrsDeviceIdTask(Activity activity, String appId, String userId, TaskCallback<KeyValuePair2> callback) {
        super(activity, appId, userId, callback);
    }

    public UrsDeviceIdTask enableCache() {
        useCache = true;
        return this;
    }

    @Override
    public KeyValuePair2 fetch(TaskContext c) throws ServerException {
        if (useCache) {
            synchronized (ursDeviceIds) {
                String cached = ursDeviceIds.get(appId);
                if (cached != null) {
                    return new KeyValuePair2(appId, cached);
                }
            }
        }
        DeviceBindResponse response = (DeviceBindResponse) new ServerRequest<Object>(activity, appId, userId)
                .send(new UrsDeviceRequest(appId, c.getAccountConfig(), null));
        synchronized (ursDeviceIds) {
            ursDeviceIds.put(appId, response.ursDeviceId);
        }
        return new KeyValuePair2(appId, response.ursDeviceId);
    }
}
