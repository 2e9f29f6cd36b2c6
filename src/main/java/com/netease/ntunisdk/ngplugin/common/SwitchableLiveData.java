/*
 * A MediatorLiveData fed by one swappable source. setSource detaches the old source and observes
 * the new one through a ResultObserver2. getValue reads straight from the current source, or
 * returns null before any source is set.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class SwitchableLiveData<T> extends MediatorLiveData<T> {

    public LiveData<T> source;

    @Override
    // androidx.lifecycle.LiveData
    public final T getValue() {
        LiveData<T> liveData = this.source;
        return liveData != null ? liveData.getValue() : null;
    }

    public final void setSource( @NonNull LiveData<T> newSource) {
        LiveData<T> liveData = this.source;
        if (liveData != null) {
            // Removing first keeps at most one source feeding this mediator.
            super.removeSource(liveData);
        }
        this.source = newSource;
        super.addSource(newSource, new ResultObserver2(this, 0));
    }
}
