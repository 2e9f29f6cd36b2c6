/*
 * LiveData that delivers each setValue at most once. setValue raises the pending flag, and the
 * wrapping observer clears it with compareAndSet before passing the value on. Only the first
 * observer to see a change receives it, and the stored value is not re-sent when an observer
 * attaches again. Observer exceptions are logged, not propagated.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Registering while observers are already active only logs a warning; with several
        // observers, just one gets each value.
        if (hasActiveObservers()) {
            Logger3.instance.warn(new Object[0]);
        }
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T value) {
                if (pending.compareAndSet(true, false)) {
                    try {
                        observer.onChanged(value);
                    } catch (Exception e) {
                        Logger3.instance.error(e);
                    }
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

}
