/*
 * One click listener serves several screens: type picks the branch, and target and extra are cast
 * to that branch's objects, so a wrong pairing throws ClassCastException on click. The branches
 * toggle a group task's selection, forward a new author task, toggle an event comment's praise,
 * report a post like, or set a community comment as the reply target.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.fragment.applypaper.EventDetailFragment
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.group.GroupTaskBean
import com.netease.kol.vo.task.NewAuthorTaskBean
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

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
                task.isSelected = !task.isSelected
                adapter.onItemClick(task)
            }
            2->{
                val view = target as NewAuthorTaskPresenter
                val taskData = extra as NewAuthorTaskBean
                view.onTaskClick(taskData)
            }
            3->{
                val comment = target as CommentJsonBean
                val fragment = extra as EventDetailFragment
                // A logged-out user gets only the login tracking call, and the praise stays as it
                // was.
                if (!SettingsStore.isLoggedIn()) {
                    ActionLogger.trackLoginPage("活动详情页")
                    return
                }
                // Flips praise between 0 and 1 and moves the count with it: praise 0 with count 4
                // becomes praise 1 with count 5. A count of zero shows as a single space.
                comment.praise = if (comment.praise == 0) 1 else 0
                comment.praiseNumber += if (comment.praise == 1) 1 else -1
                fragment.binding.tvPraise2.text = if (comment.praiseNumber > 0) comment.praiseNumber.toString() else " "
                fragment.commentViewModel.updatePraiseInfo(fragment.activityType, comment.id)
                fragment.binding.praiseAnimation2.playAnimation()
            }
            4->{
                val adapter = target as CommunityPostListAdapter
                val dataSeat = extra as Ref.ObjectRef<CommunityPostItemBean>
                // Passes false as the first argument, and the !! throws if the ref holds null.
                adapter.onLikeClickListener?.invoke(false,dataSeat.element!!)
            }
            else->{
                val view = target as CommunityCommentAdapter
                val comment = extra as CommunityCommentItem
                view.replyConsumer.currentItem = comment
                view.onNameClick?.invoke(comment)
            }
        }
    }
}
