/*
 * Shows account-verification rows whose status labels switch to a grey "verified" style when the
 * income-center view model reports the matching flag. onCreate inflates the layout, resolves every
 * required view or throws, attaches click listeners and subscribes to the view model's accredit
 * list. onResume then asks for a fresh query each time the screen becomes visible, and the
 * observer updates the labels from that result.
 */
package com.netease.kol.activity.wallet

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.wallet.IncomeCenterVM
import com.netease.kol.vo.wallet.UserAccreditList
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ActionClickListener
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher12
import com.netease.ntunisdk.ngplugin.common.ClickRouter
import com.netease.ntunisdk.ngplugin.common.IconTitleBinding
import com.netease.ntunisdk.ngplugin.common.OnClickHandler

class BindPayMethodActivity : BaseGlobalActivity() {

    companion object{
        /**
         * Declared as an extension on the activity so getString and ContextCompat.getColor resolve
         * against it as the context.
         */
        private fun BindPayMethodActivity.applyVerifiedStyle(view: TextView) {
            view.text = getString(R.string.verified)
            view.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        }

    }
    private val viewModel by viewModels<IncomeCenterVM>()
    private lateinit var binding: IconTitleBinding
    var accreditList: UserAccreditList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_bind_pay_method, null, false)

        // Look up every required view; the first one missing is reported by its resource name
        var missingId = com.netease.mpay.R.id.ivBack
        val found = run {
            val ivBack = ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@run null
            missingId = R.id.llAuth
            // The three row layouts are only checked for presence; their views are not kept.
            ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@run null
            missingId = R.id.llBankCard
            ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@run null
            missingId = R.id.llName
            ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@run null
            missingId = R.id.tvAuthStatus
            val tvAuthStatus = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run null
            missingId = R.id.tvCardStatus
            val tvCardStatus = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run null
            missingId = R.id.tvNameStatus
            val tvNameStatus = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run null
            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            IconTitleBinding(root as LinearLayout, ivBack, tvAuthStatus, tvCardStatus, tvNameStatus)
        }
        if (found == null) {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
        }
        binding = found
        setContentView(root as LinearLayout)

        // Each view gets a listener built from this activity and an integer code.
        binding.icon.setOnClickListener(ClickDispatcher12(this, 10))
        binding.button.setOnClickListener(ActionClickListener(this, 9))
        binding.message.setOnClickListener(OnClickHandler(this, 10))
        binding.title.setOnClickListener(ClickRouter(this, 7))

        // Tied to the activity lifecycle; a null or false flag leaves its label unchanged, and
        // nothing here restores an unverified label once styled.
        viewModel.userAccreditList.observe(this) { userAccreditList: UserAccreditList ->
            accreditList = userAccreditList
            if (userAccreditList.hasAutonym == true) {
                applyVerifiedStyle(binding.button)
            }
            if (userAccreditList.hasBindBank == true) {
                applyVerifiedStyle(binding.message)
            }
            if (userAccreditList.hasTaxAccredit == true) {
                applyVerifiedStyle(binding.title)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The result arrives through the observer registered in onCreate, so labels refresh
        // whenever the activity resumes.
        viewModel.queryUserAccreditList()
    }


}
