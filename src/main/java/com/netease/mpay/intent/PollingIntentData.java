/*
 * Abstract base that stores a polling interval and timeout as long extras. Subclasses call super
 * in both constructors and in putExtras, so these two values travel alongside the subclasses' own
 * keys.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class PollingIntentData extends IntentData {
    public long interval;
    public long timeout;

    public PollingIntentData(Intent intent) {
        super(intent);
        this.interval = IntentData.getLong(intent, ExtraKey.POLLING_INTERVAL);
        this.timeout = IntentData.getLong(intent, ExtraKey.POLLING_TIMEOUT);
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        putLong(bundle, ExtraKey.POLLING_INTERVAL, interval);
        putLong(bundle, ExtraKey.POLLING_TIMEOUT, timeout);
    }

    public PollingIntentData(CommonData co, long interval, long timeout) {
        super(co);
        this.interval = interval;
        this.timeout = timeout;
    }
}
