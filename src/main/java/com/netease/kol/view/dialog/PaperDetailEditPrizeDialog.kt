/*
 * A full-height bottom sheet that collects an application for a paper: a finish date from a date
 * picker, an optional quote, a supplement text and a set of distribution platforms. The finish
 * date lives in selectedYear, selectedMonth and selectedDay, and the platforms live in
 * selectedPlatforms. The confirm button validates these fields inside the
 * BlacklistInterceptor.checkBlacklist callback, builds an ApplyOrCancelDutyRequestBean, sets it on
 * the activity-scoped ApplyPaperDetailVM and dismisses. onCreate must obtain the view model and
 * onCreateView must inflate binding before onViewCreated wires the listeners that use them.
 */
package com.netease.kol.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.netease.kol.BR
import com.netease.kol.R
import com.netease.kol.adapter.applypaper.PlatformLabelAdapter
import com.netease.kol.route.interceptor.BlacklistInterceptor
import com.netease.kol.viewmodel.ApplyPaperDetailVM
import com.netease.kol.vo.ApplyOrCancelDutyRequestBean
import com.netease.kol.vo.ApplyPaperDetailBean
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.widget.AutoFixGridLayoutManager
import com.netease.ntunisdk.ngplugin.common.DateFormatUtils
import com.netease.ntunisdk.ngplugin.common.FullHeightBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.ApplyPaperDetailBinding
import com.netease.ntunisdk.ngplugin.common.CounterTextWatcher
import com.netease.ntunisdk.ngplugin.common.SpacingItemDecoration5
import com.netease.ntunisdk.ngplugin.common.setOnClick

class PaperDetailEditPrizeDialog(
    val paperId: Long,
    val paperDetail: ApplyPaperDetailBean
) :
    FullHeightBottomSheetFragment(), PlatformLabelAdapter.LabelListener {

    private lateinit var mViewModel: ApplyPaperDetailVM
    lateinit var binding: ApplyPaperDetailBinding
    private var platformAdapter: PlatformLabelAdapter? = null
    /**
     * Zero means no date has been picked yet; submission is refused while selectedYear is 0, and
     * the first pick also switches the label colour.
     */
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0

    /**
     * Holds only the real platform choices, never the empty-label placeholder tile that the
     * adapter shows; its partnerCode values go into the request.
     */
    private val selectedPlatforms = ArrayList<UserThirdAuthPlatformInfo>()

    override fun onAddClick() {
        // The current selection is passed in so the picker opens with it; the partner code falls
        // back to an empty string when the view model has no paper detail yet.
        val dialog = MultiplePlatformSelectDialog.newInstance(
            getString(R.string.other_platform),
            getString(R.string.paper_common_select_platform),
            mViewModel.paperDetailLiveData.value?.partnerCode ?: "", selectedPlatforms, null
        )
        // The confirmed list replaces the selection, while the adapter gets a separate copy so the
        // extra placeholder never enters selectedPlatforms.
        dialog.onConfirm = { list ->
            selectedPlatforms.clear()
            selectedPlatforms.addAll(list)

            val newList = ArrayList<UserThirdAuthPlatformInfo>().apply {
                addAll(list)
                // Re-appends the empty-label item after the chosen platforms so the add tile stays
                // last in the grid.
                add(UserThirdAuthPlatformInfo(emptyLabel = true))
            }
            platformAdapter?.setItems(newList)
        }
        dialog.show(childFragmentManager, "PlatformSelectDialog")
    }

    override fun onPlatformSelected(platform: UserThirdAuthPlatformInfo) {
        // Removal uses the element's equals; a platform that is not in the list leaves it
        // unchanged.
        selectedPlatforms.remove(platform)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so dutyRequestEvent set here reaches
        // the same view model instance the activity holds.
        mViewModel =
            ViewModelProviders.of(requireActivity()).get(ApplyPaperDetailVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_paper_detail_edit_prize, container, false)
        binding.setVariable(BR.data, paperDetail)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.containerView.setOnClick { hideKeyboard() }
        binding.constraintLayout10.setOnClick { hideKeyboard() }
        binding.ivClose.setOnClick { dismissAllowingStateLoss() }
        // The picker is given the paper's endTime as yyyy-MM-dd, and its today value is parsed
        // from the label's current text in the year/month/day pattern.
        binding.textView12.setOnClick {
            val dateSelectDialog =
                DateSelectDialog.Factory.newInstance(DateFormatUtils.format(paperDetail.endTime, "yyyy-MM-dd"))
            dateSelectDialog.listener = object : DateSelectDialog.OnDateSelectListener {
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    // selectedYear is only 0 before the first pick, so the colour is changed just
                    // once.
                    if (selectedYear == 0) {
                        binding.textView12.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.c4c4c4c
                            )
                        )
                    }
                    selectedYear = year
                    selectedMonth = month
                    selectedDay = day
                    binding.textView12.text =
                        getString(R.string.date_format, year, month, day)
                }
            }
            dateSelectDialog.today =
                DateFormatUtils.format(
                    binding.textView12.text.toString(),
                    "yyyy年MM月dd日"
                )
            dateSelectDialog.show(childFragmentManager, "date_select_dialog")
        }
        val quoteHint: String
        val unitText: String?
        if (paperDetail.quoteType == 3) {
            quoteHint = paperDetail.quoteCustomContent
        } else {
            quoteHint = when (paperDetail.quoteDetailType) {
                1 -> "${paperDetail.quoteMinNum}-${paperDetail.quoteMaxNum}"
                3 -> getString(R.string.no_unit_price_limit)
                4 -> paperDetail.quoteCustomContent
                else -> paperDetail.quoteMaxNum
            }
        }
        binding.editText17.setHint(quoteHint)

        // For quoteType 1 or 2, detail type 3 shows only the magnitude word, 4 shows nothing, and
        // any other shows the word plus "/" and quoteUnit; e.g. quoteType 2 with a unit of "piece"
        // shows the ten-thousand string followed by "/piece".
        unitText = when (paperDetail.quoteType) {
            1 -> {
                when (paperDetail.quoteDetailType) {
                    3 -> getString(R.string.one_hundred_million)
                    4 -> ""
                    else -> getString(R.string.one_hundred_million) + "/" + paperDetail.quoteUnit
                }
            }
            2 -> {
                when (paperDetail.quoteDetailType) {
                    3 -> getString(R.string.tenthousand)
                    4 -> ""
                    else -> getString(R.string.tenthousand) + "/" + paperDetail.quoteUnit
                }
            }
            else -> paperDetail.quoteUnit
        }
        binding.textView14.text = unitText

        val flexboxLayoutManager =
            AutoFixGridLayoutManager()
        binding.distributionTitleView.layoutManager = flexboxLayoutManager
        platformAdapter = PlatformLabelAdapter(this)
        binding.distributionTitleView.adapter = platformAdapter
        val decoration =
            SpacingItemDecoration5()
        binding.distributionTitleView.addItemDecoration(decoration)
        //添加一个empty用来填充需要添加是状态
        platformAdapter?.appendItems(listOf(UserThirdAuthPlatformInfo(emptyLabel = true)))

        binding.editText13.hint =paperDetail.supplement
        // The watcher receives this dialog itself instead of a view.
        binding.editText13.addTextChangedListener(CounterTextWatcher(this))

        binding.textView18.setOnClick { dismissAllowingStateLoss() }
        binding.textView19.setOnClick {
            // Everything below runs in the callback handed to checkBlacklist with this paper's
            // gameId; the checks go in order: date, then quote, then supplement, and the first
            // failure shows a toast and returns without sending.
            BlacklistInterceptor.checkBlacklist(paperDetail.gameId) {
                if (selectedYear == 0) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.paper_list_empty_finish_time),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@checkBlacklist
                }
                var quote: Float? = null
                if (1 == paperDetail.quoteSwitch) {
                    try {
                        // Empty or non-numeric text throws NumberFormatException and lands in the
                        // catch below, so when quoteSwitch is 1 an unparsable quote is rejected
                        // here.
                        val value: Float = binding!!.editText17.text.toString().toFloat()
                        // The upper bound applies only to range quotes (detail type 1) of
                        // quoteType 1 or 2; e.g. a quoteMaxNum of "500" with input 600 is refused.
                        // A quoteMaxNum that cannot be parsed also ends in the catch.
                        if (1 == paperDetail.quoteDetailType && (1 == paperDetail.quoteType || 2 == paperDetail.quoteType) && value > paperDetail.quoteMaxNum.toFloat()) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.paper_list_empty_quote_over),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@checkBlacklist
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.paper_list_toast_invalid_quote),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@checkBlacklist
                    }
                }
                val supplement: String = binding!!.editText13.text.toString()
                // The supplement is mandatory only when supplementSwitch is 1; otherwise an empty
                // remark is sent.
                if (1 == paperDetail.supplementSwitch && supplement.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.toast_input_supplement_not_null),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@checkBlacklist
                }
                if (1 == paperDetail.quoteSwitch) {
                    // The quote is parsed again here for the request, after the earlier check has
                    // accepted the text.
                    quote = if (0 < binding!!.editText17.text.toString().length) {
                        binding!!.editText17.text.toString().toFloat()
                    } else {
                        null
                    }
                }
                // Month and day are zero-padded to two digits, e.g. month 3 and day 7 become "03"
                // and "07", so the result has the form year-MM-dd.
                val finishTime =
                    "" + selectedYear + "-" + (if (selectedMonth < 10) "0$selectedMonth" else selectedMonth) + "-" + if (selectedDay < 10) "0$selectedDay" else selectedDay

                val planId = paperId


                val requestBean = ApplyOrCancelDutyRequestBean(
                    0,
                    taskId = planId,
                    settleFee = quote,
                    remark = supplement,
                    fastedPublishDate = finishTime,
                    distributePlatformList = selectedPlatforms.mapNotNull { it.partnerCode },
                    gameId = paperDetail.gameId
                )

                // Setting the value hands the request to the shared view model's observers; this
                // dialog does not send it itself.
                mViewModel.dutyRequestEvent.value = requestBean

                dismissAllowingStateLoss()
            }

        }
    }

    private fun hideKeyboard() {
        // The keyboard is hidden only when one of the two edit fields has focus, using each
        // field's own window token.
        if (binding.editText13.hasFocus() || binding.editText17.hasFocus()) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(binding.editText13.windowToken, 0)
            imm?.hideSoftInputFromWindow(binding.editText17.windowToken, 0)
        }
    }

    override fun dismiss() {
        // Hiding the keyboard before dismissing keeps it from staying open after the sheet is
        // gone; dismissAllowingStateLoss does the same below.
        hideKeyboard()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        hideKeyboard()
        super.dismissAllowingStateLoss()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }


}
