/*
 * Binds community rule entries to a list row with a title, an optional nested image list and a
 * description shown in one of two labels. onCreateViewHolder inflates the row and wraps its four
 * child views in a ListPanelBinding held by the view holder. onBindViewHolder casts the holder
 * back and fills those views from items. Each bind first hides the image list and both description
 * labels, so a recycled row does not carry over visibility from an earlier item.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.CommunityRuleImage
import com.netease.kolcommunity.bean.CommunityRuleSecondLevelContent

class CommunityRuleAdapter :
    BaseListAdapter<CommunityRuleSecondLevelContent>() {

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder as CommunityRuleViewHolder
        val binding: ListPanelBinding = holder.binding
        val item = items[position]
        binding.thirdLabel.text = item.title
        val secondLabel = binding.secondLabel
        secondLabel.visibility  = View.GONE
        val rvRule = binding.itemList
        rvRule.visibility  = View.GONE
        val tvDescBottom = binding.firstLabel
        tvDescBottom.visibility  = View.GONE

        val imgs = item.imgList
        var hasImage = false
        // Images are shown only when the list is non-empty and imgShowed equals 1; any other
        // imgShowed value keeps the list hidden.
        if (!imgs.isNullOrEmpty() && item.imgShowed == 1) {
            hasImage = true
            rvRule.visibility = View.VISIBLE
            rvRule.isNestedScrollingEnabled = false
            // A new image adapter and layout manager are created on every bind. Nested scrolling
            // is turned off just above so the inner list does not scroll on its own inside the
            // outer one.
            val imageAdapter: BaseListAdapter<Any> = RuleImageAdapter()
            rvRule.adapter = imageAdapter
            rvRule.layoutManager = LinearLayoutManager(rvRule.context)
            imageAdapter.setItems(imgs)
        }
        // The description goes into the bottom label only when images are actually shown and
        // imgLocation is 1. For example, imgLocation 1 with an empty imgList still uses
        // secondLabel.
        val isBottomText = hasImage && item.imgLocation == 1
        if (isBottomText) {
            tvDescBottom.visibility = View.VISIBLE
            // A null description becomes an empty string. LinkMovementMethod is set so that links
            // in the built text respond to taps.
            tvDescBottom.text = EmojiLinkHelper.buildLinkedText(14, item.description ?: "", true)
            tvDescBottom.movementMethod = LinkMovementMethod.getInstance()
        } else {
            secondLabel.visibility = View.VISIBLE
            secondLabel.text = EmojiLinkHelper.buildLinkedText(14, item.description ?: "", true)
            secondLabel.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_community_rule, parent, false)
        // missingId is updated before each lookup, so when a lookup returns null the exception
        // names that exact resource.
        var missingId = R.id.rvImage
        val rvImage = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
        if (rvImage != null) {
            missingId = R.id.tvDescBottom
            val tvDescBottom = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (tvDescBottom != null) {
                missingId = R.id.tvDescTop
                val tvDescTop = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (tvDescTop != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (tvTitle != null) {
                        // The layout root is cast to LinearLayout, so a layout with a different
                        // root type throws ClassCastException here.
                        val root = view as LinearLayout
                        val binding = ListPanelBinding(root, rvImage, tvDescBottom, tvDescTop, tvTitle)
                        return CommunityRuleViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class CommunityRuleViewHolder(@JvmField val binding: ListPanelBinding) :
        BaseVH(binding)
}
