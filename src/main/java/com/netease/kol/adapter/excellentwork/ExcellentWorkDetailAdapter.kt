/*
 * Renders a list of ExcellentWorkDetailItem rows in a RecyclerView, choosing a row layout from
 * each item's type field. getItemViewType passes that number through unchanged. onCreateViewHolder
 * maps it to one of four holder classes, or to a fallback root layout. onBindViewHolder then
 * dispatches on the holder's class to fill it from the same item. Image rows and work-card rows
 * each host a nested RecyclerView whose adapter is rebuilt on every bind and filled with
 * appendItems, and the work card wires click handlers that route through KolRouteUtil.
 */
package com.netease.kol.adapter.excellentwork

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.BR
import com.netease.kol.R
import com.netease.kol.util.KolRouteUtil
import com.netease.kol.vo.ExcellentWorkDetailItem
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.widget.AutoFixGridLayoutManager
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.DualRecyclerViewBinding
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkAdapter
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkImageSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.RootViewBinding
import com.netease.ntunisdk.ngplugin.common.TopRightSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.TextPairBinding3
import com.netease.ntunisdk.ngplugin.common.TitleBinding
import com.netease.ntunisdk.ngplugin.common.WorkItemBindingBase
import com.netease.kol.ext.getString
import com.netease.ntunisdk.ngplugin.common.EmojiLinkHelper
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * All three overrides read the inherited items list by position, so an item's type and its content
 * must stay in step for a given position.
 */
class ExcellentWorkDetailAdapter: BaseListAdapter<ExcellentWorkDetailItem>() {
    class ExcellentWorkViewHolder(val binding: WorkItemBindingBase) : BaseVH(binding)
    class TitleViewHolder(val binding: TitleBinding) : BaseVH(binding)
    class TextViewHolder(val binding: TextPairBinding3) : BaseVH(binding)
    class ImageListViewHolder(val binding: DualRecyclerViewBinding) : BaseVH(binding)
    class DefaultViewHolder(xm: RootViewBinding):BaseVH(xm)
    /**
     * Any type other than 100 to 103 gets the root layout below and matches no branch in
     * onBindViewHolder, so that row is left unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return when (viewType) {
            100 -> {
                // Only this row type is inflated through DataBinding, because its binding later
                // receives dataBean via setVariable; the cast assumes the layout produces a
                // WorkItemBindingBase.
                val itemView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_excellent_work_base,
                    parent, false
                )
               ExcellentWorkViewHolder(itemView as WorkItemBindingBase)
            }

            101 -> {
                // The inflated root must itself be a TextView or the cast throws; the same view
                // fills both binding slots.
                val txt = LayoutInflaterUtils.inflateLayout(parent, R.layout.item_binding_title, parent, false) as TextView
                TitleViewHolder(TitleBinding(txt, txt))
            }

            102 -> {
                val txt = LayoutInflaterUtils.inflateLayout(parent, R.layout.item_binding_text_pair3, parent, false) as TextView
                TextViewHolder(TextPairBinding3(txt, txt))
            }

            103 -> {
                // The layout's root must be a RecyclerView for this cast to succeed; it is passed
                // for both binding slots.
                val rv = LayoutInflaterUtils.inflateLayout(parent, R.layout.item_binding_rv, parent, false) as RecyclerView
                ImageListViewHolder(DualRecyclerViewBinding(rv, rv))
            }

            else -> {
                val txt = LayoutInflaterUtils.inflateLayout(parent, R.layout.item_binding_root, parent, false)

                DefaultViewHolder(RootViewBinding(txt))
            }
        }
    }
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = items[position]
        when (holder) {
            is TitleViewHolder -> {
                holder.binding.secondText.text = item.title
            }

            is TextViewHolder -> {
                // The text goes through EmojiLinkHelper with arguments 20 and true, and
                // LinkMovementMethod is set next so link spans in the result react to taps.
                holder.binding.firstText.text = EmojiLinkHelper.buildLinkedText(20, item.textContext, true)
                holder.binding.firstText.movementMethod = LinkMovementMethod.getInstance()
            }

            is ImageListViewHolder -> {
                // A new horizontal layout manager replaces whatever a recycled holder had.
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(holder.binding.rootView.context, RecyclerView.HORIZONTAL, false)
                // Orientation is judged from the first image only: 1920x1080 gives true, while
                // 1080x1920 or a square gives false, and a null or empty list also gives false.
                val isLandscape = item.images?.firstOrNull()?.let { img->
                    img.width > img.height
                } ?: false
                // 101: wide first image, 100: otherwise
                val adapter = ExWorkDetailImagesAdapter(if(isLandscape) 101 else 100)
                holder.binding.recyclerView.adapter = adapter
                // Recycled holders keep their decorations, so this check stops a spacing
                // decoration being stacked again on every rebind.
                if (holder.binding.recyclerView.itemDecorationCount == 0) {
                    holder.binding.recyclerView.addItemDecoration(ExcellentWorkImageSpacingDecoration())
                }
                // A null image list becomes an empty one, so the nested list shows nothing.
                adapter.appendItems(item.images ?: ArrayList())
            }

            is ExcellentWorkViewHolder -> {
                // Feeds dataBean to the layout's binding expressions, even when it is null.
                holder.binding.setVariable(BR.dataBean, item.dataBean)
                val tagAdapter = ExcellentWorkAdapter()
                holder.binding.rvLabels.apply {
                    layoutManager = AutoFixGridLayoutManager()
                    adapter = tagAdapter
                    if (itemDecorationCount == 0) {
                        addItemDecoration(TopRightSpacingDecoration())
                    }
                }
                // Null tags or a null dataBean leave the tag grid empty.
                tagAdapter.appendItems(item.dataBean?.tags ?: ArrayList())
                // A missing icon becomes an empty string before loading, with a 6dp corner radius
                // converted to pixels.
                val gameIcon = item.dataBean?.taskGameIcon ?: ""
                ImageLoader.loadRoundedImage(holder.binding.ivGame, gameIcon, dpToPx(6f).toInt())
                val taskStatus = item.dataBean?.taskStatus
                holder.binding.tvAction.apply {
                    // The ended label shows when taskStatus is 3, 4 or 7, or switchStatus is 0;
                    // anything else, including a null dataBean, shows the started label.
                    text = if(taskStatus == 3 || taskStatus == 4 || taskStatus == 7 || item.dataBean?.switchStatus == 0) this.getString(R.string.ex_task_has_ended)
                    else this.getString(R.string.ex_task_has_start)
                }
                // This view and the user name below open the same full-screen page, keyed by the
                // item's userId.
                holder.binding.uniWorkView.setOnClick {
                    // 查看作者主页
                    val detailUrl = "https://kol.example/star-website-user?pages=user-detail&kolId=${item.dataBean?.userId}"
                    KolRouteUtil.openH5(it.context,detailUrl, isFullScreen = true)
                }
                holder.binding.workViewuserName.setOnClick {
                    // 查看作者主页
                    val detailUrl = "https://kol.example/star-website-user?pages=user-detail&kolId=${item.dataBean?.userId}"
                    KolRouteUtil.openH5(it.context,detailUrl, isFullScreen = true)
                }
                // A non-empty jumpLinkUrl wins; otherwise a non-null taskId opens task details
                // after toLong; with neither, the tap does nothing.
                holder.binding.excellentChoiceView.setOnClick {
                    // 跳连接或任务详情
                    if(!item.dataBean?.jumpLinkUrl.isNullOrEmpty()) {
                        // 外链跳转
                        KolRouteUtil.openH5(it.context,item.dataBean?.jumpLinkUrl?:"", isFullScreen = true)
                    }else if(item.dataBean?.taskId != null) {
                        // 跳转任务详情
                        KolRouteUtil.openTaskDetail(it.context,item.dataBean?.taskId?.toLong())
                    }
                }
            }
        }
    }
}
