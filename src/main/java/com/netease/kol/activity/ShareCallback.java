/*
 * Pairs a WebActivity with one JSToShare request as a fixed Marker6 value, which loadShareImage
 * hands to the bitmap load listener.
 */
package com.netease.kol.activity;

import com.netease.kol.vo.js.JSToShare;
import com.netease.ntunisdk.ngplugin.common.Marker6;

public final class ShareCallback implements Marker6 {
    public final WebActivity activity;
    public final JSToShare share;

    public ShareCallback(WebActivity activity, JSToShare share) {
        this.activity = activity;
        this.share = share;
    }
}
