/*
 * Shows a 310 dp wide message dialog asking the user to subscribe through a WeChat mini program,
 * with subscribeType choosing both the title and the button's action. Type 100 opens an
 * activity-detail page of the mini program carrying taskId; every other type opens the subscribe
 * page with argument 3. The view and binding are built in onCreate, and a tap on either the
 * subscribe text or the close icon dismisses the dialog.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.DialogWxMiniSubscribeBinding
import com.netease.ntunisdk.ngplugin.common.WxMiniProgramLauncher
import com.netease.kol.ext.onClick

/**
 * taskId only matters for type 100, where null becomes 0 in the query.
 */
class WxMiniSubscriptionDialog(
    context: FragmentActivity,
    private val subscribeType: Int,
    private val taskId: Long?,
) : BaseMessageDialog(context) {

    private lateinit var binding: DialogWxMiniSubscribeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent; the size is supplied by setContentView below.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_wx_mini_subscription_dialog, null, false)
        val ivClose = ViewBindings.findChildViewById<ImageView>(root, R.id.ivClose)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivClose))
        val tvSubscribe = ViewBindings.findChildViewById<TextView>(root, R.id.title_text_0ae9)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title_text_0ae9))
        ViewBindings.findChildViewById<TextView>(root, R.id.id_0b07)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.id_0b07))
        val tvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTitle))
        binding = DialogWxMiniSubscribeBinding(root as ConstraintLayout, ivClose, tvSubscribe, tvTitle)
        // 310 dp is converted to pixels for the width, and the height wraps the content.
        setContentView(root, ViewGroup.LayoutParams(310f.dpToPx().toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
        binding.ivClose.onClick {
            dismiss()
        }
        // Only 100 and 101 get a title; any other value leaves it empty.
        binding.tvTitle.text = when (subscribeType) {
            100 -> context.getString(R.string.subscribe_wx_mini_to_join)
            101 -> context.getString(R.string.subscribe_wx_mini_stage)

            else -> ""
        }

        binding.tvSubscribe.onClick {
            when (subscribeType) {
                100 -> {
                    val activityPath = "pages/inside/activityDetail/activityDetail"
                    // The query carries taskId or 0, plus fixed subscribePage and origin values.
                    WxMiniProgramLauncher.launchMiniProgram(context, "$activityPath?taskId=${taskId ?: 0}&subscribePage=4&origin=1")
                }

                else -> {
                    // Reached by 101 and by any value other than 100.
                    WxMiniProgramLauncher.openSubscribePage(context, 3)
                }
            }
            // Dismisses after either launch, without waiting for a result.
            dismiss()
        }
    }
}
