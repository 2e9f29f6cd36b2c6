/*
 * Targets the fixed review path and carries no parameters, returning null from getParams instead
 * of an empty list.
 */
package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class ReviewRequest extends BaseRequest {
    public ReviewRequest() {
        super("/api/other/review");
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        return null;
    }
}
