/*
 * Binds a list of writing materials into staggered-grid cards, followed by one full-width footer
 * row that says everything is loaded. Item count and view type work together: a non-empty list
 * yields size + 1 rows, and only the last row is type 1, the footer. Card views are built by
 * looking up each required child and throwing if any is absent. All binding happens in the payload
 * overload of onBindViewHolder, where a true first payload limits the work to the like state.
 * Material cards report exposure as they attach, and taps either open the item or play the like
 * animation.
 */
package com.netease.kol.adapter.me

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.kproduce.roundcorners.RoundImageView
import com.netease.mpay.R
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommon.ext.withImageSize
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.request.RequestOptions
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemBottomNoMoreBinding
import com.netease.ntunisdk.ngplugin.common.ItemCollectMaterialBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.LikeListener
import com.netease.ntunisdk.ngplugin.common.ViewBindingHolder
import com.netease.kol.ext.getString
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.showView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The constructor activity is kept only as a plain Activity in the field below.
 */
class CollectMaterialAdapter(
    private val itemListener: ExposureTracker?,
    val taskRecord: LotteryTaskRecordBean?,
    activity: FragmentActivity,
    val onDurationChanged: (Long) -> Unit
) :
    BaseListAdapter<WritingMaterialResponse.WritingMaterials>() {

    val activity: Activity = activity

    /**
     * A footer row is appended only when there is data, so an empty list shows nothing at all. For
     * example, 4 materials give 5 rows, and 0 give 0.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size + 1 // 有数据时多一项底部
        } else {
            0 // 无数据时不显示任何项
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The last row is type 1, the footer; every other row is type 0, a material card. The
        // itemCount > 0 guard keeps an empty adapter from treating any position as the footer.
        return if (itemCount > 0 && position >= itemCount - 1) 1 else 0
    }

    /**
     * Left empty on purpose; all binding is done in the payload overload further down.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {

    }


    /**
     * Type 0 builds a material card. Any other type builds the footer binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (viewType == 0) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_collect_material_adapter, parent, false)
            // 逐个查找子视图，缺失时得到对应的ID
            val missingId = run {
                val clLike = ViewBindings.findChildViewById<LinearLayout>(view, R.id.cl_like)
                    ?: return@run R.id.cl_like
                val coverContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cover_container)
                    ?: return@run R.id.cover_container
                val fl1 = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl1)
                    ?: return@run R.id.fl1
                val iv1 = ViewBindings.findChildViewById<RoundImageView>(view, R.id.iv1)
                    ?: return@run R.id.iv1
                val iv2 = ViewBindings.findChildViewById<RoundImageView>(view, R.id.iv2)
                    ?: return@run R.id.iv2
                val iv3 = ViewBindings.findChildViewById<RoundImageView>(view, R.id.iv3)
                    ?: return@run R.id.iv3
                val ivMaterialCover = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_material_cover)
                    ?: return@run R.id.iv_material_cover
                val ivMaterialUserHead = ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_material_user_head)
                    ?: return@run R.id.iv_material_user_head
                val ivMovie = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_movie)
                    ?: return@run R.id.iv_movie
                // This child is only checked for presence and is not passed to the binding, so its
                // absence still fails creation.
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.id_04a8)
                    ?: return@run R.id.id_04a8
                val lottieLike = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_like)
                    ?: return@run R.id.lottie_like
                val tvMaterialFavorite = ViewBindings.findChildViewById<TextView>(view, R.id.tv_material_favorite)
                    ?: return@run R.id.tv_material_favorite
                val tvMaterialName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_material_name)
                    ?: return@run R.id.tv_material_name
                val tvMaterialTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_material_time)
                    ?: return@run R.id.tv_material_time
                val tvMaterialAuthor = ViewBindings.findChildViewById<TextView>(view, R.id.tv_material_author)
                    ?: return@run R.id.tv_material_author
                // The root is cast to CardView, so the layout's top element must be a CardView.
                val binding = ItemCollectMaterialBinding(
                    view as CardView, clLike, coverContainer, fl1, iv1, iv2, iv3,
                    ivMaterialCover, ivMaterialUserHead, ivMovie, lottieLike,
                    tvMaterialFavorite, tvMaterialName, tvMaterialTime, tvMaterialAuthor
                )
                return MaterialViewHolder(binding)
            }
            // This line is reached only when a child is missing. The message names the resource,
            // so a layout that lacks a required ID fails fast at creation instead of later during
            // binding.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        val binding = ItemBottomNoMoreBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return ViewBindingHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder)
        // In a staggered grid, the footer is made to span every column. Every other holder is
        // reported to the exposure tracker with its adapter position and view.
        if (holder is ViewBindingHolder) {
            val param = holder.itemView.layoutParams
            if (param is StaggeredGridLayoutManager.LayoutParams) {
                param.isFullSpan = true
            }
        } else {
            itemListener?.postExposure(holder.absoluteAdapterPosition, holder.itemView)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseVH) {
        super.onViewDetachedFromWindow(holder)
        if (holder !is ViewBindingHolder && itemListener != null) {
            holder.absoluteAdapterPosition
        }
    }

    override fun onBindViewHolder(
        holder: BaseVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only material cards and the footer are bound; any other holder type is ignored.
        if (holder is MaterialViewHolder) {
            val bean = items[position]
            //点赞状态
            if (items[position].isLike == 0) {
                // 进度0，即代表取消点赞
                holder.binding.lottieLike.progress = 0f
            } else {
                // 进度1，即代表点赞
                holder.binding.lottieLike.progress = 1f
            }

            //点赞数量
            if (items[position].likeCount > 0) {
                holder.binding.tvMaterialFavorite.showView()
                holder.binding.tvMaterialFavorite.text = items[position].likeCount.toString()
            } else {
                holder.binding.tvMaterialFavorite.hideView()
            }

            // Listeners are cleared before a new LikeListener is added, so a recycled holder does
            // not keep a listener tied to an earlier position.
            holder.binding.lottieLike.apply {
                removeAllAnimatorListeners()
                removeAllUpdateListeners()
                addAnimatorUpdateListener(LikeListener(this@CollectMaterialAdapter, position, holder))
            }
            // When the first payload is Boolean true, only the like state, count and listener
            // above are refreshed. Click handlers, sizing and image loading are skipped. An empty
            // payload list, or any other payload, runs the full bind.
            if (payloads.getOrNull(0) as? Boolean != true) {
                //点击点赞
                holder.binding.clLike.setOnClick {
                    holder.binding.lottieLike.playAnimation()
                }
                //点击跳转至详情
                holder.binding.root.setOnClick {
                    onItemClickListener?.invoke(items[position])
                }
                //计算图片大小
                val maxWidth = ((getScreenWidth() - dpToPx(2 * 20f)) * 1.0 / 2).toInt()
                // The ratio scales the source width to the card width. A zero width falls back to
                // 0.75 so that the division is avoided.
                val coverRatio =
                    if (bean.width == 0) 0.75f else maxWidth * 1.0f / bean.width  //缩放比例
                // For example, a 960x1280 source with a 480px card gives a ratio of 0.5 and a
                // height of 640.
                val targetHeight = (coverRatio * bean.height).toDouble()
                //计算图片高度，为0或NaN时使用默认高度
                val maxHeight =
                    if (targetHeight == 0.0 || targetHeight.isNaN()) 500.0 else targetHeight
                // The cast requires cover_container's parent to be a LinearLayout; any other
                // parent would throw here.
                holder.binding.coverContainer.layoutParams =
                    (holder.binding.coverContainer.layoutParams as LinearLayout.LayoutParams).apply {
                        this.width = maxWidth
                        this.height = maxHeight.toInt()
                    }
                //加载图片
                //封面图处理 先获取cover，图片类型取url
                var coverImage = bean.coverUrl ?: ""

                // Type 0 materials use their own url as the cover instead of coverUrl. A null in
                // either source becomes an empty string.
                if (bean.materialType == 0) {
                    //图片类型的需要取图片地址
                    coverImage = bean.url ?: ""
                }
                //重置所有子icon
                holder.binding.fl1.visibility = View.GONE
                // These sub-icons are hidden before the collection branch, so a recycled holder
                // never shows icons left over from a previous collection.
                holder.binding.iv2.visibility = View.GONE
                holder.binding.iv3.visibility = View.GONE
                //处理合集
                if (bean.cltType == 1) {
                    // Only the first three sub-items are shown; indices of 3 and above are
                    // skipped. Each sub-item picks its image the same way as the cover, based on
                    // the parent's materialType.
                    bean.subList.forEachIndexed { index, item ->

                        var sub = item.coverUrl ?: ""
                        if (bean.materialType == 0) {
                            //图片类型的需要取图片地址
                            sub = item.url ?: ""
                        }

                        //第一个图片加载到主界面 第二，三个图片加载到ICON
                        when (index) {
                            0 -> {
                                holder.binding.fl1.visibility = View.VISIBLE
                                ImageLoader.loadImageNoTransform(
                                    holder.binding.iv1,
                                    withWebpQuality(item.width, sub)
                                )
                                // For a collection, the first sub-item's image replaces the cover,
                                // which is then blurred below. With an empty subList, the cover
                                // stays the item's own.
                                coverImage = sub
                            }

                            1 -> {
                                holder.binding.iv2.visibility = View.VISIBLE
                                ImageLoader.loadImageNoTransform(
                                    holder.binding.iv2,
                                    withWebpQuality(item.width, sub)
                                )
                            }

                            2 -> {
                                holder.binding.iv3.visibility = View.VISIBLE
                                ImageLoader.loadImageNoTransform(
                                    holder.binding.iv3,
                                    withWebpQuality(item.width, sub)
                                )
                            }
                        }
                    }
                }
                // The cover URL is sized to the card's computed pixel size before it is loaded.
                coverImage = withImageSize(maxWidth, maxHeight.toInt(), coverImage)
                // A collection cover is drawn as a blurred bitmap behind the sub-images. A single
                // material is drawn with 8dp rounded corners.
                if (bean.cltType == 1) {
                    Glide.with(holder.binding.ivMaterialCover.context)
                        .asBitmap()
                        .load(coverImage)
                        .apply(
                            RequestOptions.bitmapTransform(BlurTransformation(250))
                        ).override(maxWidth, maxHeight.toInt())
                        .into(holder.binding.ivMaterialCover)
                } else {
                    ImageLoader.loadCornerImage(
                        dpToPx(8f),
                        maxWidth,
                        maxHeight.toInt(),
                        holder.binding.ivMaterialCover,
                        coverImage
                    )
                }
                //素材名
                holder.binding.tvMaterialName.text = items[position].materialName
                //作者
                holder.binding.tvMaterialAuthor.text = items[position].authorName
                //作者头像
                ImageLoader.loadTransformedImage(
                    dpToPx(1f),
                    R.mipmap.stand_img1,
                    ContextCompat.getColor(holder.binding.root.context, R.color.white),
                    holder.binding.ivMaterialUserHead,
                    items[position].authorAvatar ?: ""
                )
                // For video (1) and music (2), a type icon is shown, and the time is shown only
                // for a positive duration. Type 0 hides both. Any other type leaves the icon and
                // time untouched, so they keep the state of the holder's previous binding.
                when (items[position].materialType) {
                    0 -> {
                        holder.binding.ivMovie.hideView()
                        holder.binding.tvMaterialTime.hideView()
                    }

                    1 -> {
                        holder.binding.ivMovie.setImageResource(R.mipmap.icon_material_video)
                        holder.binding.ivMovie.showView()
                        if (items[position].duration > 0) {
                            holder.binding.tvMaterialTime.showView()
                            holder.binding.tvMaterialTime.text =
                                SourceBuffers.formatMinuteSecond(items[position].duration)
                        } else {
                            holder.binding.tvMaterialTime.hideView()
                        }
                    }

                    2 -> {
                        holder.binding.ivMovie.setImageResource(R.mipmap.icon_material_music)
                        holder.binding.ivMovie.showView()
                        if (items[position].duration > 0) {
                            holder.binding.tvMaterialTime.showView()
                            holder.binding.tvMaterialTime.text =
                                SourceBuffers.formatMinuteSecond(items[position].duration)
                        } else {
                            holder.binding.tvMaterialTime.hideView()
                        }
                    }
                }

            }
        } else if (holder is ViewBindingHolder) {
            // The footer always shows the "all loaded" string.
            holder.binding.noMoreText.text = holder.binding.root.getString(R.string.string_all_loaded)
        }

    }

    class MaterialViewHolder(val binding: ItemCollectMaterialBinding) : BaseVH(binding)


    /**
     * This is invoked with the tapped item when a card's root is clicked. While it is null, such
     * clicks do nothing.
     */
    var onItemClickListener: ((WritingMaterialResponse.WritingMaterials) -> Unit)? = null
}
