/*
 * Routes clicks from several lists through one View.OnClickListener. The type picks a branch,
 * which casts target and argument to that branch's types and then calls the matching callback or
 * the image preview. Callers must pair each type with the right objects, because a mismatch throws
 * ClassCastException at click time rather than at construction.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import cc.shinichi.library.ImagePreview
import com.netease.kol.fragment.applypaper.EventDetailFragment
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.PaperDutyListBean
import com.netease.kol.vo.group.GroupRankItemBean
import com.netease.kol.vo.procreator.UserAuthCreatorBean
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.bean.PDAnswererUIBean
import kotlin.jvm.internal.Ref

/**
 * 按 type 分发各列表的点击事件，target 为所属对象，argument 为被点击的数据
 */
class PositionalClickListener(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val adapter = target as PaperDutyAdapter
                val item = argument as PaperDutyListBean.PaperDutyItem
                adapter.itemListener.onItemClick(item)
            }
            1 -> {
                val adapter = target as GroupRankAdapter
                val groupItem = argument as GroupRankItemBean
                // onItemClick is nullable, so when no callback is set the click does nothing.
                adapter.onItemClick?.invoke(groupItem)
            }
            2 -> {
                val adapter = target as CreatorAuthAdapter
                val itemBean = argument as UserAuthCreatorBean
                adapter.onCreatorClick(itemBean)
            }
            3 -> {
                val fragment = target as EventDetailFragment
                val bean = argument as CommentJsonBean
                // 从第一张开始预览评论图片
                val preview = ImagePreview.oOoooO.oOoooO
                preview.OOOooO(fragment.requireActivity())
                preview.OOOooO = 0
                preview.oOOOoo(bean.photoWapUrls)
                preview.oooooO()
            }
            4 -> {
                // In this branch the roles are reversed: target is the bean and argument is the
                // adapter. A null userId skips the callback.
                val bean = target as PDAnswererUIBean
                val adapter = argument as CommunityPostDetailAdapter
                val userId = bean.userId
                if (userId != null) {
                    adapter.onUserClick?.invoke(userId.toLong())
                }
            }
            5 -> {
                val adapter = target as CommunityPostListAdapter
                // The element is read when the click happens, so the value assigned to the
                // reference last before the click is the one passed, with false as the first
                // argument.
                val ref = argument as Ref.ObjectRef<*>
                adapter.onLikeClickListener?.invoke(false, ref.element as CommunityPostItemBean)
            }
            else -> {
                // Any type other than 0 to 5 lands here; currentItem is set before onContentClick
                // runs, so the consumer already holds the clicked comment.
                val adapter = target as CommunityCommentAdapter
                val item = argument as CommunityCommentItem
                adapter.replyConsumer.currentItem = item
                adapter.onContentClick?.invoke(item)
            }
        }
    }
}
