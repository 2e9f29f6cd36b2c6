/*
 * Long-pressing hands the post currently held in the shared reference to the adapter's cover click
 * callback, if set, and returns true to consume the press.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

class PostLongClickListener4(val adapter: CommunityPostListAdapter, val bean: Ref.ObjectRef<CommunityPostItemBean>) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.onCoverClickListener?.invoke(bean.element!!)
        return true
    }
}
