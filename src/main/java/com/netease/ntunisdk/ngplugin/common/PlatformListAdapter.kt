/*
 * Shows a mixed list of plain header strings and trade platform rows. The view type chosen per
 * position decides which layout is inflated and which holder binds it. The caller supplies a
 * callback that is run with a platform when its row is tapped.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.trade.TradePlatformBean
import com.netease.kolcommon.ext.dpToPx

class PlatformListAdapter(
    val onItemClick: (TradePlatformBean) -> Unit
) : BaseListAdapter<Any>() {

    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_PLATFORM = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a TradePlatformBean is treated as text and must be a String, or
        // binding fails.
        return if (items[position] is TradePlatformBean) TYPE_PLATFORM else TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Platform rows need all four child views. Each check advances missingId, so the exception
        // names the first id that is absent.
        if (viewType != TYPE_TEXT) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_platform_list_adapter, parent, false)
            // Look up each required child view; the id of the first missing one is reported
            var missingId = com.netease.mpay.R.id.ivArrow
            if (ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivArrow) != null) {
                missingId = R.id.iv_platform
                val ivPlatform = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_platform)
                if (ivPlatform != null) {
                    missingId = R.id.tvAction
                    val tvStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tvAction)
                    if (tvStatus != null) {
                        missingId = R.id.tv_partner_name
                        val tvPartnerName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_partner_name)
                        if (tvPartnerName != null) {
                            val rootLayout = view as LinearLayout
                            return PlatformViewHolder(
                                PlatformItemBinding(rootLayout, ivPlatform, tvStatus, tvPartnerName)
                            )
                        }
                    }
                }
            }
            // Reached only when a lookup above returns null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_platform_list_adapter_0216, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The text layout's root is itself the TextView, so it fills both slots of the binding.
        val textView = view as TextView
        return TextViewHolder(TextPairBinding(textView, textView))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        when (holder) {
            is TextViewHolder -> {
                val item = items[position] as String
                holder.binding.titleView.text = item
            }

            is PlatformViewHolder -> {
                val binding = holder.binding
                val context = binding.rootLayout.context
                val platform = items[position] as TradePlatformBean

                val iconUrl = platform.partnerIcon.orEmpty()
                ImageLoader.loadRoundedImage(binding.ivPlatform, iconUrl, 12f.dpToPx().toInt())

                binding.tvPartnerName.text = platform.partnerName

                // A postType of 1 shows one status string, and any other value, null included,
                // shows the other.
                val status = when (platform.postType) {
                    1 -> context.getString(R.string.string_0a2c)
                    else -> context.getString(R.string.string_0a2e)
                }
                binding.tvStatus.text = status

                // The listener is set again on each bind, so a recycled row always calls back with
                // its current platform.
                binding.rootLayout.setOnClickListener {
                    onItemClick(platform)
                }
            }
        }
    }

    /**
     * Holders keep their bindings so the bind step reaches the child views without looking them up
     * again.
     */
    class PlatformViewHolder(val binding: PlatformItemBinding) : BaseVH(binding)
    class TextViewHolder(val binding: TextPairBinding) : BaseVH(binding)
}
