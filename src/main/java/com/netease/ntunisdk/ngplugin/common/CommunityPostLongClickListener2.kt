/*
 * Handles a long press by passing the post currently held in the shared ObjectRef to the adapter's
 * onCoverClickListener, if one is set. It reads the post at press time, and a null element throws.
 * Returning true consumes the long press.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

class CommunityPostLongClickListener2(
    private val adapter: CommunityPostListAdapter,
    private val bean: Ref.ObjectRef<CommunityPostItemBean>
) :
    View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        adapter.onCoverClickListener?.invoke(bean.element!!)
        return true
    }

}
