/*
 * Binds SecondLevelContent items into rows with an optional title, an image list and a description
 * whose URLs become links. onCreateViewHolder inflates the row and wraps its four views in
 * ListItemBinding2, throwing a NullPointerException that names the first view the layout lacks.
 * onBindViewHolder then resets visibility and fills the row from the item. Where the description
 * appears depends on whether images exist and on imgLocation.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.ext.hide
import com.netease.kol.ext.show
import com.netease.kol.util.DividerDecorator
import com.netease.kol.vo.SecondLevelContent
import com.netease.kolcommon.ext.dpToPx

@StabilityInferred(parameters = 0)
class ContentListAdapter : BaseListAdapter<SecondLevelContent>() {

    /**
     * Views are checked in the order image list, first text, second text, title; each failure
     * branch names only the view it checked.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseVH {
        val inflate = LayoutInflaterUtils.inflateLayout(viewGroup, R.layout.layout_content_list_adapter, viewGroup, false)
        val imgList: RecyclerView? = ViewBindings.findChildViewById(inflate, R.id.rvImage)
        return if (imgList != null) {
            val tvFirstText: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv_first_text)
            if (tvFirstText != null) {
                val tvSecondText: TextView? = ViewBindings.findChildViewById(inflate, R.id.tv_second_text)
                if (tvSecondText != null) {
                    val tvTitle: TextView? = ViewBindings.findChildViewById(inflate, com.netease.mpay.R.id.tvTitle)
                    if (tvTitle != null) {
                        val linearLayout = inflate as LinearLayout
                        val binding = ListItemBinding2(linearLayout, imgList, tvFirstText, tvSecondText, tvTitle)
                        ContentViewHolder(binding)
                    } else {
                        val resourceName = inflate.resources.getResourceName(com.netease.mpay.R.id.tvTitle)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                } else {
                    val resourceName = inflate.resources.getResourceName(R.id.tv_second_text)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
            } else {
                val resourceName = inflate.resources.getResourceName(R.id.tv_first_text)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        } else {
            val resourceName = inflate.resources.getResourceName(R.id.rvImage)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onBindViewHolder(holder: BaseVH, i: Int) {
        val viewHolder = holder as ContentViewHolder
        val secondLevelContent = items[i]
        val title = secondLevelContent.title
        // The title is hidden when null or empty, so a recycled row does not keep an earlier
        // item's title.
        if (title == null || title.isEmpty()) {
            viewHolder.binding.thirdText.let { it?.hide() }
        } else {
            viewHolder.binding.thirdText.let {
                it?.show()
                it.text = secondLevelContent.title
            }
        }
        // All three content views start hidden on every bind so a recycled holder carries nothing
        // over; the branches below show only what this item needs.
        viewHolder.binding.secondText.hide()
        val imgList = viewHolder.binding.recyclerView
        imgList.hide()
        viewHolder.binding.firstText.hide()
        val list = secondLevelContent.imgList
        if (!(list == null || list.isEmpty())) {
            imgList.show()
            imgList.isNestedScrollingEnabled = false
            // A fresh ImageAdapter and layout manager are set on each bind. Nested scrolling is
            // turned off, so the inner list does not take part in the parent's nested scrolling.
            val imageAdapter = ImageAdapter()
            imgList.adapter = imageAdapter
            imgList.layoutManager = LinearLayoutManager(imgList.context)
            // The 12dp divider is added only when none exists, because a recycled RecyclerView
            // keeps its decorations and would otherwise stack another gap on each bind.
            if (imgList.itemDecorationCount == 0) imgList.addItemDecoration(DividerDecorator(dpToPx(12f).toInt()))
            imageAdapter.setItems(list)
        }
        val imgList2 = secondLevelContent.imgList
        val isImgListPresent = (!(imgList2 == null || imgList2.isEmpty()))
        // With images and imgLocation 1, the description goes in firstText; any other case, e.g.
        // no images or imgLocation 0, uses secondText.
        if (isImgListPresent && secondLevelContent.imgLocation == 1) {
            viewHolder.binding.firstText.let {
                it.show()
                // A null description becomes an empty string, and LinkMovementMethod makes the
                // spans from linkifyUrls respond to taps.
                it.text = EmojiLinkHelper.linkifyUrls(secondLevelContent.description ?: "")
                it.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            viewHolder.binding.secondText.let {
                it.show()
                it.text = EmojiLinkHelper.linkifyUrls(secondLevelContent.description ?: "")
                it.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class ContentViewHolder(
        val binding: ListItemBinding2
    ) : BaseVH(binding)
}
