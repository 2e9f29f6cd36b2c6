/*
 * Static helpers for fragment transitions: a reflectively created FragmentTransitionImpl, bulk
 * visibility changes, dispatch of shared-element callbacks, and reverse lookup in a name map.
 * callSharedElementCallback flattens an ArrayMap of names to views into two parallel lists before
 * calling the chosen fragment's callback.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.transition.FragmentTransitionSupport;

import java.util.ArrayList;

public final class FragmentTransitionHelper {
    public static final FragmentTransitionImpl IMPL;
    public static final TransitionHolder sHolder;

    static {
        TransitionHolder transitionHolder = new TransitionHolder();
        sHolder = transitionHolder;
        FragmentTransitionImpl fragmentTransitionImpl = null;
        // Built by reflection inside a catch-all, so IMPL is null when the support class cannot be
        // instantiated, and callers must check for null.
        try {
            fragmentTransitionImpl = (FragmentTransitionImpl) FragmentTransitionSupport.class.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        IMPL = fragmentTransitionImpl;
    }

    public static void setViewsVisibility(ArrayList<View> views, int visibility) {
        if (views == null) {
            return;
        }
        // Walks from the last index down to 0; a null list is a no-op.
        for (int index = views.size() - 1; index >= 0; index--) {
            views.get(index).setVisibility(visibility);
        }
    }

    public static void callSharedElementCallback(Fragment in, Fragment out, boolean isPop, ArrayMap<String, View> sharedViews, boolean isStart) {
        SharedElementCallback s;
        // When popping, the outgoing fragment's enter callback is used; otherwise the incoming
        // fragment's. Nothing is called if that callback is null.
        if (isPop) {
            s = out.getEnterTransitionCallback();
        } else {
            s = in.getEnterTransitionCallback();
        }
        if (s != null) {
            ArrayList<View> views = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // Names and views are added at the same index, so names.get(i) pairs with
            // views.get(i); a null map gives two empty lists.
            int count = sharedViews == null ? 0 : sharedViews.size();
            for (int i = 0; i < count; i++) {
                names.add(sharedViews.keyAt(i));
                views.add(sharedViews.valueAt(i));
            }
            if (isStart) {
                s.onSharedElementStart(names, views, null);
            } else {
                s.onSharedElementEnd(names, views, null);
            }
        }
    }


    public static String findKeyForValue(ArrayMap<String, String> map, String value) {
        int size = map.size();
        // Scans in index order and returns the first key whose value equals value, or null if none
        // matches; value must be non-null because equals is called on it.
        for (int i = 0; i < size; i++) {
            if (value.equals(map.valueAt(i))) {
                return map.keyAt(i);
            }
        }
        return null;
    }
}
