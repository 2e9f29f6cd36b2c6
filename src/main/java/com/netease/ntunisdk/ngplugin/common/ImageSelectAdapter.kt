/*
 * Keeps up to six image strings for picking, followed by an "add_image" marker entry that stands
 * for the count tile. addImages and the delete listener both rebuild the list the same way.
 * getImagesExcludingAdd strips the marker, the marker is appended again when allowed, and the
 * result goes to setItems. getItemViewType sends the marker to the count layout and every other
 * string to the image layout.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.ext.dpToPx

class ImageSelectAdapter(val onImageClick: (String) -> Unit) : BaseListAdapter<String>() {
  /**
   * When false, close icons are hidden and no marker entry is appended, so only images are shown.
   */
  var showDeleteButton = true

  /**
   * New strings go after the existing ones, and any beyond six are dropped. For example, 4 kept
   * plus 3 new gives 6 images and no marker, while 2 kept plus 1 new gives 3 images plus the
   * marker.
   */
  fun addImages(newImages: List<String>) {
    val images = getImagesExcludingAdd()
    newImages.forEach {
      if (images.size < 6) {
        images.add(it)
      }
    }
    if (showDeleteButton && images.size < 6) {
      images.add("add_image")
    }
    setItems(images)
  }

  /**
   * Builds a new list without the marker, so callers can append to it before passing it to
   * setItems.
   */
  fun getImagesExcludingAdd(): ArrayList<String> {
    val allImages = ArrayList<String>()
    for (item in items) {
      val image = item as String
      if ("add_image" != image) {
        allImages.add(image)
      }
    }
    return allImages
  }

  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    return if ("add_image" == item)
      ITEM_ADD
    else
      ITEM_IMAGE
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
    if (viewType != ITEM_ADD) {
      val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_image_select_adapter, parent, false)
      // id of the first child view that could not be found
      var missingId = com.netease.mpay.R.id.ivClose
      // The close icon is looked up first and the image second, and both must exist before the
      // binding is built by hand.
      val closeView = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivClose)
      if (closeView != null) {
        missingId = R.id.image_view_02fd
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_02fd)
        if (imageView != null) {
          val itemBinding = TwoImageBinding2(view as FrameLayout, closeView, imageView)
          return ImageViewHolder(itemBinding)
        }
      }
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    val itemBinding: CountItemBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.layout_image_select_adapter_01ef,
      parent,
      false,
      DataBindingUtil.getDefaultComponent()
    )
    return CountViewHolder(itemBinding)
  }

  override fun onBindViewHolder(holder: BaseVH, position: Int) {
    val images = items
    if (holder is ImageViewHolder) {
      with(holder.binding) {
        val image = images[position] as String
        ImageLoader.loadRoundedImage(secondImage, image, 8f.dpToPx().toInt())
        firstImage.visibility = if (showDeleteButton) View.VISIBLE else View.GONE
        // 处理删除按钮点击事件
        firstImage.setOnClickListener {
          // Removes the entry at the position captured when this row was bound, then rebuilds the
          // list without the marker.
          images.removeAt(position)
          var imagesWithAdd = getImagesExcludingAdd()
          if (showDeleteButton) {
            imagesWithAdd.add("add_image")
          }
          setItems(imagesWithAdd)
        }
      }
    } else if (holder is CountViewHolder) {
      // Only the marker entry binds here, so the count leaves it out. For example, 3 images plus
      // the marker is size 4 and shows (3/6).
      val count = if (images.size == 6 && "add_image" != images[getDataCount() - 1]) {
        6
      } else {
        images.size - 1
      }
      with(holder.binding) {
        countText.text = "($count/6)"
        root.setOnClickListener {
          ToastUtil.showToast(root.context, "最多选择6张")
        }
      }
    }
  }

  class ImageViewHolder(val binding: TwoImageBinding2) : BaseVH(binding)

  class CountViewHolder(val binding: CountItemBinding) : BaseVH(binding)

  companion object {
    private const val ITEM_ADD = 1
    private const val ITEM_IMAGE = 2
  }
}
