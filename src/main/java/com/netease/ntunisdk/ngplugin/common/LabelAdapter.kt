/*
 * Adapter for CommonLabelBean labels in which only the position at getDataCount() - 1 gets an
 * add-style row and every other position gets a plain text row. onCreateViewHolder inflates and
 * binds a layout for each view type, and onBindViewHolder writes the item's value into the
 * matching holder. The add row shows its icon only when showAddButton is true, and it calls
 * onAddClick when tapped.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.netease.kol.vo.CommonLabelBean

class LabelAdapter(
  val showAddButton: Boolean,
  val onAddClick: () -> Unit
): BaseListAdapter<CommonLabelBean>() {

  override fun getItemViewType(position: Int): Int {
    // With four items, position 3 maps to TYPE_ADD and positions 0 to 2 map to TYPE_NORMAL; if
    // getDataCount() returns 0, the target is -1 and no position matches.
    return when(position) {
      getDataCount() - 1 -> TYPE_ADD
      else -> TYPE_NORMAL
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseVH {
    if (TYPE_ADD == viewType) {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_label_adapter, parent, false)
      // id of the first child view that could not be found
      var missingId = R.id.image_view_02bf
      val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_02bf)
      if (imageView != null) {
        // missingId moves forward before each lookup, so it names whichever child lookup fails.
        missingId = R.id.text_view_0b13
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_0b13)
        if (textView != null) {
          val layout = view as LinearLayout
          val binding = AddLabelItemBinding(imageView, layout, textView)
          return AddLabelViewHolder(binding)
        }
      }
      // This is reached when either child is not found, and the message gives that id's resource
      // name.
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_label_adapter_01fb, parent, false)
    if (view == null) {
      throw NullPointerException("rootView")
    }
    // The inflated root is itself the TextView, so it serves as both binding arguments.
    val textView = view as TextView
    val binding = TextBinding(textView, textView)
    return LabelViewHolder(binding)
  }

  override fun onBindViewHolder(holder: BaseVH, position: Int) {
    when(holder) {
      is LabelViewHolder -> {
        holder.binding.titleText.text = items[position].value
      }
      is AddLabelViewHolder -> {
        holder.binding.apply {
          titleText.text = items[position].value
          imageView.visibility = if (showAddButton) View.VISIBLE else View.GONE
          // The listener goes on the whole row, not only the icon, and it is set again on every
          // bind.
          root.setOnClickListener { onAddClick() }
        }
      }
    }
  }

  class LabelViewHolder(
    val binding: TextBinding
  ): BaseVH(binding)

  class AddLabelViewHolder(
    val binding: AddLabelItemBinding
  ): BaseVH(binding)

  companion object {
    const val TYPE_NORMAL = 0
    const val TYPE_ADD = 1
  }
}
