/*
 * Reads the post bean through a shared Ref holder at click time, so a bean assigned after the
 * listener was created is still seen.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

/**
 * 帖子条目的点击监听，按帖子的 userId 和 sourceType 调用 [CommunityPostListAdapter.openProfile]
 */
class PostItemClickListener3(
    @JvmField val bean: Ref.ObjectRef<CommunityPostItemBean?>,
    @JvmField val adapter: CommunityPostListAdapter,
    @JvmField val holder: BaseVH
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Clicks do nothing while the bean or its userId is null.
        val userId = bean.element?.userId ?: return
        // userId is converted to Long, and the context comes from the holder's item view.
        // sourceType is re-read and may be null.
        CommunityPostListAdapter.openProfile(
            holder.itemView.context, userId.toLong(),
            bean.element?.sourceType
        )
    }
}
