/*
 * Fragment base that keeps selection listeners in insertion order without duplicates. addListener
 * returns false when the listener is already registered.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.e$c;

import java.util.LinkedHashSet;

public abstract class SelectionListenerFragment<S> extends Fragment {
    public final LinkedHashSet<SelectionChangedListener<S>> listeners = new LinkedHashSet<>();

    public boolean addListener(e$c listener) {
        return this.listeners.add(listener);
    }
}
