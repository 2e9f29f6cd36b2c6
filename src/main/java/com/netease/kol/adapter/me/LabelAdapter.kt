package com.netease.kol.adapter.me

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.netease.mpay.R
import com.netease.kol.view.FlowLayout
import com.netease.kol.vo.UserNewThreeTags
import com.netease.kolcommon.ext.dpToPx
import com.netease.kol.util.AppUtils
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * Feeds a flow layout with one label view per tag. When showMore is set, the last tag's slot is
 * drawn as a "more" control instead of its own name, and only that view reacts to clicks.
 */
class LabelAdapter(
    val tags: List<UserNewThreeTags>,
    val showMore: Boolean,
    val onMoreClick: () -> Unit,
) : FlowLayout.Adapter2() {


    override fun getCount(): Int {
        return tags.size
    }

    override fun createView(parent: ViewGroup, position: Int, flowLayout: Context): View {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.label_view, parent, false)
        // Clicks are wired on every label, but only the last one acts, and only while showMore is
        // true.
        view.setOnClick {
            if (position == tags.size - 1 && showMore) {
                onMoreClick()
            }
        }
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)!!

        // With showMore, the final tag's name is never shown. For example, three tags give two
        // names plus a "+" circle. A single tag gives only the padded "more" label with a rounded
        // background.
        if (position == tags.size - 1 && showMore) {
            if (tags.size == 1) {
                tvLabel.setPadding(
                    dpToPx(4f).toInt(),
                    dpToPx(3f).toInt(),
                    dpToPx(7f).toInt(),
                    dpToPx(3f).toInt()
                )
                tvLabel.text = AppUtils.getString(R.string.more_label)
                tvLabel.setBackgroundResource(R.drawable.tag_radius_bg)
            } else {
                // The "+" branch sets no padding, so the layout's own padding applies.
                tvLabel.text = "+"
                tvLabel.setBackgroundResource(R.drawable.tag_bg_circle)
            }

        } else {
            tvLabel.setPadding(
                dpToPx(8f).toInt(),
                dpToPx(3f).toInt(),
                dpToPx(8f).toInt(),
                dpToPx(3f).toInt()
            )
            tvLabel.setBackgroundResource(R.drawable.choose_countgame_bg)
            tvLabel.text = tags[position].name
        }
        return view
    }
}
