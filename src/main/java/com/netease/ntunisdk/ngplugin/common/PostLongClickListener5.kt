/*
 * Treats a long press on a post view as a cover click and consumes the press by returning true.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

class PostLongClickListener5(
    val adapter: CommunityPostListAdapter,
    val beanRef: Ref.ObjectRef<CommunityPostItemBean?>,
) : View.OnLongClickListener {
    override fun onLongClick(it: View): Boolean {
        // beanRef.element must be set before the press, or the !! throws.
        adapter.onCoverClickListener?.invoke(beanRef.element!!)
        return true
    }
}
