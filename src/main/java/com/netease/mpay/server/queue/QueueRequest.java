package com.netease.mpay.server.queue;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.ServerConfig;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.ComposeUtils2;

import java.util.ArrayList;

/**
 * Requests the queue path. The key and host start as null until setKeyHost supplies them.
 */
public class QueueRequest extends ApiRequest {
    private String group;
    @Nullable
    private String key;
    @Nullable
    private String host;

    public QueueRequest(String group) {
        super(0, "/queue");
        this.group = group;
        this.key = null;
        this.host = null;
    }

    @Override
    public String buildUrl(Activity activity, String gameId) {
        // Falls back to the default queue server when no host was set
        return ComposeUtils2.newStringBuilder(TextUtils.isEmpty(host) ? ServerConfig.getQueueUrl() : host).append(this.path).toString();
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePairImpl("group", this.group));
        // The key is sent only when it is non-null and non-empty, so the first request carries the
        // group alone.
        if (!TextUtils.isEmpty(key)) {
            params.add(new NameValuePairImpl("key", this.key));
        }
        return params;
    }

    /**
     * Either argument may be null or empty. An empty host makes buildUrl fall back to the default
     * queue URL again.
     */
    public void setKeyHost(String key, String host) {
        this.key = key;
        this.host = host;
    }
}
