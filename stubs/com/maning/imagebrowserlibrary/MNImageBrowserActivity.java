// Stand-in for MNImageBrowser's MNImageBrowserActivity (com.maning.imagebrowserlibrary), the
// full-screen image browser. It reads its config from the static field C, shows the first image
// in a PhotoView through the config's ImageEngine (when it has one) and closes on a tap.
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.maning.imagebrowserlibrary.view.photoview.PhotoView;

public class MNImageBrowserActivity extends Activity {
    /** The config of the browser being opened. */
    public static ImageBrowserConfig C;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoView photoView = new PhotoView(this);
        photoView.setBackgroundColor(Color.BLACK);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnClickListener(v -> finish());
        setContentView(photoView);
        ImageBrowserConfig config = C;
        if (config != null && config.OOOooO != null && !config.OOOooO.isEmpty()
                && config.OOOoOO instanceof ImageEngine) {
            ((ImageEngine) config.OOOoOO).loadImage(this, config.OOOooO.get(0), photoView, null, null);
        }
    }
}
