package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.mpay.widget.net.RequestParam;

import java.util.ArrayList;

public class ReviewRequest extends BaseRequest {
    public ReviewRequest() {
        super("/api/other/review");
    }

    /**
     * Sends no parameters, and returns null rather than an empty list.
     */
    @Override
    public ArrayList<RequestParam> buildParams(Context context) {
        return null;
    }
}
