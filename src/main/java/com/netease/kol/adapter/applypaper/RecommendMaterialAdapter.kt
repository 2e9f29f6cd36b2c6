/*
 * Shows recommended materials as image cards followed by a single footer row, and reports card
 * exposure as cards enter and leave the screen. getItemCount and getItemViewType together add the
 * footer after the data, but only when there is data. onCreateViewHolder builds a card or a footer
 * binding by view type, and onBindViewHolder loads the cover, title and type badge and sets the
 * click. onViewAttachedToWindow and onViewDetachedFromWindow post and reset exposure through
 * exposureListener for cards only, keyed by absolute adapter position.
 */
package com.netease.kol.adapter.applypaper

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.Material
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.FooterBinding
import com.netease.ntunisdk.ngplugin.common.ItemCardBinding2
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.show

class RecommendMaterialAdapter(
    val exposureListener: ExposureTracker,
    activity: FragmentActivity,
    val onMaterialClick: (Long) -> Unit
) : BaseListAdapter<Material>() {
    val activity: Activity = activity

    inner class MaterialViewHolder(val binding: ItemCardBinding2) :
        BaseVH(binding)

    inner class FooterViewHolder(val binding: FooterBinding) :
        BaseVH(binding)

    override fun getItemViewType(position: Int): Int {
        /**
         * With 3 materials itemCount is 4, so positions 0 to 2 are cards (type 0) and position 3,
         * the last, is the footer (type 1).
         */
        return if (getDataCount() > 0 && position >= itemCount - 1) {
            // footer
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        // An empty list yields 0 rather than 1, so a lone footer is never shown.
        return if (getDataCount() > 0) {
            getDataCount() + 1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (viewType == 0) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_recommend_material_adapter, null, false)
            // missingId follows the lookup chain, so the exception names the first of iv_material,
            // iv_mov or name_text that is missing.
            var missingId = R.id.iv_material
            val ivMaterial = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_material)
            if (ivMaterial != null) {
                missingId = R.id.iv_mov
                val ivMov = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_mov)
                if (ivMov != null) {
                    missingId = R.id.name_text
                    val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.name_text)
                    if (titleView != null) {
                        val itemBinding = ItemCardBinding2(view as ConstraintLayout, ivMaterial, ivMov, titleView)
                        return MaterialViewHolder(itemBinding)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_good_work_horizontal_adapter_01f3, null, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            val inflate = FooterBinding(view as ConstraintLayout)
            return FooterViewHolder(inflate)
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is MaterialViewHolder) {
            // The footer's position lies past the end of items, so this keeps card binding within
            // the data.
            if (position < items.size) {
                // No cover is requested when img is null; otherwise the url goes through
                // withWebpQuality with a 160dp width in pixels and is drawn with 4dp corners.
                items[position].img?.let {
                    ImageLoader.loadCornerImageRadius(
                        holder.binding.iconView,
                        withWebpQuality(160.0f.dpToPx().toInt(), it),
                        4.0f.dpToPx()
                    )
                }
                holder.binding.titleView.text = items[position].materialName
                // Type 0 hides the badge, type 1 shows the movie icon and type 2 shows the music
                // icon.
                when (items[position].materialType) {
                    0 -> holder.binding.arrowView.hide()
                    1 -> {
                        holder.binding.arrowView.setImageResource(R.mipmap.ic_material_mov)
                        holder.binding.arrowView.show()
                    }

                    2 -> {
                        holder.binding.arrowView.setImageResource(R.mipmap.ic_material_music)
                        holder.binding.arrowView.show()
                    }
                }
                // Reports the row's material id, then opens that material's detail.
                holder.binding.root.setOnClick(RecommendMaterialAdapterOnBindViewHolder2(this, position))
            }
        } else if (holder is FooterViewHolder) {
            // The footer takes clicks but does nothing with them.
            holder.binding.root.setOnClick {
                return@setOnClick
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder)
        if (holder !is FooterViewHolder) {
            // item 显示，上报数据
            val index = holder.absoluteAdapterPosition
            // Uses the absolute position, the same index that resetExposure receives on detach.
            exposureListener.postExposure(index, holder.itemView)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseVH) {
        super.onViewDetachedFromWindow(holder)
        if (holder !is FooterViewHolder) {
            // item 滑出
            val index = holder.absoluteAdapterPosition
            // Clears the same index that was posted on attach, so each exposure pairs with the
            // card's time on screen.
            exposureListener.resetExposure(index)
        }
    }
}
