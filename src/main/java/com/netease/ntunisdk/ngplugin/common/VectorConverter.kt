/*
 * TwoWayConverter whose conversions to and from an AnimationVector are the two supplied functions.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

public class VectorConverter<T, V : AnimationVector> (
    override val convertToVector: (T) -> V,
    override val convertFromVector: (V) -> T)
    : TwoWayConverter<T, V>
