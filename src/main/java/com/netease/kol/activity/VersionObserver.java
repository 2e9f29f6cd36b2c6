/*
 * Stores each VersionControl delivered by the observed LiveData into
 * ConfigurationAboutUsActivity's versionControl field, replacing the previous value, a null
 * delivery included; the int type is only kept in its field.
 */
package com.netease.kol.activity;

import androidx.lifecycle.Observer;

import com.netease.kolcommon.bean.VersionControl;

/**
 * Keeps the version info that ConfigurationAboutUsActivity requested on the screen.
 */
public final class VersionObserver implements Observer<VersionControl> {
    public final ConfigurationAboutUsActivity activity;
    public final int type;

    public VersionObserver(ConfigurationAboutUsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onChanged(VersionControl versionControl) {
        activity.versionControl = versionControl;
    }
}
