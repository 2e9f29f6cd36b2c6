/*
 * Opens the tapped user through the app handler unless the post's sourceType is 2. With no post
 * loaded, it still opens.
 */
package com.netease.kolcommunity.activity

import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.PersonalNavigation

class UserClickListener(private val activity: CommunityPostDetailActivity) : (Long) -> Unit {
    override fun invoke(it: Long) {
        if (activity.postItem?.sourceType != 2) {
            AppHandlerHolder.appHandler.start(activity, it)
        }

    }

}
