/*
 * Renders each AppTaskDetail as a row that holds a title, an optional direction line and two
 * nested lists. onCreateViewHolder checks each required child view and wraps them in
 * ListPanelBinding3. onBindViewHolder decides, from topicCopySwitch, imgShowed, imgUrlList and
 * isTop, which list shows the description rows and which shows the images. setupDescriptionList
 * and setupImageList configure a list and reveal it only when there is content to show.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.adapter.applypaper.TaskDetailTextContentAdapter
import com.netease.kol.util.DividerDecorator
import com.netease.kol.vo.AppTaskDetail
import com.netease.kol.vo.ImgUrlList
import com.netease.kol.vo.PlatformConfigDesc
import com.netease.kol.ext.hide
import com.netease.kol.ext.show
import com.netease.kolcommon.ext.dpToPx

class TopicDetailAdapter : BaseListAdapter<AppTaskDetail>() {

    class TopicDetailViewHolder(
        @JvmField val binding: ListPanelBinding3
    ) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        /**
         * id always names the view being looked up, so the exception reports the first missing
         * one. Example: if text_view_0b87 is absent, the message names that id. The root must also
         * be a LinearLayout for the final cast.
         */
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_topic_detail_adapter, parent, false)
        var id = R.id.recyclerView1
        val recyclerView1 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView1)
        if (recyclerView1 != null) {
            id = R.id.recyclerView2
            val recyclerView2 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView2)
            if (recyclerView2 != null) {
                id = R.id.text_view_0b87
                val textView1 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_0b87)
                if (textView1 != null) {
                    id = R.id.text_view2_0afa
                    val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view2_0afa)
                    if (textView2 != null) {
                        val binding = ListPanelBinding3(view as LinearLayout, recyclerView1, recyclerView2, textView1, textView2)
                        return TopicDetailViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // The cast holds because onCreateViewHolder only returns TopicDetailViewHolder.
        val viewHolder = (holder as BaseVH) as TopicDetailViewHolder
        val item = items[position]
        viewHolder.binding.let {
            it.subtitleView.text = item.title
            // LinkMovementMethod makes link spans inside the title clickable.
            it.subtitleView.movementMethod = LinkMovementMethod.getInstance()

            var direction = item.direction
            val directionView = it.titleView
            // The direction line appears only when it is non-empty and topicCopySwitch is 1.
            // Otherwise it is hidden, so a recycled row does not show stale text.
            if (!direction.isNullOrEmpty() && item.topicCopySwitch == 1) {
                directionView.text = item.direction
                directionView.show()
            } else {
                directionView.hide()
            }

            val primaryList = it.primaryList
            // Both lists start hidden on every bind, and a setup call shows its list only when it
            // has content.
            primaryList.hide()
            val secondaryList = it.secondaryList
            secondaryList.hide()


            // Example: topicCopySwitch 0, imgShowed 1, two images and isTop 0 put the description
            // in primaryList and the images in secondaryList. With topicCopySwitch 1, only the
            // description appears.
            if (item.topicCopySwitch != 1 && item.imgShowed == 1 && !item.imgUrlList.isNullOrEmpty()) {
                //isTop = 1 时图片显示在上面，否则话题描述显示在上面
                if (item.isTop == 1) {
                    setupImageList(primaryList, item.imgUrlList)
                    setupDescriptionList(secondaryList, item)
                } else {
                    setupDescriptionList(primaryList, item)
                    setupImageList(secondaryList, item.imgUrlList)
                }
            } else {
                setupDescriptionList(primaryList, item)
            }
        }
    }

    companion object {
        @JvmStatic
        fun setupDescriptionList(view: RecyclerView, item: AppTaskDetail) {
            val configList = arrayListOf<PlatformConfigDesc>()
            if (item.topicSubPlatformSwitch == 1) {
                if (!item.subPlatformConfigList.isNullOrEmpty()) {
                    configList.addAll(item.subPlatformConfigList)
                }
                if (!item.detailDesc.isNullOrEmpty()) {
                    configList.add(
                        PlatformConfigDesc(
                            null,
                            view.context.getString(R.string.kol_platform_text),
                            item.detailDesc
                        )
                    )
                }
            } else {
                if (!item.detailDesc.isNullOrEmpty()) {
                    configList.add(PlatformConfigDesc(null, null, item.detailDesc))
                }
            }
            if (configList.isNotEmpty()) {
                view.show()
                // This cast requires the list's parent to be a LinearLayout.
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = dpToPx(6f).toInt()
                view.layoutParams = layoutParams
                view.isNestedScrollingEnabled = false
                // A null topicCopySwitch counts as off.
                val isTopicCopySwitch: Boolean = item.topicCopySwitch?.equals(1) ?: false
                val descAdapter = TaskDetailTextContentAdapter(isTopicCopySwitch)
                view.adapter = descAdapter
                view.layoutManager = LinearLayoutManager(view.context)
                descAdapter.setItems(configList)
                if (item.topicCopySwitch == 1) {
                    view.setShapeDrawable(
                        null,
                        ContextCompat.getColor(view.context, R.color.kol_color_f9f9f9),
                        8,
                        null,
                        null
                    )
                } else {
                    // Clearing the background keeps a recycled list from carrying the tinted shape
                    // over from an earlier item.
                    view.background = null
                }
            }
        }
    }

    fun setupImageList(view: RecyclerView, images: List<ImgUrlList>) {
        // Creates a fresh ImageAdapter on each bind. The caller only passes a non-empty list.
        view.show()
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = dpToPx(14f).toInt()
        view.layoutParams = layoutParams
        view.isNestedScrollingEnabled = false
        val imageAdapter = ImageAdapter()
        view.adapter = imageAdapter
        view.layoutManager = LinearLayoutManager(view.context)
        // Adding the divider only when no decoration exists keeps repeated binds from stacking
        // dividers.
        if (view.itemDecorationCount == 0) {
            view.addItemDecoration(DividerDecorator(dpToPx(12f).toInt()))
        }
        imageAdapter.setItems(images)
    }
}
