package com.netease.ntunisdk.ngplugin.common

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.netease.kol.fragment.applypaper.EventDetailFragment
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.PaperDetailClaimContentItem
import com.netease.kol.vo.PaperDetailClaimFormatItem
import com.netease.kol.vo.PaperDetailClaimItem
import com.netease.kol.vo.PaperDetailClaimStyleItem
import com.netease.kol.vo.group.GroupTaskBean
import com.netease.kol.vo.task.NewAuthorTaskBean
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityCommentItem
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
            0->{
                val item = target as PaperDetailClaimItem
                val presenter = extra as PaperClaimPresenter
                // Only format, content and style claim items forward a click; any other item kind
                // is ignored.
                if(
                    item is PaperDetailClaimFormatItem||
                    item is PaperDetailClaimContentItem||
                    item is PaperDetailClaimStyleItem
                ){
                    presenter.itemCallback.onItemClick(item)
                }
            }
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
            3->{
                val data = target as CommentJsonBean
                val fragment = extra as EventDetailFragment
                val POINT = EventDetailFragment.INITIAL_INDEX
                // When logged out, only the login page is tracked; no count, flag or request
                // changes.
                if(!SettingsStore.isLoggedIn()){
                    ActionLogger.trackLoginPage("活动详情页")
                    return
                }
                // praise 0 means not yet praised, so the count shows praiseNumber + 1. Otherwise
                // it shows praiseNumber - 1, with a blank when that is 0 or less: 1 becomes " ".
                if(data.praise == 0){
                    fragment.binding.praiseCount.setTextColor(ContextCompat.getColor(fragment.requireContext(),2131099756))
                    fragment.binding.praiseCount.text = (data.praiseNumber + 1).toString()
                    data.praise = 1
                    data.praiseNumber ++
                    fragment.binding.praiseCount.typeface = Typeface.createFromAsset(fragment.requireActivity().assets,"Avenir-black.ttf")
                }else{
                    fragment.binding.praiseCount.setTextColor(ContextCompat.getColor(fragment.requireContext(),2131099701))
                    val num = data.praiseNumber - 1
                    fragment.binding.praiseCount.text = if(num > 0) num.toString() else " "
                    data.praise = 0
                    data.praiseNumber --
                    fragment.binding.praiseCount.typeface = Typeface.DEFAULT
                }
                // The request goes out after the local update, for both praise and unpraise.
                fragment.commentViewModel.praiseComment(fragment.activityType,data.id)
                fragment.binding.praiseLayout.refresh()
            }
            4->{
                val adapter = target as CommunityPostListAdapter
                val dataSeat = extra as Ref.ObjectRef<*>
                // dataSeat.element must be set here; a null element throws.
                adapter.onLikeClickListener?.invoke(false,dataSeat.element!!)
            }
            else->{
                // Every type other than 0 to 4 is handled as a comment name click.
                val view = target as CommunityCommentAdapter
                val comment = extra as CommunityCommentItem
                // The comment is stored first so the reply target is set when onNameClick runs.
                view.replyConsumer.currentComment = comment
                view.onNameClick?.invoke(comment)
            }
        }
    }
}
