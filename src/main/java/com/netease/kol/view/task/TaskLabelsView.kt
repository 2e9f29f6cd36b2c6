/*
 * Displays up to four small label icons in a row. The constructor inflates a four-icon layout into
 * itself and binds the four ImageViews by hand, failing with the name of the first one that is
 * missing. setLabels then shows one icon per list entry, in order, and picks each image from the
 * label code through setLabelImage.
 */
package com.netease.kol.view.task

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.QuadIconBinding

class TaskLabelsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: QuadIconBinding

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_task_icons_4, this, false)

        // The layout is inflated without attaching, so it must be added here to appear.
        addView(view)

        // 依次查找四个图标，缺少时报出第一个缺失的控件 ID
        var missingId = R.id.icon_first
        var iconsBinding: QuadIconBinding? = null
        val iconFirst = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_first)
        if (iconFirst != null) {
            missingId = R.id.icon_second
            val iconSecond = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_second)
            if (iconSecond != null) {
                missingId = R.id.icon_third
                val iconThird = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_third)
                if (iconThird != null) {
                    missingId = R.id.icon_fourth
                    val iconFourth = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_fourth)
                    if (iconFourth != null) {
                        // Needs the inflated root to be a LinearLayout, otherwise the cast throws.
                        iconsBinding = QuadIconBinding(view as LinearLayout, iconFirst, iconSecond, iconThird, iconFourth)
                    }
                }
            }
        }
        // missingId advances as each icon is found, so the message names the first absent ID, or
        // icon_fourth if only that one is missing.
        binding = iconsBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

    }

    /**
     * Only ever sets icons to VISIBLE and never hides them. An empty list changes nothing, entries
     * beyond the fourth are ignored, and icons past labels.size keep whatever visibility and image
     * they had.
     */
    fun setLabels(labels: List<String>) {
        if (labels.isNotEmpty()) {
            binding.iconFirst.visibility = VISIBLE
            setLabelImage(binding.iconFirst, labels[0])
        }
        if (labels.size >= 2) {
            binding.iconSecond.visibility = VISIBLE
            setLabelImage(binding.iconSecond, labels[1])
        }
        if (labels.size >= 3) {
            binding.iconThird.visibility = VISIBLE
            setLabelImage(binding.iconThird, labels[2])
        }

        if (labels.size >= 4) {
            binding.iconFourth.visibility = VISIBLE
            setLabelImage(binding.iconFourth, labels[3])
        }
    }

    companion object {
        /**
         * "1", "2" and "3" each select their own image, and any other string falls to the else
         * image. A null view is skipped.
         */
        fun setLabelImage(labelImageView: ImageView?, label: String) {
            when (label) {
                "1" -> {
                    labelImageView?.setImageResource(R.mipmap.ic_task_label_cz)
                }
                "2" -> {
                    labelImageView?.setImageResource(R.mipmap.ic_task_label_pl)
                }
                "3" -> {
                    labelImageView?.setImageResource(R.mipmap.ic_task_label_sp)
                }
                else -> {
                    labelImageView?.setImageResource(R.mipmap.ic_task_label_dp)
                }
            }
        }
    }

}
