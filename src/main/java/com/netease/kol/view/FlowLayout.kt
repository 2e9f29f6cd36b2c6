/*
 * Arranges children in rows from start to end, wrapping to a new row when the next child would
 * exceed the content width. Children are built by an Adapter2 up to maxCount, and an optional
 * expand view is appended last. onMeasure sizes the rows, stopping after maxLines rows or at the
 * row after which the expand view goes. onLayout walks the same wrap rule and places rows with
 * start, centred or end alignment. Assigning the adapter rebuilds all children. Clicking a view
 * given to setExpandView turns the expand row off.
 */
package com.netease.kol.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.detachFromParent
import com.netease.ntunisdk.ngplugin.common.resetLayout
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class FlowLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ViewGroup(context, attributeSet, defStyle) {
    /**
     * Row limit used only by onMeasure; rows past it add nothing to the measured height.
     */
    private var maxLines = 6
    /**
     * Clamped to 0..maxLines in init; 0 means no expand row.
     */
    private var expandAfterRows: Int = 0
    private var verticalSpacing: Int = 0
    private var horizontalSpacing: Int = 0
    /**
     * Upper bound on how many adapter items become child views.
     */
    private var maxCount = 30
    /**
     * onLayout treats 0 as start-aligned, 1 as centred and 2 as end-aligned rows.
     */
    private var alignment = 0
    /**
     * True when expandAfterRows > 0. It is cleared when a view set through setExpandView is
     * clicked.
     */
    private var hasExpand = false
    private var expandView: View? = null

    init {
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.FlowLayout, defStyle, 0)
            .apply {
                try {
                    alignment = getInt(2, 0)
                    maxLines = getInt(6, 6)
                    maxCount =  getInt(5, 30)
                    expandAfterRows = getInt(1, expandAfterRows)
                    verticalSpacing = getDimension(7, 0f).roundToInt()
                    horizontalSpacing = getDimension(0, 0f).roundToInt()
                    // Example: with maxLines 6, a value of 9 becomes 6 and a value of -2 becomes
                    // 0.
                    expandAfterRows = max(0, min(maxLines, expandAfterRows))
                    hasExpand = expandAfterRows > 0
                    // A default TextView is built only when an expand row is configured;
                    // setExpandView can replace it.
                    if (hasExpand) {
                        expandView = TextView(context).apply {
                            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                            setTextColor(Color.BLACK)
                            text = "Expand"
                            textSize = 14f
                            setBackgroundColor(Color.WHITE)
                            setPadding(4, 8, 4, 8)
                        }
                    }
                } finally {
                    // recycle sits in finally, so the TypedArray is released even if a read
                    // throws.
                    recycle()
                }
            }
    }

    /**
     * Default, XML-inflated and converted params are all MarginLayoutParams.
     */
    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams =
        MarginLayoutParams(context, attrs)

    /**
     * Each assignment rebuilds the children at once; assigning null leaves the layout empty.
     */
    var adapter: Adapter2? = null
        set(value) {
            field = value
            refreshViews()
        }
        
    abstract class Adapter2 {
        abstract fun getCount(): Int
        abstract fun createView(parent: ViewGroup, index: Int, context: Context): View
    }

    private fun refreshViews() {
        removeAllViews()
        val adapter = adapter ?: return
        // Example: 50 items with maxCount 30 produce 30 views.
        val total = adapter.getCount().coerceAtMost(maxCount)
        for (i in 0 until total) {
            addView(adapter.createView(this, i, getContext()))
        }
        if (total > 0) {
            // The expand view goes after the items only when there is at least one item and
            // expansion starts before the last allowed row. When expandAfterRows equals maxLines
            // it is not added.
            if (hasExpand && expandAfterRows != maxLines) {
                // The same expand view is reused across refreshes, so it is detached before being
                // added again.
                expandView?.detachFromParent()
                addView(expandView)
            }
        }
    }

    /**
     * A row is positioned only once the next child overflows it, because alignment needs the row's
     * total width. The last row is positioned after the loop.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingStart
        var rowTop = paddingTop
        var currentRow = 1
        // Includes one horizontalSpacing after every child, the last one included.
        var rowCount = 0    //当前行子view宽度累加值
        // Index of the first child in the row still waiting to be positioned.
        var beginnerIndex = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child.visibility == View.VISIBLE) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // Example: content width 300 and a row of 100+10 and 120+10 gives 240; a 70-wide
                // child makes 310, so a new row starts.
                if (rowCount + childWidth > width - paddingStart - paddingEnd) {
                    currentRow++
                    if (alignment == 0) {
                        left = paddingStart
                    } else if (alignment == 1) {
                        // Example without padding: width 300 and rowCount 240 give (300-240+10)/2
                        // = 35, so the 230-wide row gets 35 on each side. On the expand row the
                        // expand view's width is subtracted instead.
                        left = if (hasExpand && currentRow > expandAfterRows) {
                            paddingStart + (width - rowCount - expandView!!.measuredWidth) / 2
                        } else {
                            paddingStart + (width - rowCount + horizontalSpacing) / 2
                        }
                    } else if (alignment == 2) {
                        // Adding horizontalSpacing back drops the trailing gap, so the last child
                        // ends at width - paddingEnd.
                        left = if (!hasExpand || currentRow <= expandAfterRows) {
                            width - paddingEnd - rowCount + horizontalSpacing
                        } else {
                            width - paddingEnd - rowCount - expandView!!.measuredWidth
                        }
                    }
                    for (n in beginnerIndex until i) {
                        val ch = getChildAt(n)
                        ch.layout(left, rowTop, left + ch.measuredWidth, rowTop + ch.measuredHeight)
                        left += ch.width + horizontalSpacing
                    }
                    // currentRow is already incremented, so this fires after laying out row
                    // expandAfterRows. The expand view follows that row if it fits, or else starts
                    // a new row, and scanning stops.
                    if (hasExpand && currentRow > expandAfterRows) {
                        //展开按钮放在当前行剩余空间，放不下则另起一行
                        val rowLeft =
                            if (width - rowCount > expandView!!.measuredWidth) left else paddingStart
                        rowTop =
                            if (width - rowCount > expandView!!.measuredWidth) rowTop else rowTop + rowHeight + verticalSpacing
                        expandView?.layout(
                            rowLeft,
                            rowTop,
                            rowLeft + expandView!!.measuredWidth,
                            rowTop + expandView!!.measuredHeight
                        )
                        // Makes the final pass below position nothing.
                        beginnerIndex = childCount
                        break;
                    }
                    rowTop += rowHeight + if (currentRow > 1) verticalSpacing else 0
                    beginnerIndex = i
                    rowCount = 0
                    rowHeight = 0
                }
                rowCount += childWidth + horizontalSpacing
                rowHeight = max(childHeight, rowHeight)
                // Stops scanning once rowTop reaches the bottom content edge; children from
                // beginnerIndex on are then placed by the final pass.
                if (rowTop >= height - paddingBottom) {
                    break
                }
            }
        }
        //layout left rows
        if (alignment == 0) {
            left = paddingStart
        } else if (alignment == 1) {
            left = paddingStart + (width - rowCount + horizontalSpacing) / 2
        } else if (alignment == 2) {
            left = width - paddingEnd - rowCount + horizontalSpacing
        }
        for (i in beginnerIndex until childCount) {
            val ch = getChildAt(i)
            ch.layout(left, rowTop, left + ch.measuredWidth, rowTop + ch.measuredHeight)
            left += ch.width + horizontalSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        var maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Despite its name, this is the mode of the width spec.
        val lineHeightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val lineMaxWidth = maxWidth - paddingStart - paddingEnd
        var currentRowWidth = 0
        var currentLineHeight = 0
        var currentRow = 1
        var linesHeight =0
        var linesMaxWidth = 0
        // With an unspecified width, all visible children count as one row: widths plus spacing,
        // minus one trailing gap, and the tallest height.
        if(lineHeightMode == MeasureSpec.UNSPECIFIED){
            for (n in 0 until childCount) {
                val child: View = getChildAt(n)
                if (child.visibility == View.VISIBLE) {
                    measureChild(child, widthMeasureSpec, heightMeasureSpec)
                    val childWidth = child.measuredWidth
                    val childHeight = child.measuredHeight
                    linesMaxWidth+=childWidth+horizontalSpacing
                    linesHeight = max(linesHeight, childHeight)
                }
            }
            linesMaxWidth-=horizontalSpacing
        } else {
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                if (child.visibility == View.VISIBLE) {
                    measureChild(child, widthMeasureSpec, heightMeasureSpec)
                    val childWidth = child.measuredWidth
                    val childHeight = child.measuredHeight
                    if (currentRowWidth + childWidth > lineMaxWidth) {
                        // Example: with maxLines 6, the first child of a 7th row ends measuring.
                        if (++currentRow > maxLines) break
                        // The expand view is measured here. If it fits beside the current row,
                        // height grows only by how much taller it is; otherwise it adds its own
                        // row.
                        if (hasExpand && currentRow > expandAfterRows) {
                            expandView?.resetLayout()
                            measureChild(expandView, widthMeasureSpec, heightMeasureSpec)
                            val expandWidth = expandView?.measuredWidth ?: 0
                            val expandHeight = expandView?.measuredHeight ?: 0
                            if (currentRowWidth + expandWidth <= lineMaxWidth) {
                                linesHeight += max(currentLineHeight, expandHeight) - currentLineHeight
                            } else {
                                linesMaxWidth = max(expandWidth, linesMaxWidth)
                                linesHeight += expandHeight + if (currentRow > 1) verticalSpacing else 0
                            }
                            break;
                        }
                        // A new row adds its first child's height plus vertical spacing.
                        linesHeight += childHeight + if (currentRow > 1) verticalSpacing else 0
                        currentLineHeight = childHeight
                        currentRowWidth = childWidth + horizontalSpacing
                        linesMaxWidth = max(currentRowWidth, linesMaxWidth)
                    } else {
                        currentRowWidth += childWidth + horizontalSpacing
                        linesMaxWidth = max(currentRowWidth, linesMaxWidth)
                        // Height grows only by the excess: with a row 40 tall, a 50-tall child
                        // adds 10.
                        linesHeight += max(currentLineHeight, childHeight) - currentLineHeight
                        currentLineHeight = max(currentLineHeight, childHeight)
                    }
                }
            }
        }

        // Under AT_MOST or UNSPECIFIED, the content width plus padding is used as is, not clamped
        // to the spec size.
        if (lineHeightMode != MeasureSpec.EXACTLY) {
            maxWidth = linesMaxWidth + paddingStart + paddingEnd
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            maxHeight = linesHeight + paddingTop + paddingBottom
        }
        setMeasuredDimension(maxWidth, maxHeight)
    }

    /**
     * The new view is added to the layout only when the adapter is next assigned. Its click turns
     * the expand row off, so later passes wrap every child up to maxLines rows.
     */
    fun setExpandView(view: View) {
        expandView = view
        view.setOnClick{
            hasExpand = false
            removeView(expandView)
        }
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = MarginLayoutParams(p)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
