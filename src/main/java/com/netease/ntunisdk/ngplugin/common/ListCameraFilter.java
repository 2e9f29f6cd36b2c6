/*
 * Camera filter that passes the candidate camera list unchanged to CameraFilters.ANY and returns
 * its result.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class ListCameraFilter implements CameraFilter {
    @Override
    public final List filter(List list) {
        return CameraFilters.ANY.filter(list);
    }
}
