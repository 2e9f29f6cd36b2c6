// Stand-in for MNImageBrowser's ImageEngine (com.maning.imagebrowserlibrary): the app's image
// loader for the browser.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView, View customView);
}
