/*
 * A TextView that, after normal text drawing, underlines each occurrence of a substring chosen
 * through setTargetText. onDraw searches the displayed text for non-overlapping matches and splits
 * each match across the lines of the text Layout into one segment per line. It keeps the segments
 * in a reused list and draws them with a stroke paint whose color and width follow underlineColor
 * and underlineWidth. Setting the target text only stores it and does not itself trigger a redraw.
 */
package com.netease.kolcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.netease.kolcommon.ext.dpToPx
import kotlin.math.max
import kotlin.math.min

/**
 * UnderlineTextView 下划线 可以根据指定的字符进行下划线
 */
class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var targetText: String? = null
    var underlineColor: Int = Color.RED
        set(value) {
            underlinePaint.color = value
            field = value
        }
    var underlineWidth: Float = dpToPx(2f)
        set(value) {
            field = value
            underlinePaint.strokeWidth = value
        }

    /**
     * The paint is built from the initial property values, and later assignments to underlineColor
     * or underlineWidth reach it through their setters.
     */
    private val underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = underlineColor
        strokeWidth = underlineWidth
        style = Paint.Style.STROKE
    }

    private val segments = ArrayList<LineSegment>()

    fun setTargetText(text: String) {
        targetText = text
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (TextUtils.isEmpty(targetText) || text == null) return

        // 清空并填充单行片段集合
        segments.clear()

        var searchFrom = 0
        val fullText = text.toString()

        while (searchFrom < fullText.length) {
            // Matches never overlap because the search resumes at the end of each match: the
            // target "aa" in "aaaa" matches at 0 and 2.
            val startIndex = fullText.indexOf(targetText!!, searchFrom)
            if (startIndex == -1) break

            val endIndex = startIndex + targetText!!.length
            val layout = layout ?: break

            // 遍历涉及的所有行
            for (line in 0 until layout.lineCount) {
                val lineStart = layout.getLineStart(line)
                val lineEnd = layout.getLineEnd(line)

                // 计算当前行内的有效范围
                val effectiveStart = max(lineStart, startIndex)
                val effectiveEnd = min(lineEnd, endIndex)

                if (effectiveStart < effectiveEnd) {
                    // 处理行尾位置
                    val adjustedEnd = if (effectiveEnd > 0 && text[effectiveEnd - 1] == '\n') {
                        effectiveEnd - 1
                    } else {
                        effectiveEnd
                    }

                    // 计算水平坐标
                    val startX = layout.getPrimaryHorizontal(effectiveStart)
                    // When the match runs to the end of the line, the line's right edge is used
                    // instead of a character offset.
                    val endX = if (effectiveEnd > 0 && effectiveEnd == lineEnd) {
                        layout.getLineRight(line)  // 换行符前的最后位置
                    } else {
                        layout.getSecondaryHorizontal(adjustedEnd)  // 使用次主坐标处理BiDi
                    }

                    // 计算下划线Y坐标
                    val baseline = layout.getLineBaseline(line)
                    // The underline sits one stroke width below the baseline, so a 2 dp stroke is
                    // drawn 2 dp under the text.
                    val yPos = baseline + underlineWidth

                    segments.add(LineSegment(startX, endX, yPos))

                    // 如果当前行已包含整个目标文本的结束位置，跳出行循环
                    if (effectiveEnd >= endIndex) break
                }
            }

            searchFrom = endIndex
        }

        // 绘制所有收集的下划线段
        for (seg in segments) {
            // Layout coordinates are relative to the text area, so paddingStart and paddingTop
            // shift them into view coordinates.
            canvas.drawLine(
                paddingStart + seg.startX,
                paddingTop + seg.yPos,
                paddingStart + seg.endX,
                paddingTop + seg.yPos,
                underlinePaint
            )
        }
    }

    data class LineSegment(val startX: Float, val endX: Float, val yPos: Float)
}
