/*
 * Routes a click to a callback on the owning adapter, chosen by type. Type 0 calls the task list
 * item listener with a TaskDetail. Type 1 calls the post detail id callback with the answer bean's
 * postId. Any other type calls the post list like listener with false and the post held in a
 * Ref.ObjectRef. If owner and data do not match the type, the casts throw.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.vo.TaskDetail
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.bean.PDAnswerAndLikeUIBean
import kotlin.jvm.internal.Ref

class DispatchClickListener(val owner: BaseListAdapter<*>, val data: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (owner as TaskListAdapter).itemClickListener.invoke( data as TaskDetail)
            }
            1 -> {
                (owner as CommunityPostDetailAdapter).onItemIdClick?.invoke((data as PDAnswerAndLikeUIBean).postId)
            }
            else -> {
                (owner as CommunityPostListAdapter).onLikeClickListener?.invoke(false, (data as Ref.ObjectRef<*>).element as CommunityPostItemBean)
            }
        }
    }
}
