/*
 * Turns a community post into five string pairs for usage tracking; @JvmStatic lets Java call
 * UsageMapper.toMap without going through INSTANCE.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kolcommunity.bean.CommunityPostItemBean

/** Builds the usage-tracking parameters of a community post. */
object UsageMapper {
    @JvmStatic
    fun toMap(bean: CommunityPostItemBean): HashMap<String, String> = hashMapOf(
        "post_id" to bean.id.toString(),
        "post_type" to bean.postTypeForUsage,
        "is_vote" to bean.isVote(),
        "is_picture" to bean.isPicture(),
        "is_topic" to bean.isTopic(),
    )
}
