/*
 * Shows a list of the user's third-party works, each with a cover, a title and a creation time,
 * and lets the user pick one of them. The choice is stored in each item's hasSelect flag.
 * lastSelectedPos records which row holds that flag. It is updated when a row that is already
 * selected is bound, and again when a row is clicked. A click clears the old row's flag and sets
 * the flag on the clicked item. It then reports the clicked item through itemListener and
 * refreshes both rows so they redraw from their flags.
 */
package com.netease.kol.adapter.worksinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemSingleAsyncProductPickBinding
import com.netease.kol.util.DateUtil
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.UserThirdWorksItemBean

class ItemSingleAsyncProductAdapter constructor(val itemListener: (UserThirdWorksItemBean) -> Unit) :
    BaseAdapter<UserThirdWorksItemBean>() {

    /**
     * Holds the adapter position of the selected row, or -1 when no row is selected. The click
     * handler reads it to find which row to clear.
     */
    private var lastSelectedPos = -1

    class ItemSingleAsyncProductVH(val binding: ItemSingleAsyncProductPickBinding) : BaseVH(binding, binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSingleAsyncProductVH {
        return ItemSingleAsyncProductVH(
            ItemSingleAsyncProductPickBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        (holder as ItemSingleAsyncProductVH).apply {
            val data = this@ItemSingleAsyncProductAdapter.dataList[position]
            binding.root.resources.apply {
                // A missing cover is passed to Glide as an empty string, not as null.
                binding.ivIcon.loadWithGlide(data.cover ?: "")
                binding.tvWorkTitle.text =
                    if (data.title.isNullOrEmpty()) getString(R.string.str_work_list_no_title) else data.title
                // The hasSelect flag drives both the check mark and the row's selected state, so a
                // reused holder always shows the state of its current item.
                binding.ivPick.visibility = if (data.hasSelect) View.VISIBLE else View.GONE
                binding.llRoot.isSelected = data.hasSelect
                // A null createTime leaves the date part of the create_from text empty.
                binding.tvCreateTime.text = this.getString(R.string.create_from,
                    data.createTime?.let { DateUtil.stampToDate(it) } ?: "")

                // Records an item that arrived already selected, so the first click on another row
                // can clear it.
                if (data.hasSelect) {
                    lastSelectedPos = adapterPosition
                }

                binding.root.setOnClickListener {
                    // -1 means nothing has been selected yet
                    if (lastSelectedPos != -1) {
                        // notifyItemChanged rebinds the old row, which then hides its check mark
                        // because its flag is now false.
                        dataList[lastSelectedPos].hasSelect = false
                        this@ItemSingleAsyncProductAdapter.notifyItemChanged(lastSelectedPos)
                    }
                    data.hasSelect = true
                    // For example, with row 2 selected, a click on row 5 clears row 2 and
                    // refreshes it. It then marks row 5, stores 5 here, reports row 5's item and
                    // refreshes row 5.
                    lastSelectedPos = holder.adapterPosition
                    itemListener.invoke(data)
                    this@ItemSingleAsyncProductAdapter.notifyItemChanged(position)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return getDataCount()
    }
}
