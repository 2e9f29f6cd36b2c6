/*
 * Builds the dialog's content in onCreate by inflating its layout and looking up four child views
 * by ID, throwing when any lookup fails. The views are filled from platformInfo, and the window is
 * sized before the buttons are wired.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.R
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.PlatformInfoBean
import com.netease.kolcommon.ext.dpToPx

/**
 * 第三方授权信息到期界面
 */
class ExpireTipDialog (
    context: BaseGlobalActivity,
    val platformInfo: PlatformInfoBean,
    val onAuthResult: (PlatformInfoBean) -> Unit
): BaseMessageDialog(context){
    /**
     * Assigned only once all four views are found in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: IconTextsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_third_auth_expire_tip, null, false)
        // missingId is updated before each lookup, so when a lookup returns null it holds the ID
        // of the view that failed.
        var missingId = R.id.ivIcon
        val ivIcon = ViewBindings.findChildViewById<ImageView>(root, missingId)
        if (ivIcon != null) {
            missingId = R.id.tvAuthAgain
            val tvAuthAgain = ViewBindings.findChildViewById<TextView>(root, missingId)
            if (tvAuthAgain != null) {
                missingId = R.id.tvCancel
                val tvCancel = ViewBindings.findChildViewById<TextView>(root, missingId)
                if (tvCancel != null) {
                    missingId = R.id.tvName
                    val tvName = ViewBindings.findChildViewById<TextView>(root, missingId)
                    if (tvName != null) {
                        // The root is cast to LinearLayout, so a layout with any other root type
                        // fails here with ClassCastException.
                        mBinding = IconTextsBinding(root as LinearLayout, ivIcon, tvAuthAgain, tvCancel, tvName)
                        // Width is fixed at 310 dp converted to pixels, while height follows the
                        // content.
                        val width = 310f.dpToPx().toInt()
                        setContentView(mBinding.root, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
                        // A null partnerIcon reaches the loader as an empty string.
                        ImageLoader.loadDefaultPortrait(mBinding.ivIcon, platformInfo.partnerIcon ?: "")
                        mBinding.tvName.text = platformInfo.nickName
                        // The re-authorize button dismisses the dialog and passes platformInfo to
                        // onAuthResult. The cancel button only dismisses the dialog.
                        mBinding.tvAuthAgain.setOnClickListener {
                            dismiss()
                            onAuthResult(platformInfo)
                        }
                        mBinding.tvCancel.setOnClickListener {
                            dismiss()
                        }
                        // Reaching this return is the only successful exit; falling out of the
                        // nested checks means some view was missing.
                        return
                    }
                }
            }
        }
        // Reports the resource name of the first missing view; if ivIcon and tvAuthAgain were
        // found but tvCancel was not, the message names tvCancel.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
