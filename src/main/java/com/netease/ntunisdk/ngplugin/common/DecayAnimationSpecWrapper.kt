/*
 * Adapts a FloatDecayAnimationSpec to a DecayAnimationSpec for any type T. On each vectorize call
 * it generates the generic decay spec from the float spec and vectorizes it with the caller's
 * converter.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

class DecayAnimationSpecWrapper<T>(
    @JvmField val floatDecaySpec: FloatDecayAnimationSpec
) : DecayAnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(
        typeConverter: TwoWayConverter<T, V>
    ): VectorizedDecayAnimationSpec<V> {
        // A new generic spec is built on every call.
        return floatDecaySpec.generateDecayAnimationSpec<T>().vectorize(typeConverter)
    }
}
