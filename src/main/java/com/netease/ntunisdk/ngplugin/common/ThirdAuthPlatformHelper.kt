/*
 * Keeps one process-wide list of third-party authorization platforms and answers lookups by
 * partner code against it. setPlatforms replaces the list only when given non-empty input, so a
 * null or empty list keeps the previous entries. Lookups made before any call to setPlatforms find
 * nothing.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.vo.UserThirdAuthPlatformInfo

object ThirdAuthPlatformHelper {
    /**
     * 第三方授权平台列表
     */
    val platforms = ArrayList<UserThirdAuthPlatformInfo>()

    fun setPlatforms(platforms: List<UserThirdAuthPlatformInfo>?) {
        if (platforms.isNullOrEmpty()) {
            return
        }
        this.platforms.clear()
        this.platforms.addAll(platforms)
    }

    fun getPartnerIcon(partnerCode: String?): String {
        if (partnerCode == null || platforms.isEmpty()) {
            return ""
        }
        // The first match wins, so duplicate codes resolve to the earliest entry in the list.
        val platform = platforms.firstOrNull { partnerCode == it.partnerCode }
        return platform?.partnerIcon ?: ""
    }

    fun getPartnerName(partnerCode: String?): String {
        if (partnerCode == null || platforms.isEmpty()) {
            return ""
        }
        val platform = platforms.firstOrNull { partnerCode == it.partnerCode }
        return platform?.partnerName ?: ""
    }

    fun findPlatformByCode(partnerCode: String?): UserThirdAuthPlatformInfo? {
        // Unlike the two getters, this does not return early on a null code, so a null code can
        // match an entry whose partnerCode is null.
        return platforms.firstOrNull{it.partnerCode == partnerCode}
    }

    fun isPlatformTypeOne(partnerCode: String?): Boolean {
        return "1" == partnerCode
    }

    fun isTargetModelMatch(partnerModel: String?): Boolean {
        val model: String = SettingsStore.getString("key_god_model", "") ?: ""
        // An unset or empty setting, "2" or "3" selects "16"; any other value, for example "5",
        // selects "23".
        val targetModel: String = if (model.isEmpty() || model == "2" || model == "3") {
            "16"
        } else {
            "23"
        }
        return targetModel == partnerModel
    }
}
