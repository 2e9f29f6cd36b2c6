/*
 * Wraps one of two deferred jobs in a Runnable. Type 0 passes the target, as a Context, to
 * ProfileInstallerInitializer.oooOoo. Any other type casts the target to RadialLayoutGroup and
 * calls rotateLayout. The constructor takes target before type.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

/** Runs one of two deferred tasks, chosen by {@link #type}. */
public final class InitRunnable implements Runnable {

    public final int type;
    public final Object target;

    public InitRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ProfileInstallerInitializer.oooOoo((Context) target);
                return;
            default:
                ((RadialLayoutGroup) target).rotateLayout();
                return;
        }
    }
}
