/*
 * A NestedScrollView that passes each scroll-position change, after the superclass handles it, to
 * one optional lambda with the new and old x and y offsets. Setting a lambda replaces the previous
 * one.
 */
package com.netease.kol.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class KolNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : NestedScrollView(context, attrs, defStyle) {

    private var scrollListener: ((Int, Int, Int, Int) -> Unit)? = null

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        scrollListener?.invoke(scrollX, scrollY, oldScrollX, oldScrollY)
    }

    fun setScrollListener(scrollListener: (Int, Int, Int, Int) -> Unit) {
        this.scrollListener = scrollListener
    }

}
