/*
 * A ScrollView whose height is capped by an XML maxHeight. When it is positive, measuring uses an
 * AT_MOST spec of that size in place of the parent's height spec.
 */
package com.netease.kol.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.netease.kol.R

class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ScrollView(context, attrs, defStyle) {
    val maxHeight: Int

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        // match_parent and wrap_content come back as negative constants and, like a missing value
        // (0), leave the parent's spec in force.
        maxHeight = typeArray.getLayoutDimension(R.styleable.MaxHeightScrollView_mhsv_maxHeight, 0)
        typeArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec)
    }
}
