/*
 * Shows a paged comment list in a load-more layout, where each top-level comment is followed by at
 * most two of its replies. The footer action asks the host for the next page through
 * mLoadMoreListener. The host answers with setLoadMoreData, setNewData or addComments, each of
 * which ends the footer's loading state, and showNoMoreData closes paging with a trailing marker.
 * Deletions and praise toggles edit the adapter's flat list in place.
 */
package com.netease.kol.view.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.CommentJsonBean.SubCommentsBean
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.CommentAdapter
import com.netease.ntunisdk.ngplugin.common.CommentListener
import com.netease.ntunisdk.ngplugin.common.RefreshListBinding3

class CommentPageLoaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: RefreshListBinding3? = null
    var adapter: CommentAdapter? = null
    var mLoadMoreListener: (() -> Unit)? = null

    init {
        // Inflated without attaching and then added, so the layout root is the single child; it is
        // cast to FrameLayout below.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_comment_page_loader_view, this, false)
        addView(view)
        // Look up the required children of the inflated layout, failing when one is missing
        val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(view, R.id.refreshLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.refreshLayout))
            )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvComment)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rvComment))
            )
        binding = RefreshListBinding3(view as FrameLayout, refreshLayout, recyclerView)
        // Does nothing until the host assigns mLoadMoreListener.
        refreshLayout.setFooterAction {
            mLoadMoreListener?.invoke()
        }
        adapter = CommentAdapter()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
    }

    fun showNoMoreData() {
        // Stops further load-more and appends the string "Bottom" as the last item; setNewData
        // turns load-more back on.
        binding?.refreshLayout?.setEnableLoadMore(false)
        adapter?.appendItems(listOf("Bottom"))
        binding?.refreshLayout?.finishLoadMore()
    }

    fun addComments(data: List<CommentJsonBean>) {
        adapter?.appendItems(flattenComments(data))
        binding?.refreshLayout?.finishLoadMore()
    }

    fun setNewData(data: List<CommentJsonBean>) {
        binding?.refreshLayout?.setEnableLoadMore(true)
        adapter?.setItems(flattenComments(data))
        binding?.refreshLayout?.finishLoadMore()
    }

    // Page 1 (isRefresh) replaces the list, later pages append.
    fun setLoadMoreData(data: List<CommentJsonBean>, page: Int, isRefresh: Boolean) = if (isRefresh) setNewData(data) else addComments(data)

    // Removes the comment or sub-comment with this id, with the sub-comments listed under it.
    fun deleteComment(commentId: Long) {
        val items = adapter?.items ?: return
        // Walks backwards, so each removal leaves the indices still to visit unchanged. Reply
        // matches rely on parentCommentId, which flattenComments fills in, so deleting a top-level
        // id also drops its listed replies.
        for (i in items.indices.reversed()) {
            val item = items[i]
            if ((item is CommentJsonBean && item.id == commentId) || (item is SubCommentsBean && (item.id == commentId || item.parentCommentId == commentId))) adapter?.removeItem(i)
        }
    }

    fun setCommentCallback(listener: CommentListener) {
        adapter?.itemListener = listener
    }

    fun togglePraise(adapterPosition: Int) {
        // Positions at or beyond the adapter's data count are ignored.
        if (adapter == null || adapterPosition >= adapter!!.getDataCount()) {
            return
        }
        val item = adapter!!.items[adapterPosition]
        if (item is CommentJsonBean) {
            // Any praise other than 0 counts as liked and flips to 0 with the count lowered by
            // one, while 0 flips to 1 and raises it; the payload lets the adapter rebind only the
            // praise part of that row.
            if (item.praise == 0) {
                item.praise = 1
                val number = item.praiseNumber + 1
                item.praiseNumber = number
            } else {
                item.praise = 0
                val number = item.praiseNumber - 1
                item.praiseNumber = number
            }
            adapter!!.notifyItemChanged(
                adapterPosition, CommentAdapter.PraisePayload(
                    item.praise, item.praiseNumber
                )
            )
        } else if (item is SubCommentsBean) {
            if (item.praise == 0) {
                item.praise = 1
                val number = item.praiseNumber + 1
                item.praiseNumber = number
            } else {
                item.praise = 0
                val number = item.praiseNumber - 1
                item.praiseNumber = number
            }
            adapter!!.notifyItemChanged(
                adapterPosition, CommentAdapter.PraisePayload(
                    item.praise, item.praiseNumber
                )
            )
        }


    }

    private companion object {
        /**
         * Replies past the first two are left out of the list. For example, a comment with three
         * replies yields [comment, reply0, reply1] with reply1.showExpand true; with exactly two
         * replies reply1.showExpand is false, and reply0's flag is never touched.
         */
        fun flattenComments(list: List<CommentJsonBean>): ArrayList<Any> {
            val result = ArrayList<Any>()
            for (item in list) {
                result.add(item)
                val subs = item.subComments
                if (subs?.isNotEmpty() == true) {
                    var hasMore = false
                    if (subs.size > 2) hasMore = true
                    for ((index, sub) in subs.withIndex()) {
                        // Every reply, listed or not, gets its parent's id, which deleteComment
                        // matches on.
                        sub.parentCommentId = item.id
                        if (index == 1) {
                            sub.showExpand = hasMore
                        }
                        if (index < 2) {
                            result.add(sub)
                        }

                    }
                }

            }
            return result
        }
    }
}
