/*
 * Binds each ProductAuthDataBean to a row holding a nested label list built from
 * FeedState.createTypeList: the row's type entry is found by createTypeAlias, its labelAlias
 * values are resolved against that entry, and the type name comes last. Taps leave through three
 * optional callbacks set by the owner: the LabelAdapter's callback goes to onProductClick,
 * titleView to onPositionCallback, and the whole row to onProductAction.
 */
package com.netease.kol.adapter.procreator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.CommonLabelBean
import com.netease.kol.vo.procreator.ProductAuthDataBean
import com.netease.kolcommon.widget.AutoFixGridLayoutManager
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.DimensionUtils
import com.netease.ntunisdk.ngplugin.common.FeedState
import com.netease.ntunisdk.ngplugin.common.TopRightSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.LabelAdapter
import com.netease.ntunisdk.ngplugin.common.ListLayoutBinding6

class CreateTypeRecordAdapter : BaseListAdapter<ProductAuthDataBean>() {
    var onProductAction: ((ProductAuthDataBean, Int) -> Unit)? = null
    var onProductClick: ((ProductAuthDataBean, Int) -> Unit)? = null
    var onPositionCallback: ((Int) -> Unit)? = null
    /**
     * Read at bind time both for titleView visibility and as the flag handed to each LabelAdapter,
     * so a change only shows on rows bound afterwards.
     */
    var showMoreButton: Boolean = true
    class CreateTypeViewHolder(val binding: ListLayoutBinding6) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_create_type_record_adapter, parent, false)
        var missingId = R.id.rvType
        /**
         * Required views are checked in order, and missingId is moved forward before each lookup
         * so the exception below names the first one that is absent.
         */
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvType)
        if (recyclerView != null) {
            missingId = R.id.id_09d9
            if (ViewBindings.findChildViewById<TextView>(view, R.id.id_09d9) != null) {
                missingId = R.id.tv_more
                val tvMore = ViewBindings.findChildViewById<TextView>(view, R.id.tv_more)
                if (tvMore != null) {
                    val binding = ListLayoutBinding6(view as ConstraintLayout, recyclerView, tvMore)
                    return CreateTypeViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // 保留有创作类型和标签、且作品文件与链接合计不少于2个的数据
    fun filterEligibleBeans(): ArrayList<ProductAuthDataBean> {
        return items.filter { it ->
            val isAliasValid = !it.createTypeAlias.isNullOrEmpty() && !it.labelAlias.isNullOrEmpty()
            // Null lists count as zero, so one file plus one link (1 + 1 = 2) passes, and two
            // files with a null link list pass too.
            val fileCount = (it.compositionFileList?.size ?: 0) + (it.compositionLinkList?.size ?: 0)

            isAliasValid &&  fileCount>=2
        }.run {
            ArrayList(this)
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val vh = holder as CreateTypeViewHolder
        val item = items[position]
        // A fresh LabelAdapter is built on every bind, and the item and position captured here are
        // those of this bind.
        val adapter = LabelAdapter(showMoreButton) {
            onProductClick?.invoke(item, position)
        }.also {
            vh.binding.recyclerView.adapter = it
        }
        vh.binding.recyclerView.apply {
            layoutManager =
                AutoFixGridLayoutManager()
            // The holder is recycled, so adding the decoration only when none exists keeps the
            // spacing from stacking on each rebind.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    TopRightSpacingDecoration()
                )
            }
        }
        val labels = arrayListOf<CommonLabelBean>()
        // If no entry matches, no labelAlias can resolve and only the fallback name entry below is
        // shown.
        val messageTypeBean = FeedState.createTypeList.find { bean -> bean?.alias == item.createTypeAlias }
        item.labelAlias?.forEach {
            // Labels keep the order of labelAlias, and an alias with no match in the type's labels
            // is skipped.
            messageTypeBean?.labels?.find {bean -> bean.alias ==  it }?.apply {
                labels.add( CommonLabelBean(this.alias, this.name))
            }
        }
        // The type entry always goes last with a null alias; for example, aliases [a, b] that both
        // match give three labels: a, b, then the type name.
        labels.add(
            CommonLabelBean(
                null,
                messageTypeBean?.name
                    ?: DimensionUtils.getString(R.string.string_06f1)
            )
        )
        adapter.setItems(labels)
        vh.binding.titleView.apply {
            visibility = if (showMoreButton) View.VISIBLE else View.GONE
        }.setOnClickListener {
            onPositionCallback?.invoke(position)
        }

        vh.binding.rootLayout.setOnClickListener {
            onProductAction?.invoke(item, position)
        }
    }
}
