/*
 * Shows recommended groups as rows with an icon, a name, a description and an action label whose
 * text and style depend on the group's status. onCreateViewHolder inflates the row and collects
 * four child views into an ItemBinding3 stored on the holder. onBindViewHolder reads the item at
 * the position and fills those views. Tapping the action label passes the item and its position to
 * the onItemClick callback supplied at construction.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.group.GroupRecItemBean
import com.netease.kolcommon.ext.dpToPx

class GroupRecAdapter(@JvmField val onItemClick: BinaryFunction<GroupRecItemBean, Int, Unit>) :
    BaseListAdapter<GroupRecItemBean>() {

    class GroupRecViewHolder(@JvmField val binding: ItemBinding3) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_group_rec_adapter, parent, false)
        /**
         * Each lookup first stores its id in missingId, so the thrown exception names the view
         * that was not found.
         */
        var missingId = R.id.iv_avatar
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_avatar)
        if (image != null) {
            missingId = R.id.tvApply
            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tvApply)
            if (titleText != null) {
                missingId = R.id.subtitle_text_0a19
                val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_text_0a19)
                if (subtitleText != null) {
                    missingId = R.id.message_text
                    val detailText = ViewBindings.findChildViewById<TextView>(view, R.id.message_text)
                    if (detailText != null) {
                        val root = view as ConstraintLayout
                        val binding = ItemBinding3(root, image, titleText, subtitleText, detailText)
                        return GroupRecViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder as GroupRecViewHolder
        val binding = holder.binding
        val context = binding.root.context
        val item = items[position]
        // A null groupIcon is passed as an empty string, together with 12 dp converted to pixels
        // and the default group avatar resource.
        ImageLoader.loadRoundedImageWithPlaceholder(binding.image,
            item.groupIcon ?: "",
            dpToPx(12f).toInt(),
            R.mipmap.ic_group_default_avatar
        )
        binding.detailText.text = item.groupName
        // Null or empty descriptions fall back to a fixed string resource.
        val desc = if (item.description.isNullOrEmpty())
            context.getString(R.string.string_072a)
        else
            item.description
        binding.subtitleText.text = desc

        // Only status 0 selects the first label text, color and background. Every other status,
        // including unexpected values, gets the second set.
        val isPublishSquare = item.status == 0

        val titleText = binding.titleText
        if (isPublishSquare) {
            titleText.text = context.getString(R.string.title_text_text_0677)
            titleText.setTextColor(ContextCompat.getColor(context, R.color.title_text_color))
            titleText.setBackgroundResource(R.drawable.title_text_bg)
        } else {
            titleText.text = context.getString(R.string.title_text_text_0703)
            titleText.setTextColor(ContextCompat.getColor(context, R.color.container_color))
            titleText.setBackgroundResource(R.drawable.title_text_bg_009c)
        }

        // The listener captures the item and position from this bind. Each later bind of the
        // holder replaces it with a new listener.
        titleText.setOnClickListener {
            onItemClick.invoke(item, position)
        }

    }
}
