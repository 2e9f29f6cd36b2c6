/*
 * Binds a list of good-work records into a RecyclerView and adds one trailing footer row after
 * them. getItemCount and getItemViewType together decide which positions are work rows and which
 * is the footer, and onCreateViewHolder inflates the matching binding for each type.
 * onBindViewHolder first resets the shared, recycled views, then fills them by approveStatus, then
 * by appealStatus, then the date line, then the collectCategory label. Because holders are reused,
 * each bind must set or hide every view it touches, or text from an earlier row shows through.
 */
package com.netease.kol.adapter.me

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemBottomNoMoreBinding
import com.netease.ntunisdk.ngplugin.common.PanelBinding
import com.netease.ntunisdk.ngplugin.common.ItemClickListener7
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.StringTransform
import com.netease.ntunisdk.ngplugin.common.ViewBindingHolder
import com.netease.kol.ext.getString
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.showView

/**
 * Renders GoodWork items from the base adapter's items list, plus a footer that appears only when
 * that list is non-empty.
 */
class GroupMemberGoodWorkAdapter : BaseListAdapter<QueryGoodWorkReponseList.GoodWork>() {
    companion object {
        private const val VIEW_TYPE_WORK = 0
        private const val VIEW_TYPE_FOOTER = 1
    }

    /**
     * Keeps the binding typed as PanelBinding so onBindViewHolder can reach the row's views after
     * the instance check.
     */
    class WorkViewHolder(val binding: PanelBinding) :
        BaseVH(binding)

    /**
     * One extra slot is reserved for the footer, so 3 works give a count of 4. An empty list gives
     * 0, which means no footer is shown either.
     */
    override fun getItemCount(): Int {
        if (items.size > 0) {
            return items.size + 1
        }
        return 0
    }

    /**
     * Only the last slot is the footer. With a count of 4, position 3 returns VIEW_TYPE_FOOTER and
     * positions 0 to 2 return VIEW_TYPE_WORK. Because the count is 0 when the list is empty, no
     * position is ever mapped to items in that case.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemCount > 0 && position >= itemCount - 1) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_WORK
        }
    }

    /**
     * Work rows get a WorkViewHolder over PanelBinding. Every other view type gets a
     * ViewBindingHolder over the footer binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val viewHolder: BaseVH
        if (viewType == VIEW_TYPE_WORK) {
            val binding =
                PanelBinding.inflate(LayoutInflater.from(parent.context), parent)
            viewHolder = WorkViewHolder(binding)
        } else {
            val footerBinding =
                ItemBottomNoMoreBinding.inflate(LayoutInflater.from(parent.context), parent)
            viewHolder = ViewBindingHolder(footerBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val baseViewHolder = holder as BaseVH
        if (baseViewHolder is WorkViewHolder) {
            // Safe to index because work rows only ever occupy positions below items.size.
            val work = items[position]
            with(baseViewHolder.binding) {
                val res = root.resources
                val context = root.context

                //点击事件
                container.setOnClick(NoActionWorkClick(work))

                //设置图片
                ImageLoader.loadRoundedImage(imageView3, work.coverImg ?: "", 4f.dpToPx().toInt())

                //标题设置
                if (work.title.isNullOrEmpty()) { //素材没有标题
                    // An empty or null title falls back to the good_work_no_title string.
                    text10.text = text10.getString(R.string.good_work_no_title)
                } else {
                    text10.text = work.title
                }
                imageView1.visibility = View.GONE
                text1.text = work.taskName
                text1.visibility =
                    if (!work.taskName.isNullOrEmpty()) View.VISIBLE else View.GONE
                // title and text6 are shown only when selfVisible is exactly 1. Any other value,
                // including null, hides both.
                title.visibility =
                    if (work.selfVisible == 1) View.VISIBLE else View.GONE
                text6.visibility =
                    if (work.selfVisible == 1) View.VISIBLE else View.GONE
                // These resets clear whatever a recycled holder showed before. Each status branch
                // below then re-shows only the views it needs.
                row4.visibility = View.GONE
                row1.hideView()
                text3.hideView()
                text3.text = ""
                text3.setOnClickListener(null)
                text3.isClickable = false
                row2.hideView()
                when (work.approveStatus) {
                    // Statuses 0 and 5 share the same auditing icon, blue label and blue second
                    // line.
                    0, 5 -> {
                        imageView2.setImageResource(R.mipmap.good_work_auditing)
                        text4.text = context.getString(R.string.good_work_second)
                        text4.setTextColor(ContextCompat.getColor(context, R.color.blue))
                        row2.showView()
                        text5.text = context.getString(R.string.good_work_second_text2)
                        text5.setTextColor(ContextCompat.getColor(context, R.color.blue))
                    }

                    // For a passed work, text5 reads appeal_level when appealStatus is 2.
                    // Otherwise it reads good_work_pass_text when isGoodWork is 1, and
                    // not_boutique in every other case.
                    1 -> {
                        imageView2.setImageResource(R.mipmap.good_work_pass)
                        text4.text = context.getString(R.string.good_work_pass)
                        text4.setTextColor(ContextCompat.getColor(context, R.color.nice_green))
                        row2.showView()
                        if (work.appealStatus == 2) {
                            text5.text = context.getString(R.string.appeal_level)
                        } else {
                            if (work.isGoodWork == 1) {
                                text5.text = context.getString(R.string.good_work_pass_text)
                            } else {
                                text5.text = context.getString(R.string.not_boutique)
                            }
                        }
                        text5.setTextColor(ContextCompat.getColor(context, R.color.nice_green))

                        //填充升级失败的理由 或者 填充普通素材理由
                        if (if (work.appealStatus == 2) !work.appealRemark.isNullOrEmpty() else !work.content.isNullOrEmpty()) {
                            // When appealStatus is 2 the red note uses appealRemark; otherwise it
                            // uses content. row1 and text3 appear only when that chosen field is
                            // non-empty.
                            row1.showView()
                            row1.setBackgroundResource(R.drawable.shape_good_work_bg)
                            text3.showView()
                            text3.setTextColor(ContextCompat.getColor(context, R.color.red))
                            text3.text =
                                if (work.appealStatus == 2) work.appealRemark else work.content
                        }
                    }

                    2 -> {
                        // For a rejected work, row2 stays hidden from the reset unless
                        // appealStatus 1 or 3 re-shows it below.
                        imageView2.setImageResource(R.mipmap.good_work_failed)
                        text4.text =
                            context.getString(R.string.good_work_failed)
                        text4.setTextColor(ContextCompat.getColor(context, R.color.yellow))

                        //被拒绝理由
                        //处理是被拉取为不过审状态
                        if (work.externalAttr?.isAutoNotPass == 1) { //是拉取不过审的素材才展示字体加粗
                            // The bold suffix is built by StringTransform.concat from a space and
                            // the authorized_period string. The re_auth string is the marker
                            // searched for in content.
                            val authorizedPeriodBuild = StringTransform.concat(
                                " ",
                                res.getString(R.string.authorized_period)
                            )
                            val authorizedStringPre = res.getString(R.string.re_auth)

                            //判断是否包含加粗文字条件: 1.不为空 2.包含
                            val content = work.content
                            // The bolded layout is used only when content is non-empty and
                            // contains the marker. Non-empty content without the marker falls to
                            // the plain reason format below.
                            if (!content.isNullOrEmpty() && content.contains(authorizedStringPre)) {
                                // An IndexOutOfBoundsException here is caught and ignored. text3
                                // then keeps the empty, hidden state from the reset, so row1 is
                                // not shown by the check further down.
                                try {
                                    //加粗逻辑 - 原拉取理由 + 拒绝理由 - 使用切割->拼接->加粗

                                    //后续拼接的结果
                                    val spannableStringBuilder = SpannableStringBuilder()

                                    //原拉去理由的截取的起始下标
                                    val index = work.content.indexOf(authorizedStringPre)

                                    //拼接原拉去理由+拒绝理由 String + SpannableString + String
                                    //添加原拉去原因
                                    spannableStringBuilder.append(res.getString(R.string.auto_not_pass_preString))
                                    // Only the part of content before the marker is kept. For
                                    // example, with the marker at index 12, characters 0 to 11 are
                                    // appended and the marker and everything after it are dropped.
                                    spannableStringBuilder.append(
                                        work.content.substring(0, index)
                                    )
                                    // The suffix is appended last so the bold span can be measured
                                    // back from the end. With a 30-character builder and an
                                    // 8-character suffix, the span covers 22 up to 30, so only the
                                    // suffix is bold.
                                    spannableStringBuilder.append(authorizedPeriodBuild)

                                    //只选中需要加粗的部分，而非整一行
                                    spannableStringBuilder.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        spannableStringBuilder.toString().length - authorizedPeriodBuild.length,
                                        spannableStringBuilder.toString().length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    baseViewHolder.binding.text3.apply {
                                        text = spannableStringBuilder
                                        showView()
                                        // Only this bolded case makes text3 clickable. The reset
                                        // above clears the listener for every other row.
                                        setOnClickListener(ItemClickListener7(baseViewHolder, work, 0))
                                    }
                                } catch (ex: IndexOutOfBoundsException) {
                                    //防止发生字符的截取开标大于结束下标等导致的异常
                                }
                                //不包含，直接显示原先的拒绝理由
                            } else if (!work.content.isNullOrEmpty()) {
                                // The content has no marker, so the full content is shown through
                                // the good_work_reason format string.
                                text3.apply {
                                    showView()
                                    text = res.getString(R.string.good_work_reason, work.content)
                                }
                            }
                        } else if (!work.content.isNullOrEmpty()) {
                            text3.apply {
                                showView()
                                text = res.getString(R.string.good_work_reason, work.content)
                            }
                        }
                        // row1 is shown only if one of the paths above put text into text3. Since
                        // text3 was reset to empty, stale text from an earlier row cannot trigger
                        // this.
                        if (text3.text.isNullOrEmpty().not()) {
                            row1.showView()
                        }
                    }

                    // Status 6 looks like status 2 but skips the auto-not-pass handling: any
                    // non-empty content is shown plainly through good_work_reason.
                    6 -> {
                        imageView2.setImageResource(R.mipmap.good_work_failed)
                        text4.text =
                            context.getString(R.string.good_work_failed)
                        text4.setTextColor(ContextCompat.getColor(context, R.color.yellow))
                        if (!work.content.isNullOrEmpty()) {
                            text3.showView()
                            text3.text = res.getString(R.string.good_work_reason, work.content)
                            row1.showView()
                        }
                    }
                }

                //升级状态
                text2.hideView()
                // Appeal states are read only for rejected works (2 or 6), and they replace text5
                // and row2 for those rows. Passed works already handle appealStatus 2 in their own
                // branch above.
                if (work.approveStatus == 2 || work.approveStatus == 6) {
                    when (work.appealStatus) {
                        1 -> {
                            row2.showView()
                            text5.text = context.getString(R.string.good_work_appeal_level)
                            text5.setTextColor(ContextCompat.getColor(context, R.color.yellow))
                        }

                        3 -> {
                            row2.showView()
                            text5.text = context.getString(R.string.good_work_appeal_failed)
                            text5.setTextColor(ContextCompat.getColor(context, R.color.yellow))
                            // The appeal remark appears in text2, inside row1, only when it is
                            // non-empty. text2 was hidden just before this check, so it cannot
                            // keep text from a previous row.
                            if (!work.appealRemark.isNullOrEmpty()) {
                                row1.showView()
                                text2.showView()
                                text2.text =
                                    context.getString(
                                        R.string.good_work_appeal_text,
                                        work.appealRemark
                                    )
                            }
                        }
                    }
                }
                // The same formatted createTime is used in both labels. Only the surrounding
                // string changes, based on whether isAutoSynced is 1.
                val workDate = SourceBuffers.formatShortDate(work.createTime)
                if (work.externalAttr?.isAutoSynced == 1) { //判断是否为自动拉取过来的视频
                    text11.text = root.getString(R.string.work_auto_synced_time, workDate)
                } else {
                    text11.text = root.getString(R.string.task_publish_time, workDate)
                }

                //设置关联笔记和积点显示
                text13.hideView()
                // Both views start hidden so that only category "1" with submitType 4 can show
                // them.
                text12.hideView()

                //关联、非关联显示格式
                when (work.collectCategory) {
                    "1" -> {
                        // In category "1", text13 and text12 appear only when submitType is 4.
                        // Either way, text14 gets rate_type1.
                        if (work.submitType == 4) {
                            text13.showView()
                            text14.text = context.getString(R.string.rate_type1)
                            text12.showView()
                        } else {
                            //由于复用机制，需要额外设置一下隐藏
                            text13.hideView()
                            text12.hideView()
                            text14.text = context.getString(R.string.rate_type1)
                        }
                    }

                    "2" -> {
                        text14.text = context.getString(R.string.rate_type2)
                    }

                    "3" -> {
                        text14.text = context.getString(R.string.rate_type3_new)
                    }

                    "4" -> {
                        text14.text = context.getString(R.string.title_still_process)
                    }

                    "5" -> {
                        text14.text = context.getString(R.string.rate_type5)
                    }

                    "6" -> {
                        text14.text = context.getString(R.string.rate_type6)
                    }

                    //未命中素材类型时显示合作方名称
                    else -> {
                        // Any collectCategory other than "1" to "6", including null, shows
                        // partnerName in text14 instead.
                        text14.text = work.partnerName
                    }
                }
            }

        } else if (baseViewHolder is ViewBindingHolder) {
            // The footer row only sets its text to the all_article string; it carries no item
            // data.
            with(baseViewHolder.binding) {
                noMoreText.text = root.getString(R.string.all_article)
            }
        }
    }

}
