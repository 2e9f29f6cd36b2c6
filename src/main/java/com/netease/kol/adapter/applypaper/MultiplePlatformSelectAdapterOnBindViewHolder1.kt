/*
 * Click handler for a platform row that updates the adapter's shared selectedCodes and
 * selectedPlatforms collections, branching on its multiSelect flag.
 */
package com.netease.kol.adapter.applypaper

import android.view.View
import com.netease.kol.vo.UserThirdAuthPlatformInfo

class MultiplePlatformSelectAdapterOnBindViewHolder1(
    private val adapter: MultiplePlatformSelectAdapter,
    private val bean: UserThirdAuthPlatformInfo,
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (adapter.multiSelect) {
            //清空后只保留当前平台
            adapter.selectedCodes.clear()
            adapter.selectedPlatforms.clear()
            // A null or empty partnerCode leaves selectedCodes empty after the clear.
            if (!bean.partnerCode.isNullOrEmpty()) {
                adapter.selectedCodes.add(bean.partnerCode!!)
            }
            adapter.notifyDataSetChanged()
        } else {
            //切换当前平台的选中状态
            it.isSelected = !it.isSelected
            // This branch changes only selectedPlatforms and does not rebind; the view's own
            // isSelected flag carries the visual state.
            if (it.isSelected) {
                adapter.selectedPlatforms.add(bean)
            } else {
                adapter.selectedPlatforms.remove(bean)
            }
        }
    }

}
