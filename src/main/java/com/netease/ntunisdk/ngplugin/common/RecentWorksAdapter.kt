/*
 * Lists a creator's recent works followed by one trailing hint row. The item count is the data
 * size plus one when there is data, else zero. The last position gets view type 1 and a
 * HintViewHolder; the rest get type 0 and a WorkViewHolder. Work rows fill in the cover, title,
 * four counts and first task label, and hide the divider on the last data row.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.netease.kol.R
import com.netease.kol.ext.hide
import com.netease.kol.ext.show
import com.netease.kol.vo.UserThirdWorksItemBean
import com.netease.kolcommon.ext.dpToPx

class RecentWorksAdapter : BaseListAdapter<UserThirdWorksItemBean>() {
    /**
     * When true the hint text is hidden. The flag is read on each bind, so a change shows only
     * once the hint row is bound again.
     */
    var hintHidden: Boolean = false

    /**
     * With 3 works the count is 4: positions 0 to 2 are works and 3 is the hint. An empty list
     * shows no hint row either.
     */
    override fun getItemCount(): Int = if (items.size > 0) items.size + 1 else 0

    /**
     * Since positions never exceed itemCount - 1, only the last position gets type 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (itemCount > 0 && position >= itemCount - 1) 1 else 0

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        when (holder) {
            is WorkViewHolder -> {
                // Guards items[position] so it never reads past the data if the last position
                // reaches this branch.
                if (position < itemCount - 1) {
                    val item: UserThirdWorksItemBean = items[position]
                    val binding = holder.binding
                    val context = binding.root.resources
                    ImageLoader.loadRoundedImage(
                        binding.icon,
                        item.cover ?: "",
                        dpToPx(4f).toInt()
                    )
                    // Falls back to a string resource when the title is null or empty.
                    binding.labelText.text = item.title.takeIf { it.isNullOrEmpty().not() }
                        ?: context.getString(R.string.text_th2466380374)
                    binding.actionText.text = item.diggCount?.format() ?: "0"
                    binding.subtitleText.text = item.playCount?.format() ?: "0"
                    binding.valueText.text = item.commentCount?.format() ?: "0"
                    binding.hintText.text = item.shareCount?.format() ?: "0"
                    val labels = item.taskNameList
                    if (labels.isNullOrEmpty()) {
                        binding.titleText.hide()
                    } else {
                        binding.titleText.show()
                        binding.titleText.text = labels.elementAt(0)
                    }
                    binding.divider.apply {
                        // Hides the divider under the row at getDataCount() - 1 and shows it on
                        // every other row. The else branch resets rows reused from that last spot.
                        if (position == getDataCount() - 1) hide()
                        else show()
                    }
                }
            }

            is HintViewHolder -> {
                holder.binding.hintText.also { view ->
                    view.visibility = if (hintHidden) View.GONE else View.VISIBLE
                    view.text =
                        view.context.getString(R.string.text_th1618902283)
                }
            }
        }
    }

    /**
     * Counts of 10,000 or more are shortened to units of ten thousand with one truncated decimal:
     * 123,456 gives 12.3w, 120,000 gives 12w, and 9,999 stays 9999.
     */
    fun Int.format(): String {
        val value: Int = toInt()
        return if (value >= 10_000) {
            val tenThousands = value / 10_000
            val thousands = (value - tenThousands * 10_000) / 1_000
            if (thousands > 0) "${tenThousands}.${thousands}w" else "${tenThousands}w"
        } else {
            value.toString()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH {
        // viewType 0 inflates a work row, and any other type, here 1, inflates the hint row.
        return if (viewType == 0) {
            WorkViewHolder(
                IconTextRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        } else {
            HintViewHolder(
                ItemBottomHintTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        }
    }

    class WorkViewHolder(val binding: IconTextRowBinding) :
        BaseVH(binding, binding.root)

    class HintViewHolder(val binding: ItemBottomHintTextBinding) :
        BaseVH(binding, binding.root)
}
