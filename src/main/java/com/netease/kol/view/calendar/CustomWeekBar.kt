/*
 * Fills a week header row with day labels from R.array.week_array, rotating the array so the first
 * column matches the first day of the week.
 */
package com.netease.kol.view.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.WeekBar
import com.netease.kol.R

class CustomWeekBar(val mContext: Context) : WeekBar(mContext) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_week_bar, this)
    }

    /**
     * Every child must be a TextView, and the array needs at least as many entries as there are
     * children. With 1, column i shows entry i; with 2, the last column wraps to entry 0; any
     * other value shifts back, so column 0 shows entry 6.
     */
    override fun oOoooO(firstDayOfWeek: Int) {
        val childCount = this.childCount
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val textView: TextView = view as TextView
            val weekArray = this.mContext.resources.getStringArray(R.array.week_array)
            var weekStr: String
            if (firstDayOfWeek == 1) {
                weekStr = weekArray[i]
            } else if (firstDayOfWeek == 2) {
                val index = if (i == 6) 0 else i + 1
                weekStr = weekArray[index]
            } else {
                val index = if (i == 0) 6 else i - 1
                weekStr = weekArray[index]
            }
            textView.text = weekStr
        }
    }
}
