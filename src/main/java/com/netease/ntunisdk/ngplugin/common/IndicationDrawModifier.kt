/*
 * Lets an IndicationInstance draw its indication, such as a press effect, by acting as a
 * DrawModifier around the content.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class IndicationDrawModifier(private val indicationInstance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        // with brings the instance into scope, so its ContentDrawScope extension drawIndication
        // runs on this draw scope.
        with(indicationInstance) {
            drawIndication()
        }
    }
}
