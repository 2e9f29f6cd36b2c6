/*
 * Fetches fuzzy-match title suggestions for a search word and reports each completed search.
 * searchHitTitle runs one request at a time in viewModelScope, guarded by isSearching. On success
 * it refills hitTitleList, posts the titles to hitTitles and then calls reportRecommendSearch,
 * which serializes that same list as the match result, so the list must be filled before the
 * report.
 */
package com.netease.kolcommunity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.bean.CommunityRecommendPostSearchBean
import com.netease.kolcommon.bean.CommunityRecommendRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr
import com.netease.kolcommunity.bean.CommunitySearchHintItemBean
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.CommunityBaseViewModel
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import kotlinx.coroutines.launch

/**
 * @className CommunitySearchVM
 * @description 搜索的VM
 */
class CommunitySearchVM : CommunityBaseViewModel() {

    // 是否已经在请求搜索词汇
    var isSearching = false

    // 模糊搜索的词汇
    val hitTitles = MutableLiveData<List<String>>()
    /**
     * Holds a copy of the last successful result; reportRecommendSearch reads it, so it reflects
     * the newest search only after onSuccess has run.
     */
    val hitTitleList = arrayListOf<String>()

    /**
     * @description 上报搜索query
     * @param queryString 查询的关键词
     */
    fun reportRecommendSearch(queryString: String, hitTitleLength: String) {
        // Any failure while building or logging the report is printed and swallowed, so reporting
        // cannot interrupt the search flow.
        try{
            val hitTitlesJson = GsonHolder.gson.toJson(hitTitleList)
            val userId = AppHandlerHolder.appHandler.currentUserId().toString()
            val reportRecommendBean =
                CommunityRecommendPostSearchBean(state = hitTitleLength, role_id = userId, query = queryString, match_res = hitTitlesJson)
            val searchParam = GsonHolder.gson.toJson(reportRecommendBean)
            DoubleCheckPolicyMgr.logClickEvent(CommunityRecommendRequestBean(searchParam))
        }catch (t:Throwable){
            t.printStackTrace()
        }
    }

    /**
     * @description 从服务端搜索名字
     * @param searchTitle 搜索词语
     */
    fun searchHitTitle(searchTitle: String) {
        // 如果当前没有在更新网络状态
        if (!isSearching) {
            // Set before launching, so a second call made while this request is pending is dropped
            // rather than queued; both the success and failure callbacks clear it again.
            isSearching = true

            viewModelScope.launch {

                fetchNetRequest(block = {
                    api.queryTitle(CommunitySearchHintItemBean(searchTitle))
                }, onSuccess = {
                    isSearching = false
                    hitTitleList.clear()
                    it.forEach {
                        hitTitleList.add(it)
                    }
                    hitTitles.value = it

                    // 上报搜索query
                    reportRecommendSearch(searchTitle, "0")
                }, onFail = {
                    isSearching = false
                },false)
            }
        }
    }

}
