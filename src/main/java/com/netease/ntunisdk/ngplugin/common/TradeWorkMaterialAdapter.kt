/*
 * Lists TradeWorkMaterial items, each row showing a partner icon, a title built from the partner
 * name, an optional hint and an action button whose icon and text depend on materialCategory.
 * onCreateViewHolder looks up six child views in turn and fails fast naming the first one that is
 * absent; onBindViewHolder then fills them from the item at the given position. Clicks go out
 * through two optional callbacks set by the owner, and actionVisible hides the action area of
 * every row as it is bound.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.trade.TradeWorkMaterial
import com.netease.kolcommon.ext.dpToPx

class TradeWorkMaterialAdapter : BaseListAdapter<TradeWorkMaterial>() {

    class MaterialViewHolder(val binding: ItemTradeWorkMaterialBinding) :
        BaseVH(binding)

    /**
     * Called with the row's item when the row itself is tapped; while null, such taps do nothing.
     */
    var onPostClick: ((TradeWorkMaterial) -> Unit)? = null
    /**
     * Called with the row's item when the action area is tapped; while null, such taps do nothing.
     */
    var onActionClick: ((TradeWorkMaterial) -> Unit)? = null

    /**
     * Read on each bind, so a change shows only on rows bound afterwards.
     */
    var actionVisible = true // 是否显示按钮

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_trade_work_material_adapter, parent, false)
        // id of the child view that is checked next; reported if it is missing
        var missingId = R.id.iv_icon
        val ivIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon)
        if (ivIcon != null) {
            missingId = R.id.iv_platform
            val ivPlatform = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_platform)
            if (ivPlatform != null) {
                missingId = R.id.ll_action
                val llAction = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_action)
                if (llAction != null) {
                    missingId = R.id.tvAction
                    val tvAction = ViewBindings.findChildViewById<TextView>(view, R.id.tvAction)
                    if (tvAction != null) {
                        // tvHint and tvTitle come from a different R class than the other four
                        // ids.
                        missingId = com.netease.mpay.R.id.tvHint
                        val tvHint = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tvHint)
                        if (tvHint != null) {
                            missingId = com.netease.mpay.R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<TextView>(
                                view,
                                com.netease.mpay.R.id.tvTitle
                            )
                            if (tvTitle != null) {
                                // The root is cast to LinearLayout, so the layout's root must be
                                // one.
                                val binding = ItemTradeWorkMaterialBinding(
                                    view as LinearLayout,
                                    ivIcon,
                                    ivPlatform,
                                    llAction,
                                    tvAction,
                                    tvHint,
                                    tvTitle
                                )
                                return MaterialViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id, e.g. a
        // layout lacking tvAction reports R.id.tvAction's resource name.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val viewBinding = (holder as MaterialViewHolder).binding
        val context = viewBinding.root.context
        val item = items[position]

        // A missing partnerIcon becomes an empty string; the 4dp corner radius is converted to
        // pixels first.
        ImageLoader.loadRoundedImage(viewBinding.ivPlatform, item.partnerIcon.orEmpty(), dpToPx(4f).toInt())

        // Example: partnerName "A" with category 1 yields "A-" followed by string_0b83 and
        // string_0bb0; any other category yields "A-" followed only by string_0bb0.
        viewBinding.tvTitle.text = buildString {
            append(item.partnerName)
            append("-")
            if (item.materialCategory == 1) {
                append(context.getString(R.string.string_0b83))
            }
            append(context.getString(R.string.string_0bb0))
        }
        viewBinding.tvHint.text = item.title
        // Category 1 alone shows the hint, the delete icon and string_0648; any other value hides
        // the hint and uses the edit icon and submit text.
        viewBinding.tvHint.visibility = if (item.materialCategory == 1) View.VISIBLE else View.GONE
        viewBinding.llAction.visibility = if (actionVisible) View.VISIBLE else View.GONE
        viewBinding.ivIcon.setImageResource(
            if (item.materialCategory == 1) {
                R.mipmap.ic_upload_del
            } else {
                R.mipmap.ic_upload_edit
            }
        )
        viewBinding.tvAction.text = context.getString(
            if (item.materialCategory == 1) {
                R.string.string_0648
            } else {
                R.string.tv_submit_text
            }
        )
        // Listeners are set again on every bind so they capture this row's item; the callback is
        // read at click time, so one assigned after binding still fires.
        viewBinding.llAction.setOnClickListener {
            onActionClick?.invoke(item)
        }
        viewBinding.root.setOnClickListener {
            onPostClick?.invoke(item)
        }
    }

}
