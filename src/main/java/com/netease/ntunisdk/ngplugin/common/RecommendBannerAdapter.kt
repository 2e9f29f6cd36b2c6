/*
 * Binds recommendation banner items into cards for a RecyclerView and reports which cards are
 * visible to an exposure tracker. onBindViewHolder sizes each card from the screen width and the
 * item count, fills in the text and image, and sets a click listener that holds the adapter, the
 * item and its position. The attach and detach callbacks post and reset exposure by absolute
 * adapter position, so tracking follows the views on screen rather than bind calls.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.vo.RecommendBannerBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommon.ext.withWebpQuality

class RecommendBannerAdapter(
    val exposureTracker: ExposureTracker,
    val itemClickListener: (RecommendBannerBean, Int) -> Unit
) : BaseListAdapter<Any>() {

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val binding = (holder as RecommendBannerViewHolder).binding
        val layoutParams = binding.rootLayout.layoutParams as RecyclerView.LayoutParams

        // The card area is the screen width minus 32dp of padding. With several items, each card
        // is 80% of that area with an 8dp gap. For example, a 1080px screen with 96px of padding
        // leaves 984px, so each card is 787px wide.
        val horizontalPadding = 32f.dpToPx()
        val width = getScreenWidth() - horizontalPadding
        if (getDataCount() > 1)  {
            layoutParams.width = (width * 0.8f).toInt()
            layoutParams.marginEnd = 8f.dpToPx().toInt()
        } else {
            layoutParams.width = getScreenWidth() - horizontalPadding.toInt()
            layoutParams.marginEnd = 0
        }

        // Every item is cast to RecommendBannerBean, so any other type in the list throws
        // ClassCastException.
        val item = items[position] as RecommendBannerBean
        with(binding) {
            val context = root.context
            val resources = root.context.resources

            titleView.text = item.taskInfo?.title

            // The image is requested at the card's pixel width, so the width has to be set above
            // before this call.
            val imageUrl = withWebpQuality(layoutParams.width, item.img)
            UrlOpener.loadImageWithRadius(
                context,
                iconView,
                4f.dpToPx().toInt(),
                imageUrl
            )

            gameNameView.text = resources.getString(
                R.string.game_name_with_holder,
                item.taskInfo?.gameName
            )

            iconTextView.text = item.iconText

            val unRestricted = item.platformUnRestricted
            // A flag of exactly 1 shows the unrestricted text, and a list with exactly one
            // platform entry shows that partner's name. A null flag or null list falls through to
            // the later branches.
            if (unRestricted != null && unRestricted == 1) {
                platformView.text = resources.getString(R.string.un_restricted)
            } else {
                val size = item.taskInfo?.appPlatformDetailList?.size
                if (size != null && size == 1) {
                    platformView.text = item.taskInfo?.appPlatformDetailList?.get(0)?.partnerName
                } else {
                    platformView.text = resources.getString(R.string.big_mall)
                }
            }

            root.setOnClickListener(
                RecommendBannerClickListener(
                    adapter = this@RecommendBannerAdapter,
                    data = item,
                    position = position
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH {
        val binding = RecommendBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendBannerViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder)
        // The position is NO_POSITION (-1) when the holder is not bound to an adapter position.
        val absolutePosition = holder.absoluteAdapterPosition
        exposureTracker.postExposure(absolutePosition, holder.itemView)
    }

    override fun onViewDetachedFromWindow(holder: BaseVH) {
        super.onViewDetachedFromWindow(holder)
        val absolutePosition = holder.absoluteAdapterPosition
        exposureTracker.resetExposure(absolutePosition)
    }

    class RecommendBannerViewHolder(val binding: RecommendBannerBinding) :
        BaseVH(binding, binding.root)
}
