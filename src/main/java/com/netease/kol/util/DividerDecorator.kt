/*
 * Spaces RecyclerView items and paints the gaps between them. getItemOffsets reserves room around
 * each item from the fixed sizes, or takes a whole Rect from offsetProvider when it returns one.
 * onDraw then fills a rectangle per attached child from the LayoutManager's decorated bounds,
 * using the colorProvider color when one is given. Both passes follow the orientation fixed in
 * init, and both providers receive the adapter position and the adapter's item count.
 */
package com.netease.kol.util

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.ntunisdk.ngplugin.common.BinaryFunction

class DividerDecorator(
    private val spacing: Int,
    private val startOffset: Int = 0,
    private val firstItemOffset: Int = 0,
    private val lastItemOffset: Int = 0,
    private val dividerStartInset: Int = 0,
    private val dividerEndInset: Int = 0,
    orientation: Int = RecyclerView.VERTICAL,
    private val offsetProvider: BinaryFunction<Int, Int, Rect>? = null,
    private val colorProvider: BinaryFunction<Int, Int, Int>? = null
) : RecyclerView.ItemDecoration() {
    private var orientation: Int = 0
    private val dividerPaint by lazy {
        createDividerPaint(this)
    }
    private val customDividerPaint by lazy {
        createCustomDividerPaint()
    }
    /**
     * Reused for every child in onDraw, so drawing allocates no Rect per child.
     */
    private val tempRect = android.graphics.Rect()

    /**
     * Any value other than VERTICAL or HORIZONTAL fails construction with
     * IllegalArgumentException.
     */
    init {
        if (orientation == RecyclerView.VERTICAL || orientation == RecyclerView.HORIZONTAL) {
            this.orientation = orientation
        } else {
            throw IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL")
        }
    }

    override fun getItemOffsets(
        outRect: android.graphics.Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter: RecyclerView.Adapter<*>? = parent.adapter
        if (adapter == null) {
            return
        }
        val position: Int = parent.getChildAdapterPosition(view)

        val isFirst = position == 0
        val isLast = position == adapter.itemCount - 1

        val firstItemHorizontalOffset = if (isFirst) firstItemOffset else 0
        val firstItemVerticalOffset = if (isFirst) firstItemOffset else 0
        // Every item except the last gets spacing after it, and the last gets lastItemOffset only
        // when positive: with spacing 8, lastItemOffset 0 leaves the last at 8, while
        // lastItemOffset 16 gives it 16.
        val lastItemHorizontalOffset = if (isLast && lastItemOffset > 0) lastItemOffset else spacing
        val lastItemVerticalOffset = if (isLast && lastItemOffset > 0) lastItemOffset else spacing

        // A non-null Rect replaces every computed value, including the first and last item rules.
        val customOffset = offsetProvider?.invoke(position, adapter.itemCount)
        if (customOffset != null) { // custom provider, just use custom data
            outRect.set(customOffset)
        } else if (orientation == RecyclerView.VERTICAL) {
            // Order is left, top, right, bottom: the first item gets startOffset on the left and
            // firstItemOffset on top, the last gets startOffset on the right, and each item gets
            // the trailing gap below.
            outRect[if (isFirst) startOffset else 0, firstItemVerticalOffset, if (isLast) startOffset else 0] =
                lastItemVerticalOffset
        } else {
            // Mirrors the vertical case: firstItemOffset left of the first item, startOffset above
            // the first and below the last, and the trailing gap on the right.
            outRect[firstItemHorizontalOffset, if (isFirst) startOffset else 0, lastItemHorizontalOffset] =
                if (isLast) startOffset else 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter == null) {
            return
        }
        if (parent.layoutManager == null) {
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            // Paired with restore below, so the padding clip affects only these rectangles.
            canvas.save()
            val left: Int
            val right: Int
            if (parent.clipToPadding) {
                left = parent.paddingLeft + dividerStartInset
                right = parent.width - parent.paddingRight - dividerEndInset
                canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
            } else {
                left = 0 + dividerStartInset
                right = parent.width - dividerEndInset
            }

            // One fewer than the attached children, so the last laid-out child gets no rectangle
            // below it.
            val childCount = parent.childCount - 1
            for (i in 0..<childCount) {
                val child = parent.getChildAt(i)
                parent.layoutManager!!.getDecoratedBoundsWithMargins(child, tempRect)
                // The rectangle runs from the child's own bottom to its decorated bottom, the gap
                // reserved by getItemOffsets; both edges move with translationY, so it follows
                // item animations.
                val bottom = tempRect.bottom + Math.round(child.translationY)
                val top: Int = child.top + child.height + Math.round(child.translationY)

                val adapter: RecyclerView.Adapter<*> = parent.adapter!!
                val position = parent.getChildAdapterPosition(child)
                val customColor: Int? = colorProvider?.invoke(position, adapter.itemCount)
                val paint = if (customColor != null) {
                    // The single custom Paint is recolored per child instead of a new Paint being
                    // allocated.
                    customDividerPaint.color = customColor
                    customDividerPaint
                } else {
                    dividerPaint
                }
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
            canvas.restore()
        } else {
            canvas.save()
            val top: Int
            val bottom: Int
            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
            } else {
                top = 0
                bottom = parent.height
            }

            val childCount = parent.childCount
            for (i in 0..<childCount) {
                val child = parent.getChildAt(i)
                parent.layoutManager!!.getDecoratedBoundsWithMargins(child, tempRect)
                val right = tempRect.right + Math.round(child.translationX)
                // Here the rectangle covers the child's whole decorated width, margins included,
                // and always uses dividerPaint, since colorProvider is not consulted.
                val left: Int = right - tempRect.width()
                canvas.drawRect(
                    left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(),
                    dividerPaint
                )
            }
            canvas.restore()
        }
    }

    // Paints of the gaps: the plain one leaves them clear, the custom one takes the colorProvider color.
    private fun createDividerPaint(decorator: DividerDecorator) = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        style = android.graphics.Paint.Style.FILL
        strokeWidth = decorator.spacing.toFloat()
        color = android.graphics.Color.TRANSPARENT
    }

    /**
     * No color is set here, because onDraw assigns it from colorProvider before each use.
     */
    private fun createCustomDividerPaint() = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        style = android.graphics.Paint.Style.FILL
    }
}
