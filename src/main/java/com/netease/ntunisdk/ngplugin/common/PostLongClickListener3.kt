/*
 * Forwards a long press to the adapter's cover-click callback with the bean held in beanRef, and
 * consumes the event.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

internal class PostLongClickListener3(
    private val adapter: CommunityPostListAdapter,
    private val beanRef: Ref.ObjectRef<*>
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // The cast throws if beanRef holds null or any other type; a null callback is skipped.
        // Returning true stops a normal click from following.
        adapter.onCoverClickListener?.invoke(beanRef.element as CommunityPostItemBean)
        return true
    }
}
