/*
 * Shows excellent works in a horizontal list that ends with one "more" row, using
 * BaseListAdapter's items and data count. getItemCount and getItemViewType put the more row at the
 * last position. onCreateViewHolder builds a work card or a more holder for the type, and
 * onBindViewHolder fills the cards. Clicks are wired through handler objects built with this
 * adapter.
 */
package com.netease.kol.adapter.applypaper

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.ExcellentWorkItemBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.MoreItemBinding
import com.netease.ntunisdk.ngplugin.common.ProfileItemBinding2
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.show
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 优质作品 - 横向滑动 - 适配器
 */
class GoodWorkHorizontalAdapter : BaseListAdapter<ExcellentWorkItemBean>() {

    /**
     * Both callbacks are nullable, start unset and are left for callers to assign.
     */
    var onMoreClick: Function0<Unit>? = null
    var onItemClick: Function1<ExcellentWorkItemBean, Unit>? = null


    /**
     * An empty list shows nothing, not even the more row, while 5 works give 6 rows.
     */
    override fun getItemCount(): Int {
        return if (getDataCount() > 0) getDataCount() + 1 else 0
    }

    /**
     * Type 1 is the more row at the last position: with 5 works, position 5 is type 1 and
     * positions 0 to 4 are cards.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getDataCount() > 0 && position >= itemCount - 1) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        when (holder) {
            is GoodWorkViewHolder -> {
                val itemData = items[position]
                if (position < items.size) {
                    val url = itemData.cover
                    // The cover is loaded only when its URL is present, passed through
                    // withWebpQuality with 160 dp in pixels and drawn with 4 dp corners.
                    if (url != null) {
                        ImageLoader.loadCornerImageRadius(
                            holder.binding.arrow,
                            withWebpQuality(160f.dpToPx().toInt(), url),
                            4f.dpToPx()
                        )
                    }
                    holder.binding.content.text = itemData.title
                    // Every card shows the same fixed icon resource and makes it visible on each
                    // bind.
                    holder.binding.icon.setImageResource(R.drawable.ic_slot_upper)
                    // A missing head image is passed as an empty string.
                    ImageLoader.loadImageNoTransform(holder.binding.avatar, itemData.headImg ?: "")
                    holder.binding.title.text = itemData.nickName
                    holder.binding.icon.show()
                    // The handler receives the item itself, so a click reports the work bound to
                    // this holder at that time.
                    holder.binding.root.setOnClick(GoodWorkItemClick(this, itemData))
                }
            }
            is MoreViewHolder -> {
                // The more row carries no data, and its handler receives only this adapter.
                holder.binding.root.setOnClick(MoreClick(this))
            }
        }
    }

    /**
     * Type 0 inflates the card layout and checks its children by ID; any other type inflates the
     * more layout, whose root alone forms its binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (viewType == 0) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_good_work_horizontal_adapter, null, false)
            // This LinearLayout is looked up only to check that it exists; the result is not kept.
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.id_0245)
                ?: throw missingView(view, R.id.id_0245)
            val ivMaterial = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_material)
                ?: throw missingView(view, R.id.iv_material)
            val ivMov = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_mov)
                ?: throw missingView(view, R.id.iv_mov)
            val ivUserIcon = ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_user_icon)
                ?: throw missingView(view, R.id.iv_user_icon)
            val nameText = ViewBindings.findChildViewById<TextView>(view, R.id.name_text)
                ?: throw missingView(view, R.id.name_text)
            val descriptionText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_title)
                ?: throw missingView(view, R.id.tv_course_title)
            // Both layouts' roots are cast to ConstraintLayout, so each root must be one or the
            // cast throws.
            return GoodWorkViewHolder(
                ProfileItemBinding2(view as ConstraintLayout, ivMaterial, ivMov, ivUserIcon, nameText, descriptionText)
            )
        }
        // A null inflate result becomes a NullPointerException naming rootView.
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_good_work_horizontal_adapter_01f3, null, false)
            ?: throw NullPointerException("rootView")
        return MoreViewHolder(MoreItemBinding(view as ConstraintLayout))
    }

    // Error for a child view that the item layout lacks
    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    inner class GoodWorkViewHolder(val binding: ProfileItemBinding2) : BaseVH(binding)

    inner class MoreViewHolder(val binding: MoreItemBinding) : BaseVH(binding)

}
