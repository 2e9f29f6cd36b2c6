/*
 * Routes a click to one of five actions picked by index, each casting target and data to the types
 * its branch expects. A mismatched pair throws ClassCastException on click, so whoever builds the
 * listener must pass the pair that matches its index.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.view.View
import android.widget.Toast

import com.netease.kol.fragment.applypaper.EventDetailFragment
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.task.TaskSubjectVo
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.adapter.comment.consume.ExpandConsumer
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.bean.CommunityPostItemBean

import kotlin.jvm.internal.Ref

// One listener shared by several click handlers; index selects the handler.
class SwitchClickListener(val index: Int, val target: Any, val data: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> { // task
                val adapter = target as TaskListAdapter
                val item = data as TaskDetail
                adapter.itemClickListener.invoke(item)
            }
            1 -> {
                val task = target as TaskSubjectVo
                val context = data as Context
                // autoPost of 1 takes priority over status; otherwise status 0 and status 2 get
                // their own toasts, and any other status shows nothing.
                if (task.autoPost != null && task.autoPost == 1) {
                    val sb = StringBuilder()
                    // Names are joined with a separator between them, so three partners give two
                    // separators; a null list gives an empty string.
                    task.partnerConfigList?.forEachIndexed { index, item ->
                        sb.append(item.partnerName)
                        if (index < task.partnerConfigList!!.size - 1) {
                            sb.append("、")
                        }
                    }
                    Toast.makeText(context, context.getString(
                        R.string.string_09a2,
                        sb.toString()
                    ), Toast.LENGTH_LONG).show()
                } else if (task.status == 0) {
                    ToastUtils.showToast(context.getString(R.string.string_09e9))
                } else if (task.status == 2) {
                    ToastUtils.showToast(context.getString(R.string.string_09e8))
                }
            }
            2 -> {
                val fragment = target as EventDetailFragment
                val item = data as CommentJsonBean
                fragment.showConfirmDialog(item.id)
            }
            3 -> {
                val adapter = target as CommunityPostListAdapter
                val item = data as Ref.ObjectRef<CommunityPostItemBean?>
                // The held element must be non-null or the !! throws; false is passed as the first
                // argument of the like callback.
                adapter.onLikeClickListener?.invoke(false, item.element!!)
            }
            else -> {
                val adapter = target as CommunityCommentAdapter
                val item = data as CommunityCommentItem
                val foldItem = (item as CommunityCommentItem.FoldHint)
                // The adapter's retry callback receives a consumer built from its view model, its
                // source type and the fold hint.
                adapter.onLoadRetry.invoke(
                    ExpandConsumer(
                        adapter.viewModel,
                        adapter.sourceType,
                        foldItem
                    )
                )
            }
        }
    }
}
