/*
 * Shows a bottom-sheet calendar limited to a date range and reports the day the user taps through
 * OnDateSelectListener. Factory.newInstance stores the end Calendar in the fragment arguments.
 * onCreateView builds the binding. onViewCreated then reads the end date together with
 * endUnlimited and useCalendarStart, computes the range and writes it into the calendar view's
 * delegate and pagers, and records the month keys used to dim the arrows. onResume scrolls to
 * today. The two flags are read in onViewCreated, so they must be set before the view is created.
 * A tap goes through CalendarSelectListener, which calls listener and closes the sheet.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.haibin.calendarview.BaseMonthView
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.MonthViewPager
import com.haibin.calendarview.WeekViewPager
import com.haibin.calendarview.YearViewPager
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.CalendarDayUtil
import com.netease.ntunisdk.ngplugin.common.DateSelectBinding
import com.netease.ntunisdk.ngplugin.common.FullHeightBottomSheetFragment
import com.netease.kol.ext.onClick
import java.util.Calendar
import java.util.Date

/**
 * 日期选择弹窗
 * 入参为结束日期（不传时为当前时间），开始日期为日历当前日期或 1990-01-01
 * endUnlimited 为 true 时结束日期不作限制
 */
class DateSelectDialog : FullHeightBottomSheetFragment() {

    companion object {
        private const val KEY_EXTRA = "key_extra"

        /**
         * 拼接 yyyyMMdd，如 20220802，月和日不足两位时补 0
         */
        fun toDateKey(year: Int, month: Int, day: Int): Int {
            // Zero padding keeps month and day at two digits, so keys of four-digit years compare
            // as integers in date order, e.g. 20220802 < 20221201. onViewCreated relies on this to
            // compare start and end, and 99991231 for an unlimited end still fits in an Int.
            val sb = StringBuilder()
            sb.append(year)
            if (month < 10) {
                sb.append("0")
            }
            sb.append(month)
            if (day < 10) {
                sb.append("0")
            }
            sb.append(day)

            // A negative month or day puts a minus sign inside the string, e.g. "20220-5", and
            // toInt throws NumberFormatException.
            return sb.toString().toInt()
        }

        /**
         * 拼接 yyyyMM，如 202208，月份不足两位时补 0
         */
        fun toMonthKey(year: Int, month: Int): Int {
            // toMonthKey(2022, 8) gives 202208; updateArrowAlpha only tests these keys for
            // equality, so the day is left out.
            val sb = StringBuilder()
            sb.append(year)
            if (month < 10) {
                sb.append("0")
            }
            sb.append(month)

            return sb.toString().toInt()
        }
    }

    /**
     * Assigned in onCreateView; every later method reads it, so it must not be used before the
     * view exists.
     */
    lateinit var binding: DateSelectBinding
    /**
     * Read from the arguments in onViewCreated, falling back to the current time.
     */
    private lateinit var endDate: Calendar

    /**
     * Read only in onViewCreated; when true the end becomes 9999-12-31 and the end argument is
     * ignored.
     */
    var endUnlimited = false
    /**
     * Day shown by onResume. If null, it is filled with the current time once and kept, so later
     * resumes return to that same day.
     */
    var today: Calendar? = null
    /**
     * Read only in onViewCreated, like endUnlimited, so changes made after the view is created
     * have no effect.
     */
    var useCalendarStart = true

    /**
     * Month keys of the range bounds, set near the end of onViewCreated and compared by
     * updateArrowAlpha; both stay 0 until then.
     */
    var startYearMonth: Int = 0
    var endYearMonth: Int = 0

    /**
     * Called from CalendarSelectListener when a day is tapped; when null, a tap only dismisses the
     * dialog.
     */
    var listener: OnDateSelectListener? = null

    object Factory {
        /**
         * The calendar is stored under KEY_EXTRA and read back as endDate in onViewCreated;
         * fragment arguments are kept when the fragment is recreated.
         */
        fun newInstance(calendar: Calendar): DateSelectDialog {
            val fragment = DateSelectDialog()
            val bundle = Bundle()
            bundle.putSerializable(KEY_EXTRA, calendar)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.layout_date_select_dialog, container, false)
        // Each required child is looked up by ID, and a missing one throws NullPointerException
        // with the resource name, so the layout must contain all of them.
        val calendarView = ViewBindings.findChildViewById<CalendarView>(root, R.id.calendar_view)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.calendar_view))
        val flLeft = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_left)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.fl_left))
        val flRight = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_right)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.fl_right))
        val ivClose = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_close)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_close))
        val ivLeftArrow = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_left_arrow)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_left_arrow))
        val ivRightArrow = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_right_arrow)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_right_arrow))
        val tvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title_0be0)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_title_0be0))
        // tv_title must be present in the layout but is not kept; the binding's title is
        // tv_title_0be0.
        ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_title))
        // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
        binding = DateSelectBinding(
            root as ConstraintLayout, calendarView, flLeft, flRight, ivClose, ivLeftArrow, ivRightArrow, tvTitle
        )
        return root
    }

    override fun onResume() {
        super.onResume()
        if (today == null) {
            val now = Calendar.getInstance()
            today = now
            now.time = Date()
        }
        val current = today!!
        // Calendar.MONTH is zero-based, so August (7) is passed as 8. This runs on every resume,
        // after onViewCreated has set the range.
        binding.calendarView.oooOoo(current.get(Calendar.YEAR), current.get(Calendar.MONTH) + 1, current.get(Calendar.DATE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or key falls back to now; a value of another type would make
        // the cast throw.
        endDate = (arguments?.getSerializable(KEY_EXTRA) ?: Calendar.getInstance()) as Calendar

        binding.ivClose.onClick {
            dismiss()
        }
        // Each side control moves the month pager one page back or forward without animation.
        binding.flLeft.onClick {
            val monthPager = binding.calendarView.ooOOoo
            monthPager.setCurrentItem(monthPager.currentItem - 1, false)
        }
        binding.flRight.onClick {
            val monthPager = binding.calendarView.ooOOoo
            monthPager.setCurrentItem(monthPager.currentItem + 1, false)
        }
        // Initial title comes from the calendar's current month; the month-change listener set at
        // the end keeps it updated.
        binding.tvTitle.text = getString(
            R.string.date_select_title_format,
            binding.calendarView.getCurYear(),
            binding.calendarView.getCurMonth()
        )

        val startDateYear = if (useCalendarStart) {
            binding.calendarView.getCurYear()
        } else {
            1990
        }
        val startDateMonth = if (useCalendarStart) {
            binding.calendarView.getCurMonth()
        } else {
            1
        }
        val startDateDay = if (useCalendarStart) {
            binding.calendarView.getCurDay()
        } else {
            1
        }
        // An unlimited end is fixed at 9999-12-31; otherwise Calendar.MONTH gets +1 to match the
        // 1-based months used for the start.
        val endDateYear = if (endUnlimited) 9999 else endDate.get(Calendar.YEAR)
        val endDateMonth = if (endUnlimited) 12 else endDate.get(Calendar.MONTH) + 1
        val endDateDay = if (endUnlimited) 31 else endDate.get(Calendar.DAY_OF_MONTH)
        // 根据约束参数刷新日历选择控件
        var calendarEndDateYear = 9999
        var calendarEndDateMonth = endDateMonth
        var calendarEndDateDay = 31
        // An end is used as is only when it is strictly after the start; an end on or before the
        // start becomes 9999-12-31. E.g. start 2022-08-02 and end 2022-08-01: 20220801 is not
        // greater than 20220802, so the calendar runs from 2022-08-02 to 9999-12-31. An unlimited
        // end gives 9999-12-31 in either branch.
        if (toDateKey(endDateYear, endDateMonth, endDateDay) > toDateKey(
                startDateYear,
                startDateMonth,
                startDateDay
            )
        ) {
            calendarEndDateYear = endDateYear
            calendarEndDateDay = endDateDay
        } else {
            calendarEndDateMonth = 12
        }
        // Fully qualified because java.util.Calendar is imported under the same simple name; the
        // <= below uses this library type's compareTo.
        val startCalendar = com.haibin.calendarview.Calendar().apply {
            year = startDateYear
            month = startDateMonth
            day = startDateDay
        }
        val endCalendar = com.haibin.calendarview.Calendar().apply {
            year = calendarEndDateYear
            month = calendarEndDateMonth
            day = calendarEndDateDay
        }
        // 开始时间小于等于结束时间才更新日历控件，否则显示默认日历控件
        if(startCalendar <= endCalendar){
            val calendarView = binding.calendarView
            val delegate = calendarView.oooooO
            delegate.S = startDateYear
            delegate.U = startDateMonth
            delegate.W = startDateDay
            delegate.T = calendarEndDateYear
            delegate.V = calendarEndDateMonth
            delegate.X = calendarEndDateDay
            if (calendarEndDateDay == -1) {
                delegate.X = CalendarDayUtil.getMonthDaysCount(calendarEndDateYear, calendarEndDateMonth)
            }
            // Months from the start month to d0's month: with d0 in 2022-08 and S = 1990, U = 1,
            // this is 8 + (2022 - 1990) * 12 - 1 = 391.
            delegate.h0 = delegate.d0.month + (delegate.d0.year - delegate.S) * 12 - delegate.U
            calendarView.a.oOoooO()
            val yearPager: YearViewPager = calendarView.c
            // T - S + 1 counts years inclusively, e.g. T = 2022 and S = 1990 give 33.
            yearPager.oooooO = yearPager.a.T - yearPager.a.S + 1
            yearPager.adapter?.notifyDataSetChanged()
            val monthPager: MonthViewPager = calendarView.ooOOoo
            // Inclusive month count (T - S) * 12 - U + 1 + V, e.g. S = T = 2022, U = 8, V = 12
            // gives 0 - 8 + 1 + 12 = 5.
            monthPager.ooOOoo = (monthPager.a.T - monthPager.a.S) * 12 - monthPager.a.U + 1 + monthPager.a.V
            monthPager.adapter?.notifyDataSetChanged()
            // 已选日期不在新范围内时重新选定
            if (!calendarView.oOoooO(delegate.m0)) {
                delegate.m0 = delegate.OOOoOO()
                delegate.oooooO()
                delegate.n0 = delegate.m0
            }
            val weekPager: WeekViewPager = calendarView.a
            // The flag is true only while oOoooO runs and is reset right after it.
            weekPager.oooooO = true
            weekPager.oOoooO()
            weekPager.oooooO = false
            // Selection is resynced only in a visible pager, and the callbacks here get false as
            // the click flag.
            if (weekPager.visibility == View.VISIBLE) {
                weekPager.c = true
                val selected = weekPager.a.m0
                weekPager.oooOoo(selected)
                weekPager.a.k0?.onWeekDateSelected(selected, false)
                weekPager.a.j0?.oOoooO(selected, false)
                val week = CalendarDayUtil.getWeekFromDayInMonth(selected, weekPager.a.oooOoo)
                weekPager.b.a(week)
            }
            monthPager.oooooO = true
            // Recomputed with the same formula as above, this time with the flag raised around the
            // adapter refresh.
            monthPager.ooOOoo = (monthPager.a.T - monthPager.a.S) * 12 - monthPager.a.U + 1 + monthPager.a.V
            monthPager.adapter?.notifyDataSetChanged()
            monthPager.oooooO = false
            if (monthPager.visibility == View.VISIBLE) {
                monthPager.h = false
                val selected = monthPager.a.m0
                // Uses the same month-offset formula as h0, so the start month is page 0; e.g.
                // selected 2022-08 with S = 2022 and U = 3 gives 8 + 0 - 3 = 5.
                val item = selected.month + (selected.year - monthPager.a.S) * 12 - monthPager.a.U
                monthPager.setCurrentItem(item, false)
                // Pages are found by their index tag; if that page has no view yet, repainting the
                // selection and the layout call are skipped.
                val monthView = monthPager.findViewWithTag<BaseMonthView>(item)
                if (monthView != null) {
                    monthView.setSelectedCalendar(monthPager.a.n0)
                    monthView.invalidate()
                    val calendarLayout: CalendarLayout? = monthPager.e
                    calendarLayout?.ooOOoo(monthView.m.indexOf(monthPager.a.n0))
                }
                if (monthPager.e != null) {
                    val week = CalendarDayUtil.getWeekFromDayInMonth(selected, monthPager.a.oooOoo)
                    monthPager.e.a(week)
                }
                monthPager.a.k0?.onMonthDateSelected(selected, false)
                monthPager.a.j0?.oOoooO(selected, false)
                monthPager.oooOoo()
            }
            yearPager.ooOOoo = true
            yearPager.oooooO = yearPager.a.T - yearPager.a.S + 1
            yearPager.adapter?.notifyDataSetChanged()
            yearPager.ooOOoo = false
        }

        // Computed even when the delegate was not updated, so the arrows follow the computed
        // bounds; with an end before the start, endYearMonth is 999912.
        startYearMonth = toMonthKey(startDateYear, startDateMonth)
        endYearMonth = toMonthKey(calendarEndDateYear, calendarEndDateMonth)
        updateArrowAlpha(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth())
        // Keeps the title and arrow dimming in step with every month change, whatever causes it.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvTitle.text = getString(R.string.date_select_title_format, year, month)
            updateArrowAlpha(year, month)
        }
        // Its callback acts only when isClick is true, so notifications with false, like those
        // sent above, do nothing in it.
        binding.calendarView.setOnCalendarSelectListener(CalendarSelectListener(this))
    }

    /**
     * Dims an arrow to 0.3 alpha when the shown month equals that bound's key; e.g. showing
     * 2022-08 with startYearMonth 202208 dims the left arrow. Only the look changes.
     */
    fun updateArrowAlpha(year: Int, month: Int) {
        val yearMonth = toMonthKey(year, month)
        binding.ivLeftArrow.alpha = if (yearMonth == startYearMonth) 0.3f else 1.0f
        binding.ivRightArrow.alpha = if (yearMonth == endYearMonth) 0.3f else 1.0f
    }

    /**
     * Receives the values stored in the library's Calendar, whose month is on the same 1-based
     * scale the range code writes into it.
     */
    interface OnDateSelectListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }
}
