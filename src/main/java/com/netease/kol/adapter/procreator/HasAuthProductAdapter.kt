/*
 * Shows each UserAuthCreatorBean as a tile with its game name and rounded game icon, and passes
 * the tapped bean to the onItemClick lambda given at construction. When the list holds more than
 * eight items, every tile is set to a quarter of the screen width; otherwise the layout's own
 * width applies.
 */
package com.netease.kol.adapter.procreator

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.procreator.UserAuthCreatorBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ItemTitleIconBinding
import com.netease.ntunisdk.ngplugin.common.ImageLoader

class HasAuthProductAdapter(private val onItemClick: (UserAuthCreatorBean) -> Unit) :
    BaseListAdapter<UserAuthCreatorBean>() {

    /**
     * Computed once on first use and kept for the adapter's life; for example, a screen width of
     * 1080 gives tiles 270 wide.
     */
    private val itemWidth by lazy { getScreenWidth() / 4 }

    class ProductViewHolder(val binding: ItemTitleIconBinding) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_has_auth_product_adapter, parent, false)
        /**
         * missingId follows each lookup so the exception names the first view that is missing,
         * iv_product before tvName.
         */
        var missingId = R.id.iv_product
        val ivProduct = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_product)
        if (ivProduct != null) {
            missingId = R.id.tvName
            val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tvName)
            if (tvName != null) {
                val binding = ItemTitleIconBinding(ivProduct, view as LinearLayout, tvName)
                return ProductViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val vh = (holder as ProductViewHolder)
        val item = items[position]
        vh.binding.run {
            title.text = item.gameName
            // A null gameIcon is passed as an empty string, and 12 dp is converted to pixels and
            // truncated to Int.
            ImageLoader.loadRoundedImage(icon, item.gameIcon ?: "", 12f.dpToPx().toInt())
            //平分一行
            if (getDataCount() > 8) {
                rootView.layoutParams.width = itemWidth
            }
            rootView.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
