/*
 * Handles a failed post-detail load by showing the content-deleted tip as a toast and closing the
 * owning activity; the failure response itself is not read.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommunity.R
import kotlin.jvm.internal.Lambda

internal class InitObserveErrorCallback(
    private val owner: CommunityPostDetailActivity
) : Lambda<Unit>(1), (NetFailResponse?) -> Unit {
    override fun invoke(response: NetFailResponse?) {
        owner.getString(R.string.str_content_deleted_tip).showToast()
        owner.finish()
    }
}
