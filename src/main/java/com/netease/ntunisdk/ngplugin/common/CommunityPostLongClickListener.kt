/*
 * Handles a long click by calling one of two adapter callbacks, chosen by type.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

/**
 * 社区帖子长按事件, 按 type 分发给对应适配器的回调
 */
class CommunityPostLongClickListener(
    val owner: BaseListAdapter<*>, val data: Any, val type: Int
) : View.OnLongClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onLongClick(v: View?): Boolean {
        // Type 0 casts owner to PostAdapter and passes data directly. Any other type casts owner
        // to CommunityPostListAdapter and unwraps an ObjectRef, throwing if its element is null or
        // a cast fails.
        when (type) {
            0 -> {
                (owner as PostAdapter).onLongClickListener?.invoke(data as CommunityPostItemBean)
            }
            else -> {
                (owner as CommunityPostListAdapter).onCoverClickListener?.invoke((data as Ref.ObjectRef<CommunityPostItemBean?>).element!!)
            }

        }
        // Returns true so the long click counts as consumed, even when no callback is set.
        return true
    }
}
