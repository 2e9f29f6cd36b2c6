/*
 * Orders camera Config options by comparing their string ids, so a sort using this comparator puts
 * options in ascending id order.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import java.util.Comparator;

public final class ConfigOptionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((Config.Option) first).getId().compareTo(((Config.Option) second).getId());
    }
}
