/*
 * Contract for setting a mask's horizontal fraction, annotated to range from 0 to 1.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.FloatRange;

public interface MaskXPercentageSetter {
    void setMaskXPercentage(@FloatRange(from = 0.0, to = 1.0) float percentage);
}
