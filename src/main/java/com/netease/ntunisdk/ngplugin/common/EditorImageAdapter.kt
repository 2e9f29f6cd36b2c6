package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.netease.kol.util.loadWithGlide
import com.netease.kolcommunity.R

/**
 * The question editor's media strip: picked image or video paths, then the "add_image" tile while
 * fewer than nine are held.
 */
class EditorImageAdapter(private val callback: ImageListCallback) : BaseListAdapter<String>() {

    interface ImageListCallback {
        fun addImage()
        fun onImageRemove(index: Int, url: String)
        fun onVideoAdd()
    }

    /** The picked paths, without the add tile. */
    val films: List<String>
        get() = items.filter { it != "add_image" }

    /** Adds picked images after those held, up to nine, and keeps the add tile last while there is room. */
    fun setImages(images: List<String>) {
        val all = ArrayList(films)
        images.forEach { if (all.size < 9) all.add(it) }
        if (all.size < 9) all.add("add_image")
        setItems(all)
    }

    override fun getItemViewType(position: Int): Int =
        if (items[position] == "add_image") TYPE_ADD else TYPE_MEDIA

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val layout = if (viewType == TYPE_ADD) R.layout.item_editor_add_image else R.layout.item_editor_video
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return BaseVH(ViewBinding { view }, view)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val view = holder.itemView
        val item = items[position]
        if (item == "add_image") {
            view.setOnClickListener { callback.addImage() }
            return
        }
        view.findViewById<ImageView>(R.id.ivCover)?.loadWithGlide(item)
        view.findViewById<View>(R.id.ivVideoClose)?.setOnClickListener {
            val index = holder.adapterPosition
            if (index < 0) return@setOnClickListener
            removeItem(index)
            // A freed slot brings the add tile back.
            if (!items.contains("add_image")) {
                appendItems(listOf("add_image"))
            }
            callback.onImageRemove(index, item)
        }
    }

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_MEDIA = 2
    }
}
