/*
 * A single-method contract that builds an interpolator result from three float control values.
 * Implementations require API 21 (Lollipop) or higher.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public interface InterpolatorFactory {

    InterpolatorResult createInterpolator(
        float x1,
        float y1,
        float x2
    );

}
