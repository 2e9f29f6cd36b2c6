/*
 * Routes one click to one of seven actions chosen by caseId. For each case, item1 and item2 hold
 * the host and the payload, cast to the types that case expects. Cases 0 to 5 each have a fixed
 * pair of types, and every other caseId goes to the like callback of a CommunityPostListAdapter
 * with false as its first argument.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.content.Intent
import android.view.View
import com.netease.kol.activity.WebActivity
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.adapter.excellentwork.ExcellentWorkListItemAdapter
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.ExcellentWorkItemBean
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean
import com.netease.kol.vo.trade.TradePlatformBean
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

class CaseClickListener(
    private val caseId: Int,
    private val item1: Any,
    private val item2: Any,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                val activity = item1 as ThirdAccountAuthActivity
                // The URL is read from the Ref.ObjectRef at click time, so a value assigned after
                // the listener was built is the one that opens.
                val url = (item2 as Ref.ObjectRef<String>).element
                activity.startActivity(Intent(activity, WebActivity::class.java).also {
                    it.putExtra("url", url)
                }
                )
            }
            // The adapter callbacks in these cases are nullable, so the click does nothing while
            // they are unset.
            1 -> (item1 as ExcellentWorkListItemAdapter)
                .onItemClickListener?.invoke(item2 as ExcellentWorkItemBean)

            2 -> (item1 as MsgCenterInteractiveAdapter)
                .onItemClickListener?.invoke(item2 as MsgCenterInteractiveItemBean)

            3 -> (item1 as PlatformListAdapter)
                .onItemClick(item2 as TradePlatformBean)

            4 -> (item1 as CommentJsonBean.SubCommentsBean).also {
                // A negative userId ends the case without opening a profile; zero and above open
                // PersonalActivity.
                if (it.userId < 0) return@also
                val context = item2 as Context
                PersonalActivity.start(context, it.userId, null, 0)
            }

            5 -> (item1 as PostAdapter).onItemClick
                ?.invoke(item2 as CommunityPostItemBean)

            else ->
                (item1 as CommunityPostListAdapter)
                    .onLikeClickListener?.invoke(false, (item2 as Ref.ObjectRef<CommunityPostItemBean?>).element!!)
        }
    }
}
