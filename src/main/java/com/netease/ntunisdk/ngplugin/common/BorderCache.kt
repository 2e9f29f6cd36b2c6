/*
 * Groups an image bitmap, its canvas, a draw scope and a border path in mutable fields that all
 * start as null; data-class equality and copy cover all four.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

internal data class BorderCache(
    var imageBitmap: ImageBitmap? = null,
    var canvas: Canvas? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    var borderPath: Path? = null
)
