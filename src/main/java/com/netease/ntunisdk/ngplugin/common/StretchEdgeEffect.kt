/*
 * Wraps the platform EdgeEffect so that a pullDistance field is zeroed before each pull, release
 * or absorb is passed to the parent. It also keeps one dp converted to pixels for the given
 * context.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Edge effect that resets [pullDistance] on every pull, release and absorb.
 */
class StretchEdgeEffect(
    context: Context,
) : EdgeEffect(context) {

    var pullDistance = 0f

    val oneDpPx: Float = with(Density(context)) { 1.dp.toPx() }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance, displacement)
    }

    override fun onRelease() {
        pullDistance = 0f
        super.onRelease()
    }

    override fun onAbsorb(velocity: Int) {
        pullDistance = 0f
        super.onAbsorb(velocity)
    }

    override fun onPull(deltaDistance: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance)
    }
}
