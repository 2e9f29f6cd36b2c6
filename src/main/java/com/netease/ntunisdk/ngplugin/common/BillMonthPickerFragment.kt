/*
 * Shows a two-wheel bottom sheet for picking a year and a month from a JSON list passed in the
 * arguments. The second wheel lists years, and picking one refills the first wheel with that
 * year's months. Picks update curYear and curMonth. Confirm reports the pair only when both are
 * nonzero, and then dismisses.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.gardavia.widget.WheelView
import com.netease.kol.vo.wallet.BillMonthText
import com.netease.kol.vo.wallet.BillYearMonthList

class BillMonthPickerFragment : BaseBottomSheetFragment() {
    private lateinit var mBinding: WheelPickerBinding

    /**
     * Filled once in onViewCreated from the arguments; it is the year wheel's data.
     */
    private val date = ArrayList<BillYearMonthList>()
    /**
     * Zero means nothing chosen; confirm skips the listener while either value is zero.
     */
    var curYear = 0
    var curMonth = 0

    var onDateChangedListener: ((Int, Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_bill_month_picker_fragment, container, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.title_view_09ae
        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title_view_09ae)
        if (titleView != null) {
            missingId = R.id.title_tv_09c7
            val confirmView = ViewBindings.findChildViewById<TextView>(view, R.id.title_tv_09c7)
            if (confirmView != null) {
                missingId = R.id.first_wheel
                val firstWheel = ViewBindings.findChildViewById<WheelView>(view, R.id.first_wheel)
                if (firstWheel != null) {
                    missingId = R.id.second_wheel
                    val secondWheel = ViewBindings.findChildViewById<WheelView>(view, R.id.second_wheel)
                    if (secondWheel != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        mBinding = WheelPickerBinding(view as LinearLayout, titleView, confirmView, firstWheel, secondWheel)
                        return mBinding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt yields 0 for a missing key, so a missing key and missing arguments both leave the
        // value at 0.
        curYear = arguments?.getInt(KEY_CUR_YEAR) ?: 0
        curMonth = arguments?.getInt(KEY_CUR_MIN) ?: 0
        val yearMonthListStr = arguments?.getString(KEY_YEAR_MONTH_LIST)
        date.addAll(GsonHolder.fromJsonList(BillYearMonthList::class.java, yearMonthListStr))
        // 如果没有数据，那么直接dismiss，不再继续往下走
        if (date.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }


        mBinding.secondWheel.setOnWheelChangedListener(object: OnWheelPickedListener {
            override fun onPicked(item: TextProvider2?) {
                // Items that are not a year entry are ignored.
                val pickedYear = item as? BillYearMonthList ?: return
                curYear = pickedYear.year
                // curMonth is not reset here, so it keeps the last month chosen until a month is
                // picked on the new list.
                mBinding.firstWheel.setData(pickedYear.monthList)
            }

            override fun onScroll(item: TextProvider2?) {
            }
        })
        mBinding.secondWheel.setData(date)
        // If no entry matches curYear, for example when it is 0 because no year was passed, the
        // last entry becomes the default.
        val defaultYear: BillYearMonthList = date.firstOrNull { it.year == curYear } ?: date.last()
        val secondIndex = date.indexOf(defaultYear)
        // The scroll is posted so that it runs after the wheel's current work instead of at once.
        mBinding.secondWheel.post(WheelScrollTask(mBinding.secondWheel, secondIndex))

        mBinding.firstWheel.setOnWheelChangedListener(object: OnWheelPickedListener {
            override fun onPicked(item: TextProvider2?) {
                val pickedMonth = item as? BillMonthText ?: return
                curMonth = pickedMonth.month
            }

            override fun onScroll(item: TextProvider2?) {
            }
        })
        mBinding.firstWheel.setData(defaultYear.monthList)

        // indexOfFirst gives -1 when curMonth is not in this year's list, for example when it is
        // 0.
        val firstIndex = defaultYear.monthList.indexOfFirst { it.month == curMonth }
        mBinding.firstWheel.post(WheelScrollTask(mBinding.firstWheel, firstIndex))
        mBinding.titleView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.confirmView.setOnClickListener {
            // For example, if a year was picked but curMonth is still 0, the sheet closes without
            // calling the listener.
            if (curYear != 0 && curMonth != 0) {
                onDateChangedListener?.invoke(curYear, curMonth)
            }
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_CUR_YEAR = "key_cur_year"
        /**
         * This key holds the month value that is read into curMonth.
         */
        private const val KEY_CUR_MIN = "key_cur_month"
        private const val KEY_YEAR_MONTH_LIST = "key_year_month_list"
    }
}
