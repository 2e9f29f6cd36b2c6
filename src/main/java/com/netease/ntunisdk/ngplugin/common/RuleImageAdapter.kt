/*
 * Shows a list of images, one ImageView per item, and loads each item into its view with Glide.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.netease.kolcommunity.R

class RuleImageAdapter : BaseListAdapter<Any>() {
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val viewHolder = holder as RuleImageViewHolder
        viewHolder.apply {
            // load once the view has been laid out
            binding.imageView.post {
                // The memory cache is skipped while all disk caching stays on, so each bind loads
                // again from disk or from the source.
                val options = RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(binding.imageView.context)
                    .load(items[position])
                    .apply(options)
                    .into(binding.imageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Inflating with no parent leaves the root's XML layout parameters unapplied, and the root
        // must be an ImageView or the cast below throws ClassCastException.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_community_rule_image, null, false)
            ?: throw NullPointerException("rootView")
        val imageView = view as ImageView
        // The same ImageView is passed as both arguments of the binding.
        return RuleImageViewHolder(ItemRuleImageBinding(imageView, imageView))
    }

    inner class RuleImageViewHolder(val binding: ItemRuleImageBinding) : BaseVH(binding)
}
