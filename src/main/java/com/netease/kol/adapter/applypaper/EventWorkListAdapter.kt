/*
 * Lists event works as ranked cards, followed by one footer row of hint text, using
 * BaseListAdapter's items and data count. getItemCount and getItemViewType agree that the extra
 * last position is the footer. onCreateViewHolder builds a holder for each type, and
 * onBindViewHolder fills it by matching on the holder class. Rank badges come from the row's
 * position, so the list order is the ranking.
 */
package com.netease.kol.adapter.applypaper

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.netease.kol.R
import com.netease.kol.vo.EventWorkList
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.EventWorkItemBinding
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemBottomHintTextBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.hide
import com.netease.kol.ext.show
import com.netease.kol.ext.show as showImage
import com.netease.kol.ext.bold as stylePrice

/**
 * The activity supplies the font assets and the colour context used while binding cards.
 */
class EventWorkListAdapter(activity: FragmentActivity) : BaseListAdapter<EventWorkList>() {
    private val activity: Activity = activity
    /**
     * Public, nullable callback taking a Long, left for callers to set.
     */
    var onItemClick: Function1<Long, Unit>? = null

    /**
     * A footer is added only when there is data: 3 works give 4 rows, and an empty list gives 0
     * rows with no footer.
     */
    override fun getItemCount(): Int {
        return if (getDataCount() > 0) getDataCount() + 1 else getDataCount()
    }

    /**
     * Type 1 marks the footer in the last row. With 3 works the count is 4, so position 3 is the
     * footer and positions 0 to 2 are type 0 cards.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getDataCount() > 0 && position >= itemCount - 1) {
            1
        } else {
            0
        }
    }

    /**
     * Binding switches on the holder class, not the view type, so it relies on onCreateViewHolder
     * making a card holder for type 0 and a footer holder otherwise.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        when (holder) {
            is EventWorkViewHolder -> {
                val item = items
                // Both branches set the price and currency views together, since a recycled holder
                // may still carry the visibility left by an earlier row.
                if (item[position].rewardMoney != null) {
                    holder.binding.tvPrice.show()
                    holder.binding.tvRmb.show()
                    holder.binding.tvPrice.stylePrice()
                    holder.binding.tvPrice.text = item[position].rewardMoney?.toString()
                } else {
                    holder.binding.tvPrice.hide()
                    holder.binding.tvRmb.hide()
                }
                holder.binding.titleText.text = item[position].title
                holder.binding.nicknameText.text = item[position].nickname
                // A missing cover or avatar URL is passed as an empty string, and the cover corner
                // radius is 4 dp converted to whole pixels.
                ImageLoader.loadRoundedImage(holder.binding.ivCover, item[position].coverImg ?: "", 4f.dpToPx().toInt())
                ImageLoader.loadTransformedImage(
                    1f.dpToPx(),
                    com.netease.kolcommon.R.drawable.shape_circular_background,
                    ContextCompat.getColor(activity, com.netease.kol.R.color.white),
                    holder.binding.ivCreator,
                    item[position].iconUrl ?: "")
                // Fonts are loaded from the app's assets on each bind: an icon font for the rank
                // text and a second font file for price and currency.
                val typeface = Typeface.createFromAsset(activity.assets, "iconfont.ttf")
                holder.binding.tvIndicator.typeface = typeface
                val typeface2 = Typeface.createFromAsset(activity.assets, "Avenir-black.ttf")
                holder.binding.tvPrice.typeface = typeface2
                val typeface3 = Typeface.createFromAsset(activity.assets, "Avenir-black.ttf")
                holder.binding.tvRmb.typeface = typeface3
                // Every rank branch sets both tvIndicator and ivIndicator, so a recycled holder
                // never keeps a badge from its earlier position; positions 0 to 2 get fixed
                // images.
                when (position) {
                    0 -> {
                        holder.binding.tvIndicator.hide()
                        holder.binding.ivIndicator.show()
                        holder.binding.ivIndicator.setImageResource(com.netease.kolcommon.R.drawable.ic_grand_prix)
                    }
                    1 -> {
                        holder.binding.tvIndicator.hide()
                        holder.binding.ivIndicator.show()
                        holder.binding.ivIndicator.setImageResource(com.netease.kolcommon.R.drawable.ic_advance)
                    }
                    2 -> {
                        holder.binding.tvIndicator.hide()
                        holder.binding.ivIndicator.show()
                        holder.binding.ivIndicator.setImageResource(com.netease.kolcommon.R.drawable.kol_icon_third_place)
                    }
                    else -> {
                        // From the fourth row on, a circle image sits behind a one-based text
                        // rank, so position 3 shows 4.
                        holder.binding.ivIndicator.setImageResource(com.netease.kolcommon.R.drawable.ic_indicator_circle)
                        holder.binding.ivIndicator.showImage()
                        holder.binding.tvIndicator.show()
                        holder.binding.tvIndicator.text = (position + 1).toString()
                    }
                }
                // The handler receives this adapter and the row position rather than the item, and
                // a new one is made on every bind so it matches the holder's current row.
                holder.binding.root.setOnClick(EventWorkListAdapterOnBindViewHolder1(this, position))
            }
            is FooterViewHolder -> {
                // The footer shows only a fixed string resource and gets no click handler.
                holder.binding.hintText.text = holder.binding.root.context.getString(R.string.top_event_work)
            }
        }
    }

    /**
     * Type 0 inflates the card layout and looks up each child by ID, so a layout without one fails
     * here rather than at bind; any other type gets the footer binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (viewType == 0) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_event_work_list_adapter, null, false)
            val ivCover = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_cover_0366)
                ?: throw missingView(view, R.id.iv_cover_0366)
            val ivCreator = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_creator)
                ?: throw missingView(view, R.id.iv_creator)
            val ivIndicator = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_indicator)
                ?: throw missingView(view, R.id.iv_indicator)
            val nicknameText = ViewBindings.findChildViewById<TextView>(view, R.id.nickname_text)
                ?: throw missingView(view, R.id.nickname_text)
            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_game_name_0bb2)
                ?: throw missingView(view, R.id.tv_game_name_0bb2)
            val tvIndicator = ViewBindings.findChildViewById<TextView>(view, R.id.tv_indicator)
                ?: throw missingView(view, R.id.tv_indicator)
            val tvPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_price_0c08)
                ?: throw missingView(view, R.id.tv_price_0c08)
            val tvRmb = ViewBindings.findChildViewById<TextView>(view, R.id.tv_rmb)
                ?: throw missingView(view, R.id.tv_rmb)
            // The root is cast to ConstraintLayout, so the card layout's root must be one or the
            // cast throws.
            return EventWorkViewHolder(
                EventWorkItemBinding(
                    view as ConstraintLayout,
                    ivCover,
                    ivCreator,
                    ivIndicator,
                    nicknameText,
                    titleText,
                    tvIndicator,
                    tvPrice,
                    tvRmb
                )
            )
        }
        return FooterViewHolder(ItemBottomHintTextBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    // Error for a child view that the item layout lacks
    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Holders are inner classes, so each one keeps a reference to the adapter that made it.
     */
    inner class EventWorkViewHolder(val binding: EventWorkItemBinding) : BaseVH(binding)

    inner class FooterViewHolder(val binding: ItemBottomHintTextBinding) : BaseVH(binding)
}
