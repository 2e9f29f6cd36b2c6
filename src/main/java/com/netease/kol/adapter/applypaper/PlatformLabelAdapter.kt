/*
 * Shows the user's authorised third-party platforms as tappable labels, and draws items whose
 * emptyLabel flag is set as an add button instead. getItemViewType maps each item to one of two
 * view types, onCreateViewHolder inflates the matching layout, and onBindViewHolder routes taps to
 * the LabelListener. A label tap calls onPlatformSelected with its item, and an add-button tap
 * calls onAddClick.
 */
package com.netease.kol.adapter.applypaper

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ConstraintBinding
import com.netease.ntunisdk.ngplugin.common.EmptyLabelBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * 三方平台标签列表适配器
 *
 * 普通数据项显示平台名称，emptyLabel 数据项使用单独的布局
 */
class PlatformLabelAdapter(val listener: LabelListener) :
    BaseListAdapter<UserThirdAuthPlatformInfo>() {

    /** 普通数据项视图类型 */
    val viewTypeItem = 102

    /**
     * View type for items with emptyLabel set; onCreateViewHolder treats every other value as a
     * normal label.
     */
    val viewTypeEmpty = 101

    override fun getItemViewType(position: Int): Int {
        return if(items[position].emptyLabel) {
            //加号
            viewTypeEmpty
        } else {
            viewTypeItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (viewTypeEmpty != viewType) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_platform_label_adapter, parent, false)
            var missingId = R.id.id_034e
            // An image with this id must exist in the layout, but it is not kept in the binding;
            // only the text view is.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.id_034e) != null) {
                missingId = R.id.text_view_0c02
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_0c02)
                if (textView != null) {
                    val binding = ConstraintBinding(view as ConstraintLayout, textView)
                    return LabelViewHolder(binding)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_platform_label_adapter_01e1, parent, false)
        // The add-button layout only needs this image to exist, and its binding holds just the
        // root.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.id_034e) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.id_034e))
        }
        val emptyBinding = EmptyLabelBinding(view as ConstraintLayout)
        return EmptyLabelViewHolder(emptyBinding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // The holder type, not the item's flag, chooses the branch, so the two stay in step only
        // through getItemViewType.
        if (holder is EmptyLabelViewHolder) {
            holder.binding.root.setOnClick {
                // 添加按钮点击
                listener.onAddClick()
            }
        } else if (holder is LabelViewHolder) {
            // 获取当前项的数据
            val item = items[position]
            holder.binding.textView.text = item.partnerName // 显示平台名称
            // 设置点击事件：触发平台选中回调
            holder.binding.root.setOnClick {
                // The click uses the item captured at this bind, not a position looked up later.
                listener.onPlatformSelected(item)
            }
        }
    }

    class LabelViewHolder(val binding: ConstraintBinding) :
        BaseVH(binding)

    class EmptyLabelViewHolder(val binding: EmptyLabelBinding) :
        BaseVH(binding)

    /**
     * Callbacks supplied by the host; onAddClick carries no data, so the host decides what adding
     * does.
     */
    interface LabelListener {
        fun onPlatformSelected(selected: UserThirdAuthPlatformInfo)
        fun onAddClick()
    }
}
