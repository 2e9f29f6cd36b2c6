/*
 * Opens the poster's profile when a community post row is tapped, through
 * CommunityPostListAdapter.openProfile with the row's context.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

class CommunityPostClickListener (
    val bean: Ref.ObjectRef<CommunityPostItemBean?>,
    val adapter: CommunityPostListAdapter,
    val holder: BaseVH
    ):View.OnClickListener{
    override fun onClick(v: View) {
        // The ref is read at tap time, so whatever post it holds then is used; a null post or null
        // userId makes the tap do nothing.
        bean.element?.userId?.let {
            CommunityPostListAdapter.openProfile(
                holder.itemView.context,
                it.toLong(),
                bean.element!!.sourceType
            )
        }
    }

}
