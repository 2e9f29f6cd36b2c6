/*
 * Wraps a ShaderBrush and an alpha as a text foreground style whose color is always
 * Color.Unspecified and whose brush is the wrapped ShaderBrush. The file-level suppression
 * silences visibility errors on the references to TextForegroundStyle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

/**
 * Brush Text SpanStyle ForegroundStyle
 */
internal class BrushTextForegroundStyle(
    val value: ShaderBrush,
    override val alpha: Float
) : TextForegroundStyle {
    override val color: Color get() = Color.Unspecified

    override val brush: Brush get() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushTextForegroundStyle) return false

        // Equality needs both the brush and the alpha to match, and the alpha is compared with
        // compareTo.
        if (value != other.value) return false
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals checks, so equal instances produce equal hash
        // codes.
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=${alpha})"
    }
}
