/*
 * Routes two unrelated UI callbacks through one object. A banner click opens a task detail screen
 * using the adapter's context and the clicked banner's activity id. A material dialog submit
 * updates the parent fragment's filter icon and selected ids, then passes those ids to the page
 * shown in its view pager.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.R
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.adapter.me.MyTaskAdapter
import com.netease.kol.vo.task.NewAuthorTaskBanner
import com.youth.banner.listener.OnBannerListener

/**
 * Each callback casts target to its own type, so a mismatched target throws ClassCastException.
 */
class DelegatingCallback2(target: Any?, type: Int) :
    OnBannerListener<Any>,
    com.netease.kol.view.MaterialGameDialog.OnDialogListener {

    val target: Any?
    val kind: Int

    init {
        this.target = target
        this.kind = type
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        val adapter = target as MyTaskAdapter
        val task = data as NewAuthorTaskBanner
        val activityId = task.activityId
        TaskDetailActivity.Companion.newInstance(adapter.context, activityId, null)
    }

    override fun onSubmit(selectedItems: HashSet<String>?) {
        val fragment = target as CreationMaterialFragment
        val index = fragment.binding.viewPager.currentItem
        // Assumes the page currently shown is a CreatorFragment.
        val writingMaterialFragment = fragment.fragments[index] as CreatorFragment
        // A null or empty selection clears the ids in place and shows the unselected icon.
        if (selectedItems.isNullOrEmpty()) {
            fragment.selectedIds.clear()
            fragment.binding.filterButton.setImageResource(R.mipmap.ic_checkbox_def)
        } else {
            fragment.binding.filterButton.setImageResource(R.mipmap.ic_checkbox_sel)
            // The selection is copied into a new list, so later changes to the dialog's set do not
            // reach the fragment's ids.
            fragment.selectedIds = ArrayList(selectedItems)
        }
        writingMaterialFragment.updateGameIds(fragment.selectedIds)
    }

}
