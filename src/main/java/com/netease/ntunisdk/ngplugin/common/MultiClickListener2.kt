/*
 * Dispatches one View click, chosen by type, either to opening a commenter's profile or to firing
 * a post's like callback.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.content.Context
import android.view.View
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.vo.CommentJsonBean
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

/**
 * type fixes what target and argument must be: 0 takes a CommentJsonBean and a Context, 1 an
 * adapter and a Ref to the post. A mismatch
 * throws ClassCastException.
 */
class MultiClickListener2(
    @JvmField val type: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any type other than 0 or 1 makes the click do nothing.
        when (type) {
            0 -> {
                onClickProfile(v, target as CommentJsonBean, argument as Context)
            }

            1 -> {
                onClickLike(v, target as CommunityPostListAdapter, argument as Ref.ObjectRef<CommunityPostItemBean>)
            }
        }
    }

    /**点击个人*/
    private fun onClickProfile(v: View?, commentJson: CommentJsonBean?, context: Context) {
        commentJson?.let { comment ->
            if (comment.userId >= 0) {
                val source = PersonalActivity.DEFAULT_INDEX
                PersonalActivity.start(context, commentJson.userId, null, 0)
            }
        }
    }

    fun onClickLike(v: View?, adapter: CommunityPostListAdapter, post: Ref.ObjectRef<CommunityPostItemBean>) {
        // Nothing happens when the adapter has no like listener, and the listener gets false as
        // its first argument. The post reference must hold an element, or !! throws
        // NullPointerException.
        adapter.onLikeClickListener?.invoke(false, post.element!!)
    }
}
