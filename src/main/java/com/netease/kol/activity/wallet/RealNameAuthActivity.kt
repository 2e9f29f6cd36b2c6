/*
 * Shows a real-name form with two text fields and uses IncomeCenterVM to check whether the user
 * already has a name and ID on record; if not, the form can be submitted. onCreate builds the
 * binding by hand, adds input filters, text watchers and click handlers, and registers two
 * LiveData observers before it starts the detail query. When a stored name and ID arrive, the form
 * is filled in and locked. When an auth result arrives, the form is locked, user info is fetched
 * again and the screen closes. updateSubmitState only changes how bright the submit view is.
 */
package com.netease.kol.activity.wallet

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.wallet.IncomeCenterVM
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.policy.ShuYiLog
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher3
import com.netease.ntunisdk.ngplugin.common.ClickHandler5
import com.netease.ntunisdk.ngplugin.common.FormLayoutBinding
import com.netease.ntunisdk.ngplugin.common.RealNameTextWatcher
import com.netease.ntunisdk.ngplugin.common.SpaceInputFilter

class RealNameAuthActivity : BaseGlobalActivity() {

    val viewModel: IncomeCenterVM by viewModels()

    lateinit var mBinding: FormLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.layout_real_name_auth_activity, null, false)
        // Id of the child view being looked up, reported if it is missing from the layout
        var missingId = 0
        // Each lookup sets missingId first. If a child view is missing, the run block returns null
        // and the elvis below names that exact id. For example, if submit_view is absent, the
        // message names submit_view.
        mBinding = run {
            missingId = R.id.id_01d0
            val etRealName = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run null
            missingId = R.id.id_01dd
            val etIDCard = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run null
            missingId = com.netease.mpay.R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.text_view2_0a68
            val hintText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.submit_view
            val tvSubmit = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            // The root view is cast to LinearLayout, so the layout's root must be one.
            FormLayoutBinding(view as LinearLayout, etRealName, etIDCard, ivBack, hintText, tvSubmit)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // The content view is set only after every required child has been found.
        setContentView(view)

        mBinding.iconView.setOnClickListener(ClickDispatcher3(this, 12))
        // Each field gets its own SpaceInputFilter and its own RealNameTextWatcher instance.
        mBinding.emailInput.filters = arrayOf<InputFilter>(SpaceInputFilter())
        mBinding.emailInput.addTextChangedListener(RealNameTextWatcher(this))

        mBinding.codeInput.filters = arrayOf<InputFilter>(SpaceInputFilter())
        mBinding.codeInput.addTextChangedListener(RealNameTextWatcher(this))

        mBinding.submitText.setOnClickListener(ClickHandler5(this, 13))

        // Stored data is shown only when both name and ID are non-empty. A partial record leaves
        // the form editable.
        viewModel.userAccreditDetail.observe(this) {
            if (!it.realName.isNullOrEmpty() && !it.idCard.isNullOrEmpty()) {
                mBinding.apply {
                    emailInput.setText(it.realName)
                    codeInput.setText(it.idCard)

                    emailInput.isEnabled = false
                    codeInput.isEnabled = false
                    // Hiding submit and disabling both fields keeps a record that is already on
                    // file from being sent again.
                    submitText.visibility = View.GONE

                    hintText.setTextColor(ContextCompat.getColor(this@RealNameAuthActivity, R.color.gray_99))
                    emailInput.setTextColor(ContextCompat.getColor(this@RealNameAuthActivity, R.color.gray_99))
                    codeInput.setTextColor(ContextCompat.getColor(this@RealNameAuthActivity, R.color.gray_99))
                }
            }
        }

        // Any emission, whatever its value, triggers the same steps: fetch user info again, lock
        // the form, log, show the toast and finish. The emitted value itself is never read.
        viewModel.userAuthResult.observe(this) {
            viewModel.getUserInfo()
            mBinding.submitText.visibility = View.GONE
            mBinding.emailInput.isEnabled = false
            mBinding.codeInput.isEnabled = false

            // The ID is read after the fields are disabled but before finish, while its text is
            // still in the view.
            val idCard = mBinding.codeInput.text.toString()
            if (idCard.isNotEmpty()) {
                ShuYiLog.logRealNameAuthEvent(idCard)
            }

            showToast(getString(R.string.string_0ad9))
            finish()
        }

        // The query runs only after both observers are registered.
        viewModel.queryUserAuthDetail(DEFAULT_TYPE, false)
    }

    companion object {

        private const val DEFAULT_TYPE = 0

        @JvmStatic
        fun updateSubmitState(activity: RealNameAuthActivity) {
            activity.mBinding.apply {
                val name = emailInput.text.toString()
                val idCard = codeInput.text.toString()
                submitText.alpha = if (name.isNotEmpty() && idCard.isNotEmpty()) {
                    1.0f
                } else {
                    0.3f
                }
            }
        }

    }

}
