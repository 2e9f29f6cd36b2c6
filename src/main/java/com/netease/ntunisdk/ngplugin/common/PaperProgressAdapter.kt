/*
 * Lists paper progress entries as rows. onCreateViewHolder inflates the row layout and looks up
 * its four child views by ID one at a time, building a ProgressItemBinding only when every lookup
 * succeeds. onBindViewHolder then sets the ring progress and hint label, and shows either the
 * separator or the icon depending on whether the row is last.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.adapter.commonAdapter.BaseVH
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.view.RingProgressBar
import com.netease.kol.vo.PaperDetailProgress

class PaperProgressAdapter : BaseListAdapter<PaperDetailProgress>() {

    class ProgressViewHolder(val binding: ProgressItemBinding, view: ConstraintLayout):BaseVH(binding, view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_paper_progress_adapter, parent, false)
        /**
         * missingId always holds the ID being looked up at that moment, so the exception below
         * names the first child view that was not found.
         */
        var missingId = R.id.separator
        val separator = ViewBindings.findChildViewById<View>(view, R.id.separator)
        if (separator != null) {
            missingId = R.id.icon_image
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_image)
            if (iconImage != null) {
                missingId = com.netease.mpay.R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById<RingProgressBar>(view, com.netease.mpay.R.id.progress_bar)
                if (progressBar != null) {
                    missingId = R.id.label_0c10
                    val label = ViewBindings.findChildViewById<TextView>(view, R.id.label_0c10)
                    if (label != null) {
                        // The layout root is cast to ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        val layout = view as ConstraintLayout
                        val binding = ProgressItemBinding(layout, separator, iconImage, progressBar, label)
                        return ProgressViewHolder(binding, layout)
                    }
                }
            }
        }
        /**
         * Reached only when a lookup returned null; for example, if separator and icon_image exist
         * but progress_bar does not, the message names progress_bar's ID.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = (holder as ProgressViewHolder)
        val data = items[position]
        item.binding.run {
            progressBar.setProgress(data.progress.toInt())
            label.text = data.hint
            // Separator and icon are mutually exclusive: with 4 items, rows 0 to 2 show the
            // separator and hide the icon, and row 3 shows only the icon.
            separator.visibility =if (position != items.size -1 )
                View.VISIBLE
            else
                View.GONE
            iconImage.visibility = if(position == items.size -1 )
                View.VISIBLE
            else
                View.GONE
            Logger3.log("progressAdapter: pos_${position} size:${items.size}")
        }
    }

}
