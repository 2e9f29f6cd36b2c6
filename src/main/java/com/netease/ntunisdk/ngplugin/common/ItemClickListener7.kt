/*
 * One click listener class serves three lists, chosen by type. Type 0 opens
 * ThirdAccountAuthActivity with the work's platform, and type 1 forwards a like click from a
 * community post list. Any other type passes a keyword string to a SearchHintAdapter. target and
 * data must have the runtime types the chosen branch casts to, or onClick throws a
 * ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Intent
import android.view.View

import com.netease.kol.activity.databoard.ThirdAccountAuthActivity
import com.netease.kol.adapter.me.MyContributeAdapter
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean

import java.io.Serializable

import kotlin.jvm.internal.Ref

class ItemClickListener7(private val target: Any, private val data: Serializable, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val target = target as com.netease.kol.adapter.commonAdapter.BaseVH
                val item = data as QueryGoodWorkReponseList.GoodWork
                target.itemView.context.let {
                    val intent = Intent(it, ThirdAccountAuthActivity::class.java)
                    // The platform is sent as its string form; a null platform becomes the text
                    // "null".
                    intent.putExtra(
                        "auth_plt_code",
                        "${item.platform}"
                    )
                    it.startActivity(intent)
                }
            }
            1 -> {
                val target = target as CommunityPostListAdapter
                val data = data as Ref.ObjectRef<CommunityPostItemBean>
                // Always passes false, and the ref's element must be non-null when the click
                // happens.
                target.onLikeClickListener?.invoke(false, data.element!!)
            }
            else -> {
                val target = target as SearchHintAdapter
                val item = data as String
                target.onKeywordClick?.invoke(item)
            }
        }

    }
}
