/*
 * Routes a click to one adapter callback chosen by dispatcherType, casting the stored adapter and
 * item to the types that case expects. Types 0 to 3 forward the item to a platform-auth,
 * sub-comment reply, post or like callback. Any other value selects a community tab. An adapter or
 * item of the wrong type fails with ClassCastException when the view is clicked.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.bean.CommunityTabBean
import kotlin.jvm.internal.Ref

internal class ClickDispatcher7(private val targetAdapter: BaseListAdapter<*>, private val itemData: Any, private val dispatcherType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // 按类型分发点击事件
        when (dispatcherType) {
            0 -> {
                val platformAuthAdapter = targetAdapter as PlatformAuthAdapter
               val  platformAuthData = itemData as UserThirdAuthPlatformInfo
                platformAuthAdapter.actionListener.onItemClick(platformAuthData)
            }
            1 -> {
                val commentAdapter = targetAdapter as CommentAdapter
                val subCommentData = itemData as CommentJsonBean.SubCommentsBean
                commentAdapter.itemListener?.onSubCommentReply(subCommentData)
            }
            2 -> {
               val  communityPostAdapter = targetAdapter as PostAdapter
                val postData = itemData as CommunityPostItemBean
                communityPostAdapter.onItemClick?.invoke(postData)
            }
            3 -> {
                val communityPostListAdapter = targetAdapter as CommunityPostListAdapter
                // The post is read from the Ref at click time, not when the dispatcher is built,
                // and an unset element throws. False is passed as the callback's first argument.
                val likeData = itemData as Ref.ObjectRef<CommunityPostItemBean>
                communityPostListAdapter.onLikeClickListener?.invoke(false, likeData.element!!)
            }
            else ->{
                val communityTabAdapter=targetAdapter as CommunityTabAdapter
                val communityTabBean=itemData as CommunityTabBean
                // Every tab whose dimKey equals the clicked tab's dimKey is selected and all
                // others are cleared. The adapter is then refreshed, and only after that does
                // onTabSelected run.
                communityTabAdapter.items.forEach { item->
                    item.isSelected = item.dimKey == communityTabBean.dimKey
                }
                communityTabAdapter.notifyDataSetChanged()
                communityTabAdapter.onTabSelected?.invoke(communityTabBean)
            }
        }
    }
}
