package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.vo.group.GroupTaskBean
import com.netease.kol.vo.task.NewAuthorTaskBean
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

/**
 * Dispatches on type; target and extra must be the classes the matching branch casts to, or
 * onClick throws ClassCastException.
 */
class ClickDispatcher10(
    val type: Int,
    val target: Any,
    val extra: Any
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(type){
            1->{
                val task = target as GroupTaskBean
                val adapter = extra as GroupTaskAdapter
                // The selection flips before the adapter is called, so onItemClick sees the new
                // state.
                task.isSelected = !task.isSelected
                adapter.onItemClick(task)
            }
            2->{
                val view = target as NewAuthorTaskPresenter
                val taskData = extra as NewAuthorTaskBean
                view.onTaskClick(taskData)
            }
            4->{
                val adapter = target as CommunityPostListAdapter
                val dataSeat = extra as Ref.ObjectRef<CommunityPostItemBean>
                // dataSeat.element must be set here; a null element throws.
                adapter.onLikeClickListener?.invoke(false,dataSeat.element!!)
            }
            else->{
                // Every type other than 0 to 4 is handled as a comment name click.
                val view = target as CommunityCommentAdapter
                val comment = extra as CommunityCommentItem
                // The comment is stored first so the reply target is set when onNameClick runs.
                view.replyConsumer.currentItem = comment
                view.onNameClick?.invoke(comment)
            }
        }
    }
}
