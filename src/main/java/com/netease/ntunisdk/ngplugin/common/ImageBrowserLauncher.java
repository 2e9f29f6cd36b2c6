/*
 * Opens the image browser activity from an ImageBrowserConfig, with a 500 ms debounce shared
 * through the static TsUtil.lastClickTime. startBrowser publishes the config in the static
 * MNImageBrowserActivity.C field rather than in the intent, and the context must be an Activity so
 * the enter transition can be applied after startActivity.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.maning.imagebrowserlibrary.R;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public final class ImageBrowserLauncher {

    public final Context context;

    /**
     * Replaced with a fresh config if it is found null when launching.
     */
    public ImageBrowserConfig config;

    public ImageBrowserLauncher(Context context) {
        this.context = context;
        this.config = new ImageBrowserConfig();
    }

    public final void startBrowser() {
        boolean tooSoon;
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - TsUtil.lastClickTime;
        boolean hasImages = false;
        // Calls within 500 ms of the previous one are ignored.
        if (elapsed > 500) {
            tooSoon = false;
        } else {
            tooSoon = true;
        }
        // The timestamp updates even on ignored calls: taps at 1000, 1400 and 1950 ms give gaps of
        // 400 and 550, so only the third opens the browser; a gap of exactly 500 is still ignored.
        TsUtil.lastClickTime = currentTimeMillis;
        if (!tooSoon) {
            if (this.config == null) {
                this.config = new ImageBrowserConfig();
            }
            ImageBrowserConfig browserConfig = this.config;
            ArrayList<String> imageUrls = browserConfig.OOOooO;
            // Launches only with a non-empty OOOooO list and a non-null OOOoOO.
            if (imageUrls != null && imageUrls.size() > 0 && browserConfig.OOOoOO != null) {
                hasImages = true;
            }
            if (hasImages) {
                ImageBrowserConfig currentConfig = this.config;
                if (currentConfig.oooOoo == null) {
                    // Defaults the indicator to Indicator_Number when none was chosen.
                    currentConfig.oooOoo = ImageBrowserConfig.IndicatorType.Indicator_Number;
                }
                MNImageBrowserActivity.C = currentConfig;
                Context context = this.context;
                Intent intent = new Intent(context, MNImageBrowserActivity.class);
                try {
                    int enterAnim = this.config.ooOOoo;
                    int defaultEnterAnim = R.anim.mn_browser_enter_anim;
                    if (enterAnim != defaultEnterAnim) {
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(this.config.ooOOoo, 0);
                        return;
                    }
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(defaultEnterAnim, 0);
                } catch (Exception e) {
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.mn_browser_enter_anim, 0);
                }
            }
        }
    }
}
