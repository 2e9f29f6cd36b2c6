/*
 * Renders a list of platform description entries in one of two styles, picked once by isDetailed.
 * One style is a plain row of linked text; the other is a detailed row with an optional platform
 * name, the description and a copy button. onCreateViewHolder ignores viewType and checks
 * isDetailed, so every row in one adapter uses the same layout, and onBindViewHolder branches on
 * the holder type it gets back.
 */
package com.netease.kol.adapter.applypaper

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.PlatformConfigDesc
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.DetailBinding
import com.netease.ntunisdk.ngplugin.common.DualTextBinding
import com.netease.ntunisdk.ngplugin.common.EmojiLinkHelper
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.show

class TaskDetailTextContentAdapter(val isDetailed: Boolean) :
    BaseListAdapter<PlatformConfigDesc>() {

    class TextContentViewHolder(val binding: DualTextBinding) : BaseVH(binding)
    class DetailViewHolder(val binding: DetailBinding) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (isDetailed) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_task_detail_text_content_adapter, parent, false)
            // missingId follows each lookup, so the exception names the first absent view among
            // icon_view, tv_platform, second_text and view_space_top.
            var missingId = R.id.icon_view
            val ivCopy = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_view)
            if (ivCopy != null) {
                missingId = R.id.tv_platform
                val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_platform)
                if (firstText != null) {
                    missingId = R.id.second_text
                    val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.second_text)
                    if (secondText != null) {
                        missingId = R.id.view_space_top
                        val viewSpaceTop = ViewBindings.findChildViewById<View>(view, R.id.view_space_top)
                        if (viewSpaceTop != null) {
                            val detailBinding = DetailBinding(viewSpaceTop, ivCopy, firstText, secondText, view as ConstraintLayout)
                            return DetailViewHolder(detailBinding)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_task_detail_text_content_adapter_0202, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            // The plain layout's root is itself the TextView, so it fills both slots of
            // DualTextBinding.
            val textView = view as TextView
            val binding = DualTextBinding(textView, textView)
            return TextContentViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val bean = items[position]
        if (holder is TextContentViewHolder) {
            // A null description becomes an empty string before buildLinkedText turns it into
            // linked text.
            holder.binding.secondText.text =
                EmojiLinkHelper.buildLinkedText(
                    20,
                    bean.detailDesc ?: "",
                    true
                )
            // Without LinkMovementMethod the link spans would be drawn but would not react to
            // taps.
            holder.binding.secondText.movementMethod = LinkMovementMethod.getInstance()
        } else if (holder is DetailViewHolder) {
            holder.binding.apply {
                // Only the first row shows the top spacer, so the gap appears once above the list.
                viewSpaceTop.visibility = if (position == 0) View.VISIBLE else View.GONE
                // A null or empty platform name hides the name line rather than leaving a blank
                // one.
                if (bean.platformName.isNullOrEmpty()) {
                    firstText.hide()
                } else {
                    firstText.show()
                    firstText.text = bean.platformName
                }
                secondText.text = bean.detailDesc
                // Copies the description held at bind time; a null description copies nothing.
                ivCopy.setOnClick {
                    bean.detailDesc?.let { TextClipboardUtils.copyToClipboard(ivCopy.context, it) }
                }
            }
        }
    }
}
