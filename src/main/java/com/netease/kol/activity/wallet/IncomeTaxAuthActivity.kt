/*
 * Shows the income-tax authorization screen: it binds the layout, fills the authorization text
 * from the view model's detail LiveData, and sends an authorization request (type 2) when the
 * action text is tapped. A successful result, or an is_finish_auth extra of true, shows the action
 * as authorized and dims it. The detail query is started only after both observers are registered.
 */
package com.netease.kol.activity.wallet

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.wallet.IncomeCenterVM
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.ActivityIncomeTaxAuthBinding
import com.netease.ntunisdk.ngplugin.common.SourceBuffers

//个税授权
class IncomeTaxAuthActivity : BaseGlobalActivity() {

    val viewModel: IncomeCenterVM by viewModels()
    lateinit var mBinding: ActivityIncomeTaxAuthBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout's views by hand, failing on the first one that is missing
        val root = layoutInflater.inflate(R.layout.activity_income_tax_auth, null, false)
        // Returns Nothing, so each elvis below type-checks as the non-null view; the message names
        // the missing ID's resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // This ID comes from com.netease.mpay.R, not the app's own R.
        val ivBack = ViewBindings.findChildViewById<ImageView>(root, com.netease.mpay.R.id.ivBack)
            ?: missingView(com.netease.mpay.R.id.ivBack)
        val tvAuthDesc = ViewBindings.findChildViewById<TextView>(root, R.id.tvAuthDesc)
            ?: missingView(R.id.tvAuthDesc)
        ViewBindings.findChildViewById<TextView>(root, R.id.tvAuthTip)
            ?: missingView(R.id.tvAuthTip)
        val tvTaxDesc = ViewBindings.findChildViewById<TextView>(root, R.id.tvTaxDesc)
            ?: missingView(R.id.tvTaxDesc)
        val tvAuthDate = ViewBindings.findChildViewById<TextView>(root, R.id.tvAuthDate)
            ?: missingView(R.id.tvAuthDate)
        val tvUserName = ViewBindings.findChildViewById<TextView>(root, R.id.tvUserName)
            ?: missingView(R.id.tvUserName)
        val tvAuthAction = ViewBindings.findChildViewById<TextView>(root, R.id.tvAuthAction)
            ?: missingView(R.id.tvAuthAction)
        // Casting assumes the layout root is a LinearLayout; any other root throws
        // ClassCastException.
        val layout = root as LinearLayout
        mBinding = ActivityIncomeTaxAuthBinding(
            layout, ivBack, tvAuthDesc, tvTaxDesc, tvAuthDate, tvUserName, tvAuthAction
        )
        setContentView(layout)

        // A missing extra counts as not yet authorized.
        val isFinishAuth = intent.getBooleanExtra("is_finish_auth", false)
        mBinding.ivBack.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.tvAuthAction.setOnClickListener{
            // Uses the same type 2 as the detail query below; the other three arguments are left
            // null.
            viewModel.userAuthNameOrTax(2, null, null, null)
        }

        viewModel.userAccreditDetail.observe(this) {
            // With no stored start date, the current time formatted by SourceBuffers.formatDate is
            // used instead.
            val startDate = if (it.taxAccreditStartDate.isNullOrEmpty()) {
                SourceBuffers.formatDate(System.currentTimeMillis())
            } else {
                it.taxAccreditStartDate
            }
            // Expects year-month-day separated by "-"; any missing part becomes an empty string.
            val splitList = startDate.split("-")
            val year = splitList.elementAtOrElse(0){""}
            val month = splitList.elementAtOrElse(1){""}
            val day = splitList.elementAtOrElse(2){""}
            // Html.fromHtml with flag 0 renders the <u> tags, so the name and ID card are
            // underlined.
            mBinding.tvAuthDesc.text = Html.fromHtml(
                getString(
                    R.string.income_set_tip1, "<u> ${
                        it.realName
                    } </u>", "<u> ${it.idCard} </u>"
                ), 0
            )
            // The period ends two years after the start year, on the same month and day;
            // year.toInt() throws if the year part is empty or not numeric.
            mBinding.tvTaxDesc.text = Html.fromHtml(getString(
                R.string.income_set_tip5,
                "<u> $year </u>",
                "<u> $month </u>",
                "<u> $day </u>",
                "<u> ${year.toInt() + 2} </u>",
                "<u> $month </u>",
                "<u> $day </u>")
                , 0)
            mBinding.tvUserName.text = getString(R.string.user_name_text, it.realName)
            mBinding.tvAuthDate.text = getString(R.string.user_auth_date, year, month, day)
        }

        // Any emission marks the action as done; the emitted value is not read.
        viewModel.userAuthResult.observe(this) {
            mBinding.tvAuthAction.text = getString(R.string.str_wallet_authorized)
            mBinding.tvAuthAction.alpha = 0.3f
            showToast(getString(R.string.str_wallet_auth_tax_tip))
        }

        // needShowActual is false when the screen opens already authorized.
        viewModel.queryUserAuthDetail(
            2,
            needShowActual = !isFinishAuth
        )

        // Shows the same authorized look the result observer applies, without waiting for a
        // request.
        if(isFinishAuth){
            mBinding.tvAuthAction.text = getString(R.string.str_wallet_authorized)
            mBinding.tvAuthAction.alpha = 0.3f
        }

    }
}
