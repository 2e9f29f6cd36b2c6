/*
 * Shows the details of one bill item passed in through the intent, and lets the user appeal it.
 * onCreate builds the view binding, reads the "key_flag" and "key_data" extras, wires the click
 * listeners and observes appealResult; only then does it call bindBillDetail. bindBillDetail turns
 * the bean's status codes and flag into text, colours and row visibility. showAppealConfirmDialog
 * chains a confirm dialog and an input dialog into viewModel.handleBillAppeal. When the result
 * arrives, the observer edits the same bean and rebinds.
 */
package com.netease.kol.activity.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.AppealViewModel
import com.netease.kol.vo.wallet.UserBillDetailItemContentBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.ActionEvent
import com.netease.ntunisdk.ngplugin.common.ActivityIncomeItemDetailBinding
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher9
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.AppealConfirmDialog
import com.netease.ntunisdk.ngplugin.common.DispatchingClickListener
import com.netease.kol.view.dialog.InputDialog
import com.netease.kol.util.AppUtils
import com.netease.ntunisdk.ngplugin.common.UserBillDetailAdapter
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class IncomeItemDetailActivity : BaseGlobalActivity() {
    /**
     * Must be assigned in onCreate before bindBillDetail or any click runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityIncomeItemDetailBinding

    /**
     * Stays null when the intent has no "key_data" extra; bindBillDetail then changes nothing and
     * the layout keeps its defaults.
     */
    var billDetail: UserBillDetailItemContentBean? = null

    private val viewModel : AppealViewModel by viewModels()

    /**
     * Mode from the "key_flag" extra, default 1. The appeal button can appear only when it is 1,
     * and the value 2 hides the status and time rows.
     */
    var flag = 1

    @SuppressLint("SetTextI18n")
    fun bindBillDetail() {
        // Copies the property into a local so run works on one non-null snapshot even if the field
        // is reassigned.
        val billDetail = billDetail

        billDetail?.run {

            // A null amount is shown as "0".
            binding.tvMoney.text = this.money?.toString() ?: BigDecimal.ZERO.toString()

            if (rewardStatus == "3") {
                binding.tvMoney.setTextColor(AppUtils.getColor(R.color.update_version_color4))
            } else {
                binding.tvMoney.setTextColor(AppUtils.getColor(R.color.black1))
            }

            UserBillDetailAdapter.BillStatusBinder.bind(binding.tvPrizeStatus,this)

            binding.tvTitle.text = title

            val subjectTitle = subjectTitle
            // A null or empty subject title is shown as "-".
            val subTitle = if (subjectTitle.isNullOrEmpty()) {
                "-"
            } else {
                subjectTitle
            }


            binding.tvSubjectTitle.text = subTitle

            val inTime = isInShowTime
            val reissue = againType

            // All four must hold, and then rewardStatus must be "0" or "2". For example,
            // isInShowTime 1, flag 1, againType 0, payStatus "1" and rewardStatus "2" show the
            // button, while rewardStatus "1" hides it.
            if (inTime == 1 && flag == 1 && reissue == 0 && payStatus =="1") {
                binding.tvAppeal.visibility =
                    if (rewardStatus == "0" || rewardStatus == "2") View.VISIBLE else View.GONE
            } else {
                binding.tvAppeal.visibility = View.GONE
            }


            // With flag 2 the appeal button was already hidden above, since that check needs flag
            // 1. A flag such as 3 also hides the button but still shows these rows.
            if (flag == 2) {
                binding.llStatus.visibility = View.GONE
                binding.llPublishTime.visibility = View.GONE
                binding.llReissueTime.visibility = View.GONE

            } else {
                binding.llStatus.visibility = View.VISIBLE

                // Codes "1" and "4" map to the same text, and any other code, including null,
                // shows "-".
                binding.tvStatus.text = when(payStatus){

                    "1" -> getString(R.string.settlementConfirmation)
                    "2" -> getString(R.string.settlementFailure)
                    "3" -> getString(R.string.settlementSuccess)
                    "4" -> getString(R.string.settlementConfirmation)



                    else -> "-" }

                // The value goes to Date(...) and is formatted in the device's default time zone.
                // If formatting throws, the raw number is shown instead, and "-" is shown only
                // when transactionTime is null.
                transactionTime?.let { time ->

                    try {

                        SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(Date(time)).also {
                            binding.tvPublishTime.text = it
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.tvPublishTime.text = time.toString()

                    }

                } ?: let { binding.tvPublishTime.text = "-" }


                // 重发时间

                if (againRewardTime.isNullOrEmpty()){
                    binding.llReissueTime.visibility = View.GONE

                }
                else{
                    // The reissue time is shown exactly as stored, with no date formatting.
                    binding.llReissueTime.visibility = View.VISIBLE
                    binding.tvReissueTime.text = againRewardTime
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent; setContentView attaches it below.
        val rootView = layoutInflater.inflate(R.layout.activity_income_item_detail, null, false)

        // 布局缺少必需控件时抛出异常
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        val ivBack = ViewBindings.findChildViewById<ImageView>(rootView, R.id.ivBack)
            ?: throw missingView(R.id.ivBack)
        val llPublishTime = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.llPublishTime)
            ?: throw missingView(R.id.llPublishTime)
        val llReissueTime = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.llReissueTime)
            ?: throw missingView(R.id.llReissueTime)
        val llStatus = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.llStatus)
            ?: throw missingView(R.id.llStatus)
        val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvTitle)
            ?: throw missingView(R.id.tvTitle)
        val tvSubjectTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvSubjectTitle)
            ?: throw missingView(R.id.tvSubjectTitle)
        val tvAppeal = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvAppeal)
            ?: throw missingView(R.id.tvAppeal)
        val tvMoney = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvMoney)
            ?: throw missingView(R.id.tvMoney)
        val tvPrizeStatus = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvPrizeStatus)
            ?: throw missingView(R.id.tvPrizeStatus)
        val tvPublishTime = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvPublishTime)
            ?: throw missingView(R.id.tvPublishTime)
        val tvReissueTime = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvReissueTime)
            ?: throw missingView(R.id.tvReissueTime)
        val tvStatus = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvStatus)
            ?: throw missingView(R.id.tvStatus)

        // The root cast throws ClassCastException if the layout's root is not a LinearLayout, and
        // the arguments must follow the constructor's order.
        binding = ActivityIncomeItemDetailBinding(
            rootView as LinearLayout, ivBack, llPublishTime, llReissueTime, llStatus,
            tvTitle, tvSubjectTitle, tvAppeal, tvMoney, tvPrizeStatus, tvPublishTime, tvReissueTime, tvStatus
        )

        setContentView(binding.root)

        flag = intent?.getIntExtra("key_flag", 1) ?: 1


        // Null when the extra is absent, which leaves bindBillDetail with nothing to draw.
        val billDetail = intent?.getParcelableExtra<UserBillDetailItemContentBean>("key_data")

        this.billDetail = billDetail

        binding.ivBack.setOnClickListener(DispatchingClickListener(this, 10))

        binding.tvAppeal.setOnClickListener(ClickDispatcher9(this, 12))

        // Runs for each value emitted while the activity is at least started, and ignores the
        // value itself. Setting rewardStatus to "1" before rebinding hides the appeal button and
        // switches the amount to the black colour.
        viewModel.appealResult.observe(this) {

            SourceBuffers.showToast(getString(R.string.appealSentSuc))

            this.billDetail?.appealStatus = 1

            this.billDetail?.rewardStatus ="1"


            this.bindBillDetail()

            // Posts a new event on the shared holder so that its other observers can react to the
            // appeal.
            CommunityViewModel.Holder.INSTANCE.retryEvent.value = ActionEvent(true)
        }

        // Runs after flag and billDetail are set, because the visibility rules read both.
        bindBillDetail()

    }


    companion object {

        // 确认后弹出申诉理由输入框，提交申诉
        @JvmStatic
        fun showAppealConfirmDialog(activity: IncomeItemDetailActivity) {
            // Once the user confirms, an input dialog opens. Its save sends one appeal with the
            // whole text and the bill's rewardDetailId, which may be null.
            AppealConfirmDialog(activity) {

                InputDialog(null) { content ->

                        activity.viewModel.handleBillAppeal(activity.billDetail?.rewardDetailId.orEmpty(),content)
                }.also {


                    // The input dialog is a fragment dialog shown through the activity's support
                    // fragment manager under this tag.
                    it.show(activity.supportFragmentManager,"PrizeAppealApplyDialog")

                }

            }.show()
        }
    }

}
