/*
 * Fills each list row with a paper duty item's title, publisher icon and name, publish time and
 * applicant count, plus a status badge. The badge text, text colour and background tint are chosen
 * from the item's numeric status. Taps on the whole row and on the action text are passed to the
 * DutyListItemListener given to the constructor. Only status codes 1 and 2 change the defaults, so
 * any other value shows as applying.
 */
package com.netease.kol.adapter.applypaper

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemPaperDutyListBinding
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.PaperDutyListBean.PaperDutyItem

class ApplyPaperDutyListAdapter(val itemListener: DutyListItemListener) :
    BaseAdapter<PaperDutyItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DutyListVH {
        val binding = ItemPaperDutyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DutyListVH(binding, binding.root)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        with(holder as DutyListVH) {
            val item = dataList[position] as PaperDutyItem
            val resources = binding.root.resources
            binding.tvDutyTitle.text = item.taskName
            // A null publisherIcon is passed to loadWithGlide as an empty string.
            binding.ivIcon.loadWithGlide(item.publisherIcon ?: "")
            binding.tvOwnerName.text = item.publisher
            binding.tvEndTime.text = item.publishTime
            binding.tvApplyNum.text = resources.getString(R.string.str_duty_apply_num, item.applyUserNum.toString())

            // The action text is hidden only for status 2 (done) and is shown for every other
            // status.
            binding.tvStatusAction.isVisible = item.status != 2

            // These defaults describe the applying state with a cancel action. The when block
            // below replaces them only for 1 and 2, so status 0 or an unknown code keeps them.
            var statusTextRes = resources.getString(R.string.str_duty_status_applying)
            var statusTextColor = resources.getColor(R.color.color_status_applying_txt)
            var statusBgColor = resources.getColor(R.color.color_status_applying)
            binding.tvStatusAction.text = resources.getString(R.string.str_duty_apply_cancel)
            // Both listeners are set again on every bind, so a recycled holder always reports the
            // item at its current position.
            binding.tvStatusAction.setOnClickListener {
                itemListener.onItemStatusAction(item)
            }
            binding.root.setOnClickListener {
                itemListener.onDutyItemClick(item)
            }
            when (item.status) {
                1 -> {
                    statusTextRes = resources.getString(R.string.str_duty_status_working)
                    statusTextColor = resources.getColor(R.color.color_status_working_txt)
                    statusBgColor = resources.getColor(R.color.color_status_working)

                    binding.tvStatusAction.text = resources.getString(R.string.str_duty_end_cooperation)
                }
                2 -> {
                    statusTextRes = resources.getString(R.string.str_duty_status_done)
                    statusTextColor = resources.getColor(R.color.color_status_done_txt)
                    statusBgColor = resources.getColor(R.color.color_status_done)
                }
            }
            // The badge background is mutated before it is tinted, so the colour change stays in
            // this row and does not reach the drawable state that other rows share.
            binding.tvStatus.text = statusTextRes
            binding.tvStatus.setTextColor(statusTextColor)
            (binding.tvStatus.background.mutate() as GradientDrawable).setColor(statusBgColor)
        }
    }

    override fun getItemCount(): Int {
        return getDataCount()
    }

    class DutyListVH(
        val binding: ItemPaperDutyListBinding,
        v: View
    ) : BaseVH(binding, v)

    /**
     * onItemStatusAction receives the item when its action text is tapped, and onDutyItemClick
     * receives it when the row is tapped.
     */
    interface DutyListItemListener {
        fun onItemStatusAction(duty: PaperDutyItem)
        fun onDutyItemClick(taskId: PaperDutyItem)
    }
}
