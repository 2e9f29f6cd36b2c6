/*
 * Click listener whose type picks both the action and how owner and payload are cast. Type 0
 * selects or reports a third-party platform in its adapter, and any other type fires the post
 * adapter's like callback. A mismatched owner or payload fails with a ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.adapter.thirdauthdata.HasAuthThirdPltAdapter
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

class ClickActionListener(
    private val owner: BaseListAdapter<*>,
    private val payload:Any,
    private val type: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (owner as HasAuthThirdPltAdapter).run {
                    val info = payload as UserThirdAuthPlatformInfo
                    if (selectionMode) {
                        // Clicking the platform that is already selected (same partnerCode) clears
                        // the selection, any other platform replaces it, and then the whole list
                        // redraws.
                        selectedInfo = if (selectedInfo?.partnerCode == info.partnerCode) {
                            null
                        } else {
                            info
                        }
                        notifyDataSetChanged()
                    } else {
                        actionListener.onPlatformSelected(info)
                    }
                }
            }

            else -> {
                val adapter = (owner as CommunityPostListAdapter)
                val payload = (payload as Ref.ObjectRef<CommunityPostItemBean>)
                // The payload is a Ref holding the post, and its element must be non-null here.
                adapter.onLikeClickListener?.invoke(false, payload.element!!)
            }
        }
    }

}
