/*
 * Shows a list of image urls as fixed-size square thumbnails. Each holder is an ImageView built in
 * code rather than inflated. Binding loads the url at that position, falling back to
 * ic_pic_load_error.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kolcommon.ext.dpToPx

/** Horizontal row of a work's cover images, one url per item. */
class CoverListAdapter : BaseListAdapter<String>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val imageView = ImageView(parent.context)
        // Makes an 80dp square with an 8dp end margin; at density 3 that is 240 px with 24 px
        // between items.
        val size = 80f.dpToPx().toInt()
        val params = RecyclerView.LayoutParams(size, size)
        params.marginEnd = 8f.dpToPx().toInt()
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The ViewBinding lambda returns the image view as its root, which onBindViewHolder reads
        // back through _root.
        return BaseVH(ViewBinding { imageView })
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val imageView = holder._root as ImageView
        ImageLoader.loadImage(imageView, items[position], R.mipmap.ic_pic_load_error)
    }
}
