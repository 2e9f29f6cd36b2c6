/*
 * Builds, in a caller-supplied 16-float array, the matrix that maps a view's local points to
 * window coordinates. getTransformMatrix resets the array, then concatToRoot recurses up to the
 * topmost View. On the way back down, it applies that view's window location, then each view's
 * offset, scroll and non-identity view.matrix. Every step goes through preTransform, which writes
 * into the caller's array; location and tempMatrix are scratch buffers that all calls share.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/**
 * Computes the matrix that maps a point in a view's local coordinates to window coordinates.
 */
class ViewPositionMapper: MatrixProvider {
    val location = IntArray(2)
    val tempMatrix = Matrix()

    /**
     * Ancestors are applied first, because this recurses before adding the view's own terms. With
     * translations only: an unscrolled root at window (5, 7) and a child with left 10, top 20 and
     * scrollY 4 give a net shift of (15, 23).
     */
    fun concatToRoot(view: View, matrix: FloatArray) {
        val parent = view.parent

        if (parent is View) {
            concatToRoot(parent, matrix)
            preTranslate(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            preTranslate(matrix, view.left.toFloat(), view.top.toFloat())
        } else {
            view.getLocationInWindow(location)
            preTranslate(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            preTranslate(matrix, location[0].toFloat(), location[1].toFloat())
        }

        // view.matrix carries the view's own rotation, scale and translation properties; an
        // identity matrix skips the extra product.
        val layerMatrix = view.matrix
        if (!layerMatrix.isIdentity) {
            tempMatrix.setFrom(layerMatrix)
            preTransform(Matrix(matrix), tempMatrix)
        }
    }

    override fun getTransformMatrix(view: View, matrix: FloatArray) {
        // Matrix(matrix) wraps the same array, so reset turns the caller's array into identity in
        // place.
        Matrix(matrix).reset()
        concatToRoot(view, matrix)
    }

    fun preTranslate(matrix: FloatArray, x: Float, y: Float) {
        tempMatrix.reset()
        tempMatrix.translate(x, y)
        preTransform(Matrix(matrix), tempMatrix)
    }

    // Sets matrix to other * matrix (Compose keeps its own Matrix.preTransform private)
    fun preTransform(matrix: Matrix, other: Matrix) {
        // product starts as a copy of other, so other's array is not changed; the result is then
        // copied into matrix's own array, which is the caller's array when matrix wraps it.
        val product = Matrix(other.values.copyOf())
        product *= matrix
        product.values.copyInto(matrix.values)
    }
}
