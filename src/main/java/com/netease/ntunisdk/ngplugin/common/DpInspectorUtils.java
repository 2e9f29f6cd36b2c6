/*
 * Boxes the float as a Compose Dp and stores it under name in valueElements. It then returns
 * info's properties, not valueElements itself.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

public final class DpInspectorUtils {
    public static ValueElementSequence addDpElement(float dpValue, ValueElementSequence valueElements, String name, InspectorInfo info) {
        Dp value = Dp.box_impl(dpValue);
        valueElements.set(name, value);
        return info.getProperties();
    }
}
