/*
 * Binds each row of the task work list: subject, rounded image and title, then a review status
 * block driven by checkResult, an appeal block driven by appealStatus, and finally the submission
 * time. onCreateViewHolder inflates the row binding into an AuthorTaskViewHolder, which
 * onBindViewHolder casts back to reach the views. Because holders are recycled, each bind hides
 * the optional rows first and then shows only those the item needs. The appeal block runs second
 * and can overwrite the second status row.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.netease.kol.vo.task.NewAuthorTaskWorkBean
import com.netease.kolcommon.ext.dpToPx

/**
 * 任务作品列表适配器
 */
class AuthorTaskWorkAdapter : BaseListAdapter<Any>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH {
        val binding = ListItemAuthorTaskWorkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return AuthorTaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Assumes the holder came from onCreateViewHolder, and the next line assumes each item is
        // a NewAuthorTaskWorkBean; anything else throws ClassCastException.
        val binding = (holder as AuthorTaskViewHolder).binding
        val context = binding.root.context
        val item = items[position] as NewAuthorTaskWorkBean

        // 设置任务主题
        binding.tvSubject.text = item.subject

        // 设置作品图片
        ImageLoader.loadRoundedImage(
            binding.ivWork, item.clockInImg ?: "",
            dpToPx(4f).toInt()
        )

        // 设置作品标题
        val hasTitle = !item.title.isNullOrEmpty()
        // A null or empty title falls back to fixed resource text, so a recycled row never keeps
        // an old title.
        if (hasTitle) {
            binding.tvWork.text = item.title
        } else {
            binding.tvWork.text = context.getString(R.string.tv_work_text)
        }

        // 重置所有视图状态
        binding.llFailReason.gone()
        binding.tvNoPassReason.gone()
        binding.llSecondStatus.gone()
        binding.llThirdStatus.gone()

        val status = item.checkResult
        // checkResult is compared as a string: "1" means passed, "2" means refused, and null or
        // any other value takes the in-review branch.
        val isPassed = status == "1"

        // 设置审核状态
        when {
            isPassed -> {
                binding.ivStatus.setImageResource(R.mipmap.ic_check_pass)
                binding.tvStatus.text = context.getString(R.string.tv_status_text_0b0d)
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.tv_status_color))

                binding.llSecondStatus.visible()

                // Example: appealStatus 2 puts tv_second_status_text_0598 in the second row and
                // shows the third row; any other value puts tv_third_status_text in the second row
                // and leaves the third row hidden.
                when (item.appealStatus) {
                    2 -> {
                        binding.tvSecondStatus.text = context.getString(R.string.tv_second_status_text_0598)
                        binding.llThirdStatus.visible()
                        binding.tvThirdStatus.text = context.getString(R.string.tv_third_status_text)
                    }
                    else -> {
                        binding.tvSecondStatus.text = context.getString(R.string.tv_third_status_text)
                    }
                }
                binding.tvSecondStatus.setTextColor(ContextCompat.getColor(context, R.color.tv_status_color))
            }
            status == "2" -> {
                binding.ivStatus.setImageResource(R.mipmap.ic_check_refuse)
                binding.tvStatus.text = context.getString(R.string.tv_status_text_048f)
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.tv_status_color_0062))

                // 显示失败原因
                if (!item.auditReason.isNullOrEmpty()) {
                    binding.llFailReason.visible()
                    binding.tvNoPassReason.visible()
                    binding.tvNoPassReason.text =
                        context.getString(R.string.tv_fail_reason_text, item.auditReason)
                }
            }
            else -> {
                binding.ivStatus.setImageResource(R.mipmap.ic_check_checking)
                binding.tvStatus.text = context.getString(R.string.tv_status_text)
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.tv_status_color_0129))

                binding.llSecondStatus.visible()
                binding.tvSecondStatus.text = context.getString(R.string.status_view_text)
                binding.tvSecondStatus.setTextColor(ContextCompat.getColor(context, R.color.tv_status_color_0129))
            }
        }

        // 处理申诉状态
        binding.tvAppealFailReason.gone()
        // Only refused items reach this block, and their branch above left llSecondStatus hidden;
        // appealStatus 1 and 3 show it, and any other value keeps it hidden.
        if (item.checkResult == "2") {
            when {
                item.appealStatus == 1 -> {
                    binding.llSecondStatus.visible()
                    binding.tvSecondStatus.text = context.getString(R.string.tv_second_status_text_077e)
                    binding.tvSecondStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.tv_status_color_0062))
                    val timeStr = SourceBuffers.formatShortDate(item.postTime ?: 0L)
                    val text = context.getString(R.string.text_0bb1, timeStr)
                    binding.tvPostTime.text = text
                    // Returning here only skips the identical time formatting at the end of the
                    // method, which was already done just above.
                    return
                }
                item.appealStatus == 3 -> {
                    binding.llSecondStatus.visible()
                    binding.tvSecondStatus.text = context.getString(R.string.tv_second_status_text)
                    binding.tvSecondStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.tv_status_color_0062))

                    // 显示申诉失败原因
                    if (!item.appealRemark.isNullOrEmpty()) {
                        // Example: checkResult "2" and appealStatus 3, with a non-empty
                        // auditReason and appealRemark, show both reasons inside the one
                        // llFailReason container.
                        binding.llFailReason.visible()
                        binding.tvAppealFailReason.visible()
                        binding.tvAppealFailReason.text = context.getString(
                            R.string.string_0597, item.appealRemark
                        )
                    }
                }
            }
        }

        // 格式化并设置提交时间
        val timeStr = SourceBuffers.formatShortDate(item.postTime ?: 0L)
        // A null postTime is formatted as 0L.
        val text = context.getString(R.string.text_0bb1, timeStr)
        binding.tvPostTime.text = text
    }

    class AuthorTaskViewHolder(val binding: ListItemAuthorTaskWorkBinding) : BaseVH(binding)
}
