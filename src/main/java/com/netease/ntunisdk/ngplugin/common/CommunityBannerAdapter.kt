/*
 * Binds a list of banner entries to cards showing a cover image, an icon, a title and an optional
 * tag made of an image, a text or both. onCreateViewHolder inflates the card and resolves its six
 * child views into an ItemIconBinding, throwing if any is missing. onBindViewHolder casts the item
 * to BannerItemBean and the holder to BannerViewHolder, fills the views and installs a click
 * listener. Each time a card is attached to the window, its position and view are posted to the
 * shared ExposureTracker.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.BannerItemBean

/**
 * Items are typed Any, but binding casts every entry to BannerItemBean, so any other type fails
 * with ClassCastException.
 */
class CommunityBannerAdapter(val exposureTracker: ExposureTracker) : BaseListAdapter<Any>() {

    /**
     * Optional click callback receiving the bean and an Int; it stays null until the owner sets
     * it.
     */
    var onItemClick: ((BannerItemBean, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val itemData = items[position] as BannerItemBean
        val res = holder.itemView.context.resources
        (holder as BannerViewHolder).binding.run {
            // The white card background is reapplied on every bind, since holders are recycled
            // between items.
            holder.itemView.setShapeDrawable(
                null,
                res.getColor(R.color.white),
                20,
                null,
                null
            )
            // The tag row is hidden only when both the tag image URL and the tag text are null or
            // empty; if either is present the row shows and each part is shown or hidden on its
            // own, so an item with text only gets a tag with no icon.
            if (itemData.iconImgUrl.isNullOrEmpty() && itemData.iconText.isNullOrEmpty()) {
                llContainer.isGone = true
            } else {
                llContainer.isVisible = true
                // Visibility is set in both branches so a recycled holder never keeps the previous
                // item's tag icon or text.
                ivIcon3.apply {
                    if (itemData.iconImgUrl.isNullOrEmpty()) {
                        isGone = true
                    } else {
                        isVisible = true
                        // The 17 dp value is converted to pixels for the current resources before
                        // it reaches the loader.
                        ImageLoader.loadRoundedImage(
                            this,
                            itemData.iconImgUrl,
                            UrlNavigator.dpToPx(res, 17)
                        )
                    }

                }
                tvLabel1.apply {
                    if (itemData.iconText.isNullOrEmpty()) {
                        isGone = true
                    } else {
                        isVisible = true
                        text = itemData.iconText
                    }

                }
                // The tag row gets its own shape background in the black20unalpha color, separate
                // from the card's.
                llContainer.setShapeDrawable(
                    null,
                    res.getColor(R.color.black20unalpha),
                    10,
                    null,
                    null
                )
            }

            // Null photo and click image URLs become empty strings, so both loaders always receive
            // a non-null value.
            ImageLoader.loadRoundedImage(
                ivIcon1,
                itemData.photo ?: "",
                UrlNavigator.dpToPx(res, 16)
            )
            ImageLoader.loadCircleImageWithError(ivIcon2, itemData.clickEventImgUrl ?: "")
            tvLabel2.text = itemData.title
            // The listener captures the position as it was at bind time, together with the
            // constant 2, this adapter and the bean.
            holder.itemView.setOnClickListener(
                BannerClickListener(
                    position,
                    this@CommunityBannerAdapter,
                    2,
                    itemData
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_community_home_banner_item, parent, false)
        // missingId tracks the id being looked up, so the exception after the nested checks names
        // the first view not found. The lookup order is cover, icon, tag image, tag container, tag
        // name, then title.
        var missingId = R.id.ivBannerCover
        val ivIcon1 = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (ivIcon1 != null) {
            missingId = R.id.ivBannerIcon
            val ivIcon2 = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (ivIcon2 != null) {
                missingId = R.id.ivBannerTag
                val ivIcon3 = ViewBindings.findChildViewById<ImageView>(view, missingId)
                if (ivIcon3 != null) {
                    missingId = R.id.llBannerTag
                    val llContainer = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                    if (llContainer != null) {
                        missingId = R.id.tvTagName
                        val tvLabel1 = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (tvLabel1 != null) {
                            missingId = R.id.tvTitleBanner
                            val tvLabel2 = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (tvLabel2 != null) {
                                // The root cast requires the item layout's root to be a
                                // LinearLayout.
                                return BannerViewHolder(
                                    ItemIconBinding(
                                        view as LinearLayout,
                                        ivIcon1,
                                        ivIcon2,
                                        ivIcon3,
                                        llContainer,
                                        tvLabel1,
                                        tvLabel2
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Keeps the typed binding so onBindViewHolder can reach the views without further lookups.
     */
    class BannerViewHolder(val binding: ItemIconBinding) : BaseVH(binding)

    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder)
        /**
         * The position is read after super; it can be RecyclerView.NO_POSITION (-1) when the
         * holder has no adapter position.
         */
        exposureTracker.postExposure(holder.absoluteAdapterPosition, holder.itemView)
    }

    override fun onViewDetachedFromWindow(holder: BaseVH) {
        super.onViewDetachedFromWindow(holder)
        holder.absoluteAdapterPosition
    }
}
