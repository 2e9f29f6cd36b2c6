/*
 * Exposes openImage to page JavaScript: for a URL found in the list, it hands the activity, that
 * URL's index and the whole list to the shared ImagePreview object, then calls its oooooO method.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import cc.shinichi.library.ImagePreview;

import java.util.ArrayList;
import java.util.List;

public final class ImageJsBridge {
    public final Activity activity;
    public final List<String> imageUrls;

    public ImageJsBridge(Activity activity, ArrayList imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @JavascriptInterface
    public void openImage(String url) {
        // URLs not in the list are ignored; with duplicates, indexOf picks the first copy.
        if (this.imageUrls.contains(url)) {
            int index = this.imageUrls.indexOf(url);
            ImagePreview preview = ImagePreview.oOoooO.oOoooO;
            preview.OOOooO(this.activity);
            preview.OOOooO = index;
            preview.oOOOoo(this.imageUrls);
            preview.oooooO();
        }
    }
}
