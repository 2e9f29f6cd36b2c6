/*
 * Draws each day of a month grid as a horizontally centred number, and draws the selected cell as
 * a rounded rectangle, first with g and then with f. The selected day's number uses i; other days
 * use ooOOoo or a depending on oooOoo.
 */
package com.netease.kol.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class CustomMonthView(context: Context) : MonthView(context) {
    /**
     * 4 dp rounded to whole pixels, e.g. density 2.75 gives 11.5 and then 11.
     */
    private val cornerRadius: Int = (4 * context.resources.displayMetrics.density + 0.5f).toInt()

    init {
        f.style = Paint.Style.STROKE
        // 1 dp, rounded the same way, so the outline is never a fractional width.
        f.strokeWidth = (1 * context.resources.displayMetrics.density + 0.5f).toInt().toFloat()
        ooOOoo.isFakeBoldText = false
        a.isFakeBoldText = false
    }

    /**
     * Left empty, so nothing extra is drawn for a day through this hook.
     */
    override fun a(canvas: Canvas?, calendar: Calendar, x: Int, y: Int) {}
    override fun b(canvas: Canvas?, x: Int, y: Int): Boolean {
        val rect = RectF(x.toFloat(), y.toFloat(), (x + o).toFloat(), (y + n).toFloat())
        canvas?.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), g)
        canvas?.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), f)
        return false
    }

    override fun c(
        canvas: Canvas?,
        calendar: Calendar,
        x: Int,
        y: Int,
        isSelected: Boolean,
        isSelectedDay: Boolean
    ) {
        val top = p + y.toFloat()
        val cx = x + o / 2
        //这里是 查看上一个月或者下一个月时，背景和字体的颜色
        val isInRange = oooOoo(calendar)
        val day = calendar.day
        // A null day prints as -1.
        val dayText = day?.toInt()?.toString() ?: "-1"

        when {
            isSelectedDay -> {
                canvas?.drawText(dayText, cx.toFloat(), top, i)
            }
            else -> {
                canvas?.drawText(dayText, cx.toFloat(), top, if (isInRange) ooOOoo else a)
            }
        }
    }

}
