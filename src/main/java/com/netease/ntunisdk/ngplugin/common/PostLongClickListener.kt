/*
 * A long click sends the ObjectRef's current element, cast to CommunityPostBean, to the adapter's
 * long-click callback if one is set. It returns true, consuming the event.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import kotlin.jvm.internal.Ref

//  PostLongClickListener
class PostLongClickListener(val adapter: CommunityPostListAdapter, val bean: Ref.ObjectRef<*>) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        adapter.onItemLongClickListener?.invoke(bean.element as CommunityPostBean)
        return true
    }
}
