/*
 * Composite LifeCycle that forwards each host callback to every registered LifeCycle in
 * registration order, skipping null entries. registerLifeCycle appends to an ArrayList, so a
 * LifeCycle registered twice receives each callback twice, and unRegisterLifeCycle removes only
 * its first occurrence. Each dispatch walks the list with an iterator. Registering or
 * unregistering from inside a callback can therefore make the iterator throw
 * ConcurrentModificationException, so list changes belong outside dispatch.
 */
package com.netease.ntunisdk.core.life;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.ntunisdk.core.logs.LoggingCore;

import java.util.ArrayList;
import java.util.Iterator;

public class LifeCycleManager implements LifeCycle {
    /**
     * Dispatch order equals registration order. The list may hold duplicates, but never a null
     * added through registerLifeCycle.
     */
    private final ArrayList<LifeCycle> lifeCycles = new ArrayList<>();

    /**
     * Drops every registration without calling onDestroy or any other callback on the removed
     * entries.
     */
    public void clear() {
        this.lifeCycles.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void onAttachedToWindow() {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onAttachedToWindow();
            }
        }

    }

    @Override
    public boolean onBackPressed() {
        boolean result = false;
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                boolean b = lifeCycle.onBackPressed();
                if (b) {
                    result = b;
                }
            }
        }

        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onConfigurationChanged(newConfig);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onCreate(savedInstanceState);
            }
        }

    }

    @Override
    public void onDestroy() {
        // Registrations stay in the list after onDestroy is dispatched; only clear or
        // unRegisterLifeCycle removes them.
        LoggingCore.d("LifeCycleManager#onDestroy:enter");
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onDestroy();
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onNewIntent(intent);
            }
        }

    }

    @Override
    public void onOrientationChanged(int orientation) {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onOrientationChanged(orientation);
            }
        }

    }

    @Override
    public void onPause() {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onPause();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onRestoreInstanceState(savedInstanceState);
            }
        }

    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onRestoreInstanceState(savedInstanceState, persistentState);
            }
        }

    }

    @Override
    public void onResume() {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onResume();
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onSaveInstanceState(outState);
            }
        }

    }

    @Override
    public void onStart() {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onStart();
            }
        }

    }

    @Override
    public void onStop() {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onStop();
            }
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        Iterator iterator = this.lifeCycles.iterator();

        while(iterator.hasNext()) {
            LifeCycle lifeCycle = (LifeCycle)iterator.next();
            if (lifeCycle != null) {
                lifeCycle.onWindowFocusChanged(hasWindowFocus);
            }
        }

    }

    /**
     * A null is ignored, but there is no duplicate check.
     */
    public void registerLifeCycle(LifeCycle lifeCycle) {
        if (lifeCycle != null) {
            this.lifeCycles.add(lifeCycle);
        }
    }

    /**
     * ArrayList.remove(Object) removes only the first element equal to lifeCycle. An unregistered
     * or null argument leaves the list unchanged, since registerLifeCycle never stores null.
     */
    public void unRegisterLifeCycle(LifeCycle lifeCycle) {
        this.lifeCycles.remove(lifeCycle);
    }
}
