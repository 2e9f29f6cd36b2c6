/*
 * Opens the author's profile when a community post is tapped, reading the post from a shared
 * reference at click time, so the tap uses whatever bean the reference holds then.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

internal class CommunityPostClickListener2(
    private val bean: Ref.ObjectRef<CommunityPostItemBean?>,
    private val adapter: CommunityPostListAdapter,
    private val holder: BaseVH
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens if the reference is empty or the post has no user id.
        val bean = bean.element ?: return
        val userid = bean.userId?.toLong() ?: return
        CommunityPostListAdapter.openProfile(
            holder.itemView.context,
            userid,
            bean.sourceType
        )
    }
}
