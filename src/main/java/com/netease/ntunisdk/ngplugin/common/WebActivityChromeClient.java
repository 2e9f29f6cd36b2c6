package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.netease.kol.activity.WebActivity2;

/**
 * Drives the web activity's progress bar and empty-state text from page load events, and supplies
 * a blank poster image for video.
 */
public final class WebActivityChromeClient extends android.webkit.WebChromeClient {
    public final WebActivity2 activity;

    public WebActivityChromeClient(WebActivity2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    @Nullable public Bitmap getDefaultVideoPoster() {
        // A new 10x10 ARGB_8888 bitmap starts fully transparent, so videos show no default poster
        // image.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // At 100 the bar is set full and then hidden; any other value shows the bar again, so a
        // new load makes it visible.
        if (newProgress == 100) {
            this.activity.binding.progressBar.setProgress(newProgress);
            this.activity.binding.progressBar.setVisibility(View.GONE);
        } else {
            this.activity.binding.progressBar.setVisibility(View.VISIBLE);
            this.activity.binding.progressBar.setProgress(newProgress);
        }

    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // The page title is shown only when the activity has no title of its own and the text does
        // not contain ".com".
        if (this.activity.title == null && !title.contains(".com")) {
            this.activity.binding.emptyText.setText(title);
        }

    }
}
