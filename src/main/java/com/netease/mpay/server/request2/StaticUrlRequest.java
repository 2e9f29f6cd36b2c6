/*
 * Wraps a ready-made URL: it extends ApiRequest directly with an empty path, and buildUrl returns
 * the stored url unchanged, ignoring both the activity and initUrl.
 */
package com.netease.mpay.server.request2;

import android.app.Activity;
import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class StaticUrlRequest extends ApiRequest<Void> {
    private String url;

    public StaticUrlRequest(String url) {
        super(0, "");
        this.url = url;
    }

    @Override
    public String buildUrl(Activity activity, String initUrl) {
        return url;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        return null;
    }

}
