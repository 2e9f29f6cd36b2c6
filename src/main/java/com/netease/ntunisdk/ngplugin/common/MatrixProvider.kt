package com.netease.ntunisdk.ngplugin.common

import android.view.View

/** Fills a 4x4 matrix (as its float values) with the transform from a view to window coordinates. */
interface MatrixProvider {
    fun getTransformMatrix(view: View, matrix: FloatArray)
}
