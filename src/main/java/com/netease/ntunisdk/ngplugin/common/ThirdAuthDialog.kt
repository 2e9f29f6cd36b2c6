/*
 * Bottom-sheet dialog that builds its view binding by hand and fills the icon, title and hint from
 * fragment arguments and the matching platform entry. It also registers an activity-result
 * launcher. A RESULT_OK from that activity posts an EventWorkShowRefresh with the partner code on
 * the default EventBus and closes the dialog. onCreateView must succeed before onViewCreated,
 * since binding is lateinit and set only there.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.EventWorkShowRefresh
import com.netease.kolcommon.ext.dpToPx
import org.greenrobot.eventbus.EventBus

class ThirdAuthDialog : FullHeightBottomSheetFragment() {
    lateinit var binding: ThirdAuthBinding
    var pltName: String? = ""
    var partnerCode: String? = ""
    var fromWhere: String? = null
    var needAuthorization = false
    /**
     * Registered as a property initializer, so it runs at construction, which the Activity Result
     * API requires before the fragment is created. A non-OK result is ignored and the dialog stays
     * open.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(EventWorkShowRefresh(ThirdAuthDialog::class.java.simpleName, partnerCode))
            dismissAllowingStateLoss()
        }
    }
    var fromApplyPaper: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.layout_third_auth_dialog, container, false)
        // missingId holds the ID of the lookup in progress, so the exception names the first
        // absent view. Lookups run in order: close, icon, auth button, hint, title.
        var missingId = com.netease.mpay.R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (ivClose != null) {
            missingId = com.netease.mpay.R.id.ivIcon
            val ivIcon = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (ivIcon != null) {
                missingId = R.id.id_0a0d
                val btnAuth = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (btnAuth != null) {
                    missingId = com.netease.mpay.R.id.tvHint
                    val tvHint = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (tvHint != null) {
                        missingId = com.netease.mpay.R.id.tvTitle
                        val tvTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (tvTitle != null) {
                            // The inflated root is cast to LinearLayout; another root type throws
                            // ClassCastException.
                            val root = view as LinearLayout
                            binding = ThirdAuthBinding(
                                root,
                                ivClose,
                                ivIcon,
                                btnAuth,
                                tvHint,
                                tvTitle,
                            )
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without an arguments bundle these all stay null. fromApplyPaper then becomes null too,
        // which the == true checks below treat as false.
        pltName = arguments?.getString("currentPltName")
        partnerCode = arguments?.getString("currentPltCode")
        fromApplyPaper = arguments?.getBoolean("fromApplyPaper", false)
        fromWhere = arguments?.getString("from_where", null)
        val pltIcon: String? = arguments?.getString("currentPltIcon")
        // Takes the first platform whose partnerCode equals the argument; with no match,
        // needAuthorization becomes false.
        val accountParamsBean = ThirdAuthPlatformHelper.platforms.firstOrNull {
            it.partnerCode == partnerCode
        }
        needAuthorization = accountParamsBean?.needAuthorization == 1
        // A null icon argument is passed on as an empty string.
        binding.ivIcon.loadImageNoTransform(pltIcon ?: "")
        // The apply-paper flow uses a fixed title; otherwise pltName is formatted into the title
        // string.
        binding.tvTitle.text = if (fromApplyPaper == true) {
            getString(R.string.string_0bb5)
        } else {
            getString(R.string.string_08a8, pltName)
        }

        binding.ivClose.setOnClickListener { dismiss() }
        // Example: with fromApplyPaper false and the matched platform's needAuthorization equal to
        // 1, the hint is string_05b6. With no matching platform, the hint is string_085b.
        binding.tvHint.text = if (fromApplyPaper == true) {
            getString(R.string.string_0053)
        } else {
            if (needAuthorization) {
                getString(R.string.string_05b6)
            } else {
                getString(R.string.string_085b)
            }
        }
        binding.btnAuth.setOnClickListener(DispatchClickListener2(this, 11))
    }

    override fun getPeekHeight(): Int {
        return dpToPx(800f).toInt()
    }
}
