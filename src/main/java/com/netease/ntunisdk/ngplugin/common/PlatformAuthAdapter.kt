/*
 * Grid list adapter that shows two kinds of row from one list of UserThirdAuthPlatformInfo:
 * platform tiles with a name and icon, and hint headers. getItemViewType picks the kind from
 * hintTitle, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it.
 * Tapping a tile hands its item to actionListener.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.netease.kol.vo.UserThirdAuthPlatformInfo

class PlatformAuthAdapter(
    val actionListener: ItemClickListener,
) :
    BaseListAdapter<UserThirdAuthPlatformInfo>() {
    private val itemViewType = 100
    private val hintViewType = 101

    /**
     * A row with a null or empty hintTitle is a platform tile; any text makes it a header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].hintTitle.isNullOrEmpty()) {
            itemViewType
        } else {
            hintViewType
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        when (holder) {
            is PlatformViewHolder -> {
                with(holder.binding) {
                    val data = items[position]
                    // A missing name or icon falls back to an empty string.
                    tvName.text = data.partnerName ?: ""
                    ivAvatar.loadImageNoTransform(data.partnerIcon ?: "")
                    llInfo.setOnClickListener {
                        actionListener.onItemClick(data)
                    }
                }
            }

            is HintViewHolder -> {
                with(holder.binding) {
                    // The cast requires the RecyclerView to use a GridLayoutManager; marginTop
                    // sets the space above each header.
                    hintText.text = items[position].hintTitle
                    (hintText.layoutParams as GridLayoutManager.LayoutParams).topMargin =
                        items[position].marginTop
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseVH {
        // Any view type other than itemViewType gets the header layout.
        if (viewType == itemViewType) {
            return PlatformViewHolder(
                RoundImageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return HintViewHolder(
                ItemHintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    class PlatformViewHolder(val binding: RoundImageItemBinding) :
        BaseVH(binding, binding.root)

    class HintViewHolder(val binding: ItemHintBinding) : BaseVH(binding, binding.root)

    interface ItemClickListener {
        fun onItemClick(data: UserThirdAuthPlatformInfo)
    }
}
