/*
 * Wraps one storage object whose kind is fixed at construction: a map, a SparseArray or a grid of
 * FloatRow rows. The row accessors read and write the grid by row and column index.
 */
package com.netease.ntunisdk.ngplugin.common

import android.util.SparseArray

import androidx.collection.ArrayMap

// Type 2 holds a header map, other types a SparseArray; the two-argument form holds rows of floats.
class HttpHeaders {
    val mHeaders: Any
    val type: Int
    constructor(type:Int){
        this.type = type
        mHeaders = if (type == TYPE_FLOAT) {
            ArrayMap<Int, Float>()
        } else {
            SparseArray<Any>()
        }
    }

    constructor(rows: Int,columns: Int){
        this.type = TYPE_INT
        mHeaders = Array(rows) { FloatRow(columns) }
    }

    /**
     * Only valid on the two-argument form; on the others the cast throws ClassCastException.
     */
    fun setValue(value: Float, rowDataIndex: Int, valueIndex: Int) {
        (mHeaders as Array<FloatRow>)[rowDataIndex].values[valueIndex] = value
    }

    fun getValue(rowDataIndex: Int, valueIndex: Int): Float {
        return (mHeaders as Array<FloatRow>)[rowDataIndex].values[valueIndex]
    }

    fun getRow(rowDataIndex: Int): FloatRow {
        return (mHeaders as Array<FloatRow>)[rowDataIndex]
    }

    override fun toString(): String {
        // Only the map form prints its contents; the grid form, also tagged TYPE_INT, prints the
        // default text.
        return if (type == TYPE_FLOAT) {
            "HttpHeaders{mHeaders=" + mHeaders as ArrayMap<Int,Float> + '}'
        } else {
            super.toString()
        }
    }

    companion object {
        const val TYPE_INT: Int = 0
        const val TYPE_FLOAT: Int = 2
    }
}
