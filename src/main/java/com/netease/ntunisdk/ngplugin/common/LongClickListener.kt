/*
 * Handles a long press by passing the payload's element to the owning CommunityPostListAdapter's
 * onCoverClickListener. Every kind value takes the same branch.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.vo.CommentJsonBean
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import kotlin.jvm.internal.Ref

class LongClickListener(
    private val owner: BaseListAdapter<*>,
    private val payload: Any,
    private val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (kind) {
            else -> {
                val adapter = owner as CommunityPostListAdapter
                // owner must be a CommunityPostListAdapter and payload an ObjectRef with a
                // non-null element, or a cast or the !! throws.
                val ref = payload as Ref.ObjectRef<*>
                @Suppress("UNCHECKED_CAST")
                val listener = adapter.onCoverClickListener as ((Any) -> Unit)?
                listener?.invoke(ref.element!!)
                // The press is consumed even when no listener is set.
                return true
            }
        }
    }
}
