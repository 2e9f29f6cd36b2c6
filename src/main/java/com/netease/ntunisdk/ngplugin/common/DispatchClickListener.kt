package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.vo.task.TaskSubjectVo
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

/**
 * One listener type for three handlers, chosen by kind: 0 is a subject click, 1 follows the post's
 * first topic, and any other value is a comment content click.
 */
class DispatchClickListener(
    val kind: Int,
    val ownerRef: Any,
    val argument: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (ownerRef as TaskSubjectAdapter).onSubjectClick(argument as TaskSubjectVo)
            1 -> {
                val postRef = ownerRef as Ref.ObjectRef<CommunityPostItemBean?>
                val adapter = argument as CommunityPostListAdapter
                val topicsSize = postRef.element?.topicDtoList?.size ?: 0

                // With no topics nothing is invoked. Otherwise the first topic is passed, with a
                // null title defaulting to "" and a null id to 0.
                if (topicsSize != 0) {
                    val topicDto = postRef.element?.topicDtoList!!.get(0)
                    adapter.onFollowClickListener?.invoke(
                        topicDto.title ?: "",
                        topicDto.id ?: 0L,
                        postRef.element
                    )
                }
            }
            else -> {
                val holder = ownerRef as CommunityCommentHost
                val comment = argument as CommunityCommentItem

                holder.onContentClick?.invoke(comment)
            }
        }
    }
}
