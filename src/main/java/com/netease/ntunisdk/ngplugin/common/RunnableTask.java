package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.processing.SettableSurface;
import androidx.compose.ui.text.input.TextInputServiceAndroid;

import com.netease.kol.activity.QueryActivity;

/**
 * Runs one of three fixed actions chosen by type. The target must be of the class that type
 * expects, or run() fails with a ClassCastException.
 */
public final class RunnableTask implements Runnable {
    public final int type;
    public final Object target;

    public RunnableTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SettableSurface.OOOooO((SettableSurface) target);
                break;
            case 1:
                TextInputServiceAndroid.oOoooO((TextInputServiceAndroid) target);
                break;
            // Any type other than 0 or 1 treats the target as a QueryActivity.
            default:
                ((QueryActivity) target).reportVisibleCards(0);
                break;
        }
    }
}
