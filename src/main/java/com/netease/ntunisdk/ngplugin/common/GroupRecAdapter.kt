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
        /**
         * missingId is set before each lookup, so the thrown message names the first absent view.
         */
        val view = LayoutInflater.from(parent.context).inflate(2131558812, parent, false)
        var missingId = 2131362501
        val image = ViewBindings.findChildViewById<ImageView>(view, 2131362501)
        if (image != null) {
            missingId = 2131364226
            val titleText = ViewBindings.findChildViewById<TextView>(view, 2131364226)
            if (titleText != null) {
                missingId = 2131364377
                val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131364377)
                if (subtitleText != null) {
                    missingId = 2131364379
                    val detailText = ViewBindings.findChildViewById<TextView>(view, 2131364379)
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
        // The cast fails for holders not created by this adapter.
        holder as GroupRecViewHolder
        val b = holder.binding
        val context = b.root.context
        val item = items[position]
        // A null icon is passed on as an empty string; corners are rounded by 12dp converted to
        // pixels.
        ImageLoader.loadRoundedImageWithPlaceholder(b.image,
            item.groupIcon ?: "",
            dpToPx(12f).toInt(),
            2131689697
        )
        b.detailText.text = item.groupName
        // A null or empty description falls back to a fixed string resource.
        val desc = if (item.description.isNullOrEmpty())
            context.getString(2131887914)
        else
            item.description
        b.subtitleText.text = desc

        // Status 0 selects the first text, colour and background; every other status value selects
        // the second set.
        val isPublishSquare = item.status == 0

        val titleText = b.titleText
        if (isPublishSquare) {
            titleText.text = context.getString(2131887735)
            titleText.setTextColor(ContextCompat.getColor(context, 2131099935))
            titleText.setBackgroundResource(2131230875)
        } else {
            titleText.text = context.getString(2131887875)
            titleText.setTextColor(ContextCompat.getColor(context, 2131100964))
            titleText.setBackgroundResource(2131230876)
        }

        // The click reports the item and position captured during this bind.
        titleText.setOnClickListener {
            onItemClick.invoke(item, position)
        }

    }
}
