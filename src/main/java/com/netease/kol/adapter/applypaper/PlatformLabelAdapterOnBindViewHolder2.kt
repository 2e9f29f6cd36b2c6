/*
 * Click handler that reports a platform label to the listener and then takes it out of the list.
 */
package com.netease.kol.adapter.applypaper

import android.view.View
import com.netease.kol.vo.UserThirdAuthPlatformInfo

class PlatformLabelAdapterOnBindViewHolder2(
    private val adapter: PlatformLabelAdapter,
    private val bean: UserThirdAuthPlatformInfo,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.listener.onPlatformSelected(bean)
        // The last item is replaced by a single emptyLabel placeholder instead of being removed,
        // so this path never leaves the list empty.
        if (adapter.items.size == 1) {
            adapter.setItems(
                listOf(
                    UserThirdAuthPlatformInfo(
                        emptyLabel = true,
                    )
                )
            )
        } else {
            adapter.removeItem(position, bean)
        }
    }

}
