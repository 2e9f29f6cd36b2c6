/*
 * Interface whose default start method opens PersonalActivity for the given user id.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.fragment.app.FragmentActivity
import com.netease.kol.activity.me.PersonalActivity

interface PersonalNavigation {
    fun start(activity: FragmentActivity, userId: Long) {
        PersonalActivity.start(activity, id = userId)
    }
}
