/*
 * A click listener that opens the profile of a post's author. It reads the bean through a shared
 * Ref on each click, so it uses whatever element is held at that moment. Clicks do nothing when
 * the bean or its userId is null.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

class PostAuthorClickListener(
    val bean:Ref.ObjectRef<CommunityPostItemBean?>,
    val adapter:CommunityPostListAdapter,
    val holder:BaseVH
):View.OnClickListener {

    override fun onClick(v: View?) {
        val element = bean.element ?: return
        val userId = element.userId ?: return
        CommunityPostListAdapter.openProfile(holder.itemView.context, userId.toLong(), bean.element!!.sourceType)
    }
}
