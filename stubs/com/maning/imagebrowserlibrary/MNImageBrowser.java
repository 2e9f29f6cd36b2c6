// Stand-in for MNImageBrowser's MNImageBrowser (com.maning.imagebrowserlibrary): the builder that
// fills an ImageBrowserConfig and opens MNImageBrowserActivity with it.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.content.Intent;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class MNImageBrowser {
    private final Context context;
    private final ImageBrowserConfig config = new ImageBrowserConfig();

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType type) {
        config.oOOOoo = type;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        config.OOOoOO = imageEngine;
        return this;
    }

    public MNImageBrowser setImageUrl(String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        config.OOOooO = urls;
        return this;
    }

    public void show() {
        if (config.OOOooO == null || config.OOOoOO == null) {
            return;
        }
        MNImageBrowserActivity.C = config;
        Intent intent = new Intent(context, MNImageBrowserActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
