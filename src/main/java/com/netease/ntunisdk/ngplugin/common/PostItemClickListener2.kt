/*
 * Opens the author's profile when a community post item is clicked, reading the post bean from the
 * shared Ref at click time; it does nothing if the bean or its userId is null.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

class PostItemClickListener2(
    val bean: Ref.ObjectRef<CommunityPostItemBean?>,
    val adapter:CommunityPostListAdapter,
    val holder: BaseVH) : View.OnClickListener {

    override fun onClick(v: View?) {
        bean.element?.let {
            it.userId?.let {userId->
                CommunityPostListAdapter.openProfile(holder.itemView.context, userId.toLong(),it.sourceType)
            }
        }
    }
}
