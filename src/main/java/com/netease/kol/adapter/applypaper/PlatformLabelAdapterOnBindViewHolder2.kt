package com.netease.kol.adapter.applypaper

import android.view.View
import com.netease.kol.vo.UserThirdAuthPlatformInfo

class PlatformLabelAdapterOnBindViewHolder2(
    private val adapter: PlatformLabelAdapter,
    private val bean: UserThirdAuthPlatformInfo,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.listener.onPlatformClick(bean)
        // With a single item the list is reset to one empty placeholder with lockEdit set;
        // otherwise the item at the bound position is replaced.
        if (adapter.dataList.size == 1) {
            adapter.setItems(
                listOf(
                    UserThirdAuthPlatformInfo(
                        lockEdit = true,
                    )
                )
            )
        } else {
            adapter.replaceItem(position, bean)
        }
    }

}
