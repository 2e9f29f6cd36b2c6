package com.netease.mpay;

import android.app.Application;

// The per-game feature settings the login config turns on (AccountLoader): logs the game id they are set for.
public final class FeatureInitializer {

    private FeatureInitializer() {
    }

    public static synchronized void init(Application application, String gameId, String featureKey, String featureConfig) {
        Logger2.log("FeatureInitializer: init " + gameId);
    }
}
