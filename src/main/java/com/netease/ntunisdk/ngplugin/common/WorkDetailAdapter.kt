/*
 * Adapter for WorkDetailItem rows in which each item's own type field chooses its layout.
 * TYPE_COVER_LIST rows show a title and a horizontal list of cover images, and every other type
 * value shows a name and value pair of text views. onCreateViewHolder inflates and binds the
 * layout for the view type, then onBindViewHolder fills the holder from the item at that position.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.netease.kol.vo.WorkDetailItem

class WorkDetailAdapter: BaseListAdapter<WorkDetailItem>() {
  override fun getItemViewType(position: Int): Int {
    // The item type is returned unchanged, so any value other than 1001 falls through to the field
    // layout.
    return items[position].type
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseVH {
    if (TYPE_COVER_LIST == viewType) {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_work_detail_adapter, parent, false)
      // id of the first child view that could not be found
      var missingId = R.id.rv_images
      val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_images)
      if (recyclerView != null) {
        // The title id comes from the com.netease.mpay R class, not from this module's R.
        missingId = com.netease.mpay.R.id.tv_title
        val titleView = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tv_title)
        if (titleView != null) {
          val binding = RecyclerItemBinding(view as ConstraintLayout, recyclerView, titleView)
          return CoverListViewHolder(binding)
        }
      }
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_work_detail_adapter_0221, parent, false)
    var missingId = R.id.first_text_view
    val firstTextView = ViewBindings.findChildViewById<TextView>(view, R.id.first_text_view)
    if (firstTextView != null) {
      missingId = R.id.second_text_view
      val secondTextView = ViewBindings.findChildViewById<TextView>(view, R.id.second_text_view)
      if (secondTextView != null) {
        val binding = WorkFieldBinding(view as LinearLayout, firstTextView, secondTextView)
        return WorkFieldViewHolder(binding)
      }
    }
    // The message names the first child not found, because missingId moves forward only after each
    // lookup succeeds.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onBindViewHolder(holder: BaseVH, position: Int) {
    when(holder) {
      is WorkFieldViewHolder -> {
        val field = items[position].workField
        holder.binding.apply {
          nameText.text = "${field?.fieldName}: "
          // A null or empty value shows "-", so fieldName "Genre" with value "" displays as
          // "Genre: " and "-".
          valueText.text = if (field?.fieldValue.isNullOrEmpty()) "-" else field?.fieldValue
        }
      }
      is CoverListViewHolder -> {
        // A new CoverListAdapter is made on every bind, so a recycled holder never keeps the
        // previous item's covers.
        val rvAdapter: BaseListAdapter<String> = CoverListAdapter()
        holder.binding.apply {
          emptyView.text = "${root.context.getString(R.string.empty_view_text)}:"
          recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
          recyclerView.adapter = rvAdapter
          // When workCoverUrlList is null, nothing is appended and the inner list stays empty.
          items[position].workCoverUrlList?.let {
            rvAdapter.appendItems(it)
          }
        }
      }
    }
  }

  class WorkFieldViewHolder(
    val binding: WorkFieldBinding
  ): BaseVH(binding)

  class CoverListViewHolder(
    val binding: RecyclerItemBinding
  ): BaseVH(binding)

  companion object {
    const val TYPE_COVER_LIST = 1001
  }
}
