/*
 * One click listener shared by two row types and chosen by kind. With kind 1, target is a
 * GoodWorkAdapter and payload is the clicked good work, which is passed to its detail callback.
 * Any other kind swaps the roles: target holds a post reference and payload is the community
 * adapter.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

class MultiTypeClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val adapter = target as GoodWorkAdapter
                val item = payload as QueryGoodWorkReponseList.GoodWork
                adapter.onDetailClick?.invoke(item)
            }
            else -> {
                val ref = target as Ref.ObjectRef<CommunityPostItemBean?>
                val adapter = payload as CommunityPostListAdapter
                val topicList = ref.element?.topicDtoList
                // A post without topics does nothing; otherwise the first topic's title and id go
                // to the follow callback, with null read as empty and 0.
                if (topicList.isNullOrEmpty()) return
                val topic = ref.element?.topicDtoList!![0]
                adapter.onFollowClickListener?.invoke(topic.title ?: "", topic.id ?: 0L, ref.element!!)
            }
        }
    }
}
