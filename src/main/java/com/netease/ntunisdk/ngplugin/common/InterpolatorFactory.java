package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.RequiresApi;

/**
 * Only callable on API level 21 or later.
 */
@RequiresApi(21)
public interface InterpolatorFactory {

    InterpolatorResult createInterpolator(
        float x1,
        float y1,
        float x2
    );

}
