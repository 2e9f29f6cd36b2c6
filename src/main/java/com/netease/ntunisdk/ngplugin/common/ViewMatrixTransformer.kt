package com.netease.ntunisdk.ngplugin.common

import android.graphics.Matrix
import android.os.Build
import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.setFrom

@RequiresApi(Build.VERSION_CODES.Q)
class ViewMatrixTransformer : MatrixProvider {
    /**
     * Both fields are reused on every call, so each call overwrites the previous values.
     */
    val matrix = Matrix()
    val location = IntArray(2)

    // View-to-global matrix, shifted by the top view's window-minus-screen offset
    @DoNotInline
    override fun getTransformMatrix(view: View, matrix4x4: FloatArray) {
        matrix.reset()

        // Transformation from the view to global coordinates
        view.transformMatrixToGlobal(matrix)

        var reference: View = view
        // Loop the parent to get the topParent
        var parent = view.parent
        // Stops at the first parent that is not a View, leaving reference as the topmost View.
        while (parent is View) {
            reference = parent
            parent = reference.parent
        }

        // Location of the top view on the screen
        reference.getLocationOnScreen(location)
        // location is read now because the next call overwrites it.
        val x = location[0]
        val y = location[1]
        // Location of the top view in its window
        reference.getLocationInWindow(location)

        // Example: screen (0, 100), window (0, 0) gives a shift of (0 - 0, 0 - 100) = (0, -100).
        matrix.postTranslate((location[0] - x).toFloat(), (location[1] - y).toFloat())
        androidx.compose.ui.graphics.Matrix(matrix4x4).setFrom(matrix)
    }
}
