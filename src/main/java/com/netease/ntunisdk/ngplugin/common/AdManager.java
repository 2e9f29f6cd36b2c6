/*
 * Lazily created process-wide AdManager whose constructor fills the two handler fields inherited
 * from BaseAdManager.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.R;

public final class AdManager extends BaseAdManager {

    @SuppressLint("StaticFieldLeak")
    public static AdManager instance;
    public static final int adSmallId = R.id.ad_small_id;
    public static final int adFullId = R.id.ad_full_id;

    public AdManager() {
        this.mainHandler = new BaseAdManager.MainLooperHandler(Looper.getMainLooper());
        // The no-argument Handler binds to the calling thread's Looper, so the first getInstance
        // call must come from a thread that has one.
        this.handler = new Handler();
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
}
