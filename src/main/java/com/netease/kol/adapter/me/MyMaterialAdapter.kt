/*
 * Shows a list of writing materials as cards in a staggered grid, with one extra "no more" footer
 * row after them whenever the list is non-empty. getItemCount adds the footer slot, and
 * getItemViewType marks the last position as type 1. onCreateViewHolder inflates the card or
 * footer binding to match that type, and onViewAttachedToWindow stretches the footer across every
 * column. All binding happens in the payload overload of onBindViewHolder: it always refreshes the
 * like state, and unless the first payload is true it also sizes the cover, loads images, sets the
 * approval badge and media icon, and attaches the like and card click handlers.
 */
package com.netease.kol.adapter.me

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommon.ext.withImageSize
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemBottomNoMoreBinding
import com.netease.ntunisdk.ngplugin.common.ItemMaterialBinding
import com.netease.ntunisdk.ngplugin.common.LikeAnimationListener
import com.netease.ntunisdk.ngplugin.common.ViewBindingHolder
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.kol.ext.getString
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.showView
import com.netease.kol.util.AppUtils

class MyMaterialAdapter(
    val onLikeClick: (materialId: Long) -> Unit,
    fragmentActivity: FragmentActivity,
) : BaseListAdapter<WritingMaterialResponse.WritingMaterials>() {

    /**
     * Optional card-tap callback; stays null until the host assigns it.
     */
    var onMaterialClick: ((material: WritingMaterialResponse.WritingMaterials) -> Unit)? = null
    /**
     * The constructor's FragmentActivity is kept here typed only as Activity.
     */
    val activity: Activity = fragmentActivity

    /**
     * An empty list yields 0 rows, so the footer appears only with at least one item. For example,
     * 4 items give 5 rows.
     */
    override fun getItemCount(): Int {
        return if (items.size > 0) {
            items.size + 1
        } else 0
    }

    // the last position is the "no more" footer
    override fun getItemViewType(position: Int): Int {
        // With 4 items itemCount is 5, so position 4 gets type 1 (footer) and positions 0 to 3 get
        // type 0 (card).
        return if (itemCount > 0 && position >= itemCount - 1) 1 else 0
    }

    /**
     * Keeps the typed card binding so the bind method can reach its views directly.
     */
    class MaterialViewHolder(val binding: ItemMaterialBinding) : BaseVH(binding)

    /**
     * Left empty because all binding is done in the overload that also receives payloads.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {}

    /**
     * Type 0 builds a card holder; any other type builds the footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (viewType == 0) {
            val binding = ItemMaterialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MaterialViewHolder(binding)
        } else {
            val binding = ItemBottomNoMoreBinding.inflate(LayoutInflater.from(parent.context), parent)
            return ViewBindingHolder(binding)
        }

    }

    /**
     * Applies only to the footer holder, and only when the list uses a staggered grid layout
     * manager.
     */
    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder)
        //瀑布流底部更多独自占一行
        if (holder is ViewBindingHolder) {
            val lp =
                holder.itemView.layoutParams
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                val sgvLp =
                    lp as StaggeredGridLayoutManager.LayoutParams
                // Full span lets the footer take a whole row instead of sitting in one column.
                sgvLp.isFullSpan = true
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseVH,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (holder is MaterialViewHolder) {
            val item = items[position]
            val binding = holder.binding
            // Lottie progress 0 shows the unliked frame and 1 the liked end frame.
            if (item.isLike == 0) {
                binding.lottieLike.setProgress(0f)
            } else {
                binding.lottieLike.setProgress(1f)
            }

            if (item.likeCount > 0) {
                binding.tvMaterialFavorite.showView()
                val text = item.likeCount.toString()
                binding.tvMaterialFavorite.text = text
            } else {
                binding.tvMaterialFavorite.hideView()
            }
            // Holders are recycled, so old listeners are cleared first. Otherwise listeners tied
            // to earlier items would pile up and fire for this one.
            binding.lottieLike.removeAllAnimatorListeners()
            binding.lottieLike.removeAllUpdateListeners()
            binding.lottieLike.addAnimatorUpdateListener(LikeAnimationListener(1, item, holder))

            // When there are no payloads getOrNull returns null, so a plain bind falls through to
            // the full bind below.
            val payload = payloads.getOrNull(0)


            // a payload of true only refreshes the like state
            if (payload as? Boolean != true) {
                //点赞
                binding.clLike.setOnClick(MaterialLikeClick(item, holder, this))
                // Card width is half of the screen width minus 40dp. For example, a 1080px screen
                // at density 3 gives (1080 - 120) / 2 = 480px.
                val maxWidth = (getScreenWidth() - dpToPx(40f))
                val width = (maxWidth * 1.0 / 2.0).toInt()
                val roundDp = 8f
                // Height keeps the item's aspect ratio. An item 960 wide and 1280 high gives a
                // ratio of 0.5 and a height of 640px. A zero item width falls back to a ratio of
                // 0.75.
                val ratio = if (item.width != 0) width * 1.0f / item.width else 0.75f
                var height = (ratio * item.height).toDouble()
                // A zero or NaN height falls back to a fixed 500px.
                if (height == 0.0 || height.isNaN()) height = 500.0
                binding.coverContainer.layoutParams =
                    (binding.coverContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.width = width
                        this.height = height.toInt()
                    }
                val type = item.cltType
                val url = item.coverUrl ?: ""

                var materialCover = url

                // For materialType 0 the item's url is used as the cover instead of coverUrl.
                if(item.materialType == 0){
                    materialCover = item.url ?: ""
                }

                // The three thumbnail slots are hidden first so a recycled card does not keep
                // images from an earlier item.
                binding.groupImage1.isVisible = false
                binding.ivImage2.isVisible = false
                binding.ivImage3.isVisible = false


                // For a cltType of 1, only the first three sub-items fill thumbnail slots. Later
                // indices reach the else branch, which just moves on to the next element.
                if (type == 1) {
                    val materialList = item.subList
                    materialList.forEachIndexed { index, it ->
                        var imageUrl = it.coverUrl ?: ""
                        if(item.materialType == 0){
                            imageUrl = it.url ?: ""
                        }
                        when (index) {
                            0 -> {
                                binding.groupImage1.isVisible = true
                                ImageLoader.loadImageNoTransform(
                                    binding.iv1,
                                    withWebpQuality(it.width, imageUrl)
                                )
                                // a collection uses its first item's image as the cover
                                materialCover = imageUrl
                            }
                            1 -> {
                                binding.ivImage2.isVisible = true
                                ImageLoader.loadImageNoTransform(
                                    binding.ivImage2,
                                    withWebpQuality(it.width, imageUrl)
                                )
                            }
                            2 -> {
                                binding.ivImage3.isVisible = true
                                ImageLoader.loadImageNoTransform(
                                    binding.ivImage3,
                                    withWebpQuality(it.width, imageUrl)
                                )
                            }
                            else -> return@forEachIndexed
                        }
                    }
                }

                // The cover string goes through withImageSize with the slot's pixel width and
                // height before it is loaded.
                materialCover = withImageSize(width, height.toInt(), materialCover)


                // A collection cover is drawn blurred (radius 250) at the slot size. Other covers
                // get 8dp rounded corners.
                if (type == 1) {
                    Glide.with(binding.ivMaterialCover.context).asBitmap()
                        .load(materialCover)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(250)))
                        .override(width, height.toInt()).into(binding.ivMaterialCover)
                } else {
                    ImageLoader.loadCornerImage(
                        dpToPx(roundDp), width, height.toInt(), binding.ivMaterialCover,
                        materialCover

                    )
                }


                // The item click handler receives the adapter, the item and the holder.
                binding.root.setOnClick(MaterialItemClick(this, item, holder))
                binding.tvMaterialName.text = item.materialName
                val status = item.approveStatus
                var drawableColor = 0
                val approve = binding.tvApproveStatus
                val favorite = binding.tvMaterialFavorite
                val lottieLike = binding.lottieLike
                var drawableLeft: Drawable? = null

                // Status 0 or 5 means pending, 1 means passed, and 2 or 6 means rejected. Pending
                // and rejected cards hide the like control and its count. Any other status leaves
                // no icon and a color of 0.
                if (status == 0 || status == 5) {
                    approve.setTextColor(AppUtils.getColor(R.color.cl1_2289DB))
                    approve.text = AppUtils.getString(R.string.pending_approval)
                    favorite.hideView()
                    lottieLike.hideView()
                    drawableLeft = ContextCompat.getDrawable(App.appContext, R.drawable.icon_approve_ing)
                    drawableColor = ContextCompat.getColor(App.appContext, R.color.cl1_2289DB)
                } else if (status == 1) {
                    approve.text = AppUtils.getString(R.string.passed)
                    // Only passed materials show the like control, so its progress and count are
                    // set again here.
                    lottieLike.showView()

                    if (item.isLike == 0) {
                        lottieLike.setProgress(0f)
                    } else {
                        lottieLike.setProgress(1f)
                    }
                    if (item.likeCount > 0) {
                        favorite.text = "${item.likeCount}"
                        favorite.showView()
                    } else {
                        favorite.hideView()
                    }
                    drawableLeft = ContextCompat.getDrawable(App.appContext, R.drawable.icon_approve_pass)
                    drawableColor = ContextCompat.getColor(App.appContext, R.color.cl2_02BEAA_8)
                } else if (status == 2 || status == 6) {
                    approve.text = AppUtils.getString(R.string.rejected)
                    favorite.hideView()
                    lottieLike.hideView()
                    drawableLeft = ContextCompat.getDrawable(App.appContext, R.drawable.icon_approve_reject)
                    drawableColor = ContextCompat.getColor(App.appContext, R.color.cl6_FF0B45)
                }
                // The branch's color is applied after the branches. For pending this repeats the
                // color already set, and for an unmatched status the text color becomes 0.
                approve.setTextColor(drawableColor)

                drawableLeft?.apply {
                    // setCompoundDrawables draws a drawable only if it has bounds, so bounds are
                    // set from its minimum size.
                    this.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
                }
                approve.setCompoundDrawables(drawableLeft, null, null, null)

                val materialType = item.materialType
                val ivMovie = binding.ivMovie
                val tvTime = binding.tvMaterialTime
                // materialType 0 hides the media icon and time. Types 1 and 2 show the audio or
                // video icon. Any other type leaves both views as they were.
                when (materialType) {
                    0 -> {
                        ivMovie.hideView()
                        tvTime.hideView()
                    }
                    1 -> {
                        ivMovie.setImageResource(R.drawable.icon_material_audio)
                        ivMovie.showView()
                        // The duration label is shown only for a positive duration.
                        if (item.duration > 0) {
                            tvTime.showView()
                            tvTime.text = SourceBuffers.formatMinuteSecond(item.duration)
                        } else {
                            tvTime.hideView()
                        }
                    }
                    2 -> {
                        ivMovie.setImageResource(R.drawable.icon_material_video)
                        ivMovie.showView()
                        if (item.duration > 0) {
                            tvTime.showView()
                            tvTime.text = SourceBuffers.formatMinuteSecond(item.duration)
                        } else {
                            tvTime.hideView()
                        }
                    }
                }
            }


        } else if (holder is ViewBindingHolder) {
            // The footer text is set on every bind of the footer row.
            val itemBottomNoMoreBinding: ItemBottomNoMoreBinding = holder.binding
            itemBottomNoMoreBinding.noMoreText.text =
                itemBottomNoMoreBinding.root.getString(R.string.explore_db_bottom_tip)
        }
    }

}
