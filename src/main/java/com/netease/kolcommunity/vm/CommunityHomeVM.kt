/*
 * Loads banners and deletes posts through fetchNetRequest in viewModelScope, publishing results
 * through LiveData. Each successful banner load stamps every item with one value from
 * buildUniqueId, rebuilds bannerIds and reports the first banner. reportBanner reads bannerIds, so
 * its list reflects the latest successful banner load.
 */
package com.netease.kolcommunity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.bean.CommunityRecommendBannerBean
import com.netease.kolcommon.bean.CommunityRecommendRequestBean
import com.netease.kolcommon.ext.buildUniqueId
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr
import com.netease.kolcommunity.bean.BannerItemBean
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.bean.PostIdBean
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.CommunityBaseViewModel
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import kotlinx.coroutines.launch

class CommunityHomeVM : CommunityBaseViewModel() {

    val bannerList = MutableLiveData<List<BannerItemBean>>()
    val pushId = MutableLiveData<String>()
    /**
     * Rebuilt on each successful banner response; reportBanner serializes it as banner_list for
     * action "0".
     */
    val bannerIds = ArrayList<Long>()
    val deletedPost = MutableLiveData<CommunityPostItemBean>()


    fun requestBannerInfo() {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryBanner(1)
            }, {
                // The same value goes to pushId and to every item, so later reports for these
                // banners share it.
                val currentTime = buildUniqueId(AppHandlerHolder.appHandler.currentUserId().toString())
                this@CommunityHomeVM.pushId.value = currentTime
                // Cleared before refilling so ids from an earlier response don't linger; a null
                // response leaves it empty while bannerList becomes null.
                bannerIds.clear()
                it?.forEach { item ->
                    item.pushId = currentTime
                    bannerIds.add(item.id)
                }
                bannerList.value = it
                if (!it.isNullOrEmpty()) {
                    // Only the first banner is passed, but action "0" sends the whole id list.
                    reportBanner("0", it[0])
                }
            }, {
            }, false)
        }
    }

    fun deletePost(bean: CommunityPostItemBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.deletePost(PostIdBean(bean.id))
            }, {
                // Set only in the success callback; the failure lambda is empty, so a failed
                // delete publishes nothing.
                deletedPost.value = bean
            }, {
            }, false)
        }
    }

    // Action "0" reports the whole banner id list instead of a single banner.
    fun reportBanner(action: String, bannerBean: BannerItemBean) {
        // runCatching drops any exception from serialization or logging, so the caller never sees
        // one.
        runCatching {
            val listStr = GsonHolder.gson.toJson(bannerIds)
            val time = bannerBean.pushId.toString()
            val userId = AppHandlerHolder.appHandler.currentUserId().toString()
            // For example, action "1" with banner id 42 gives banner_id "42" and banner_list "-1",
            // while action "0" gives banner_id "-1" and banner_list like "[42,43]".
            val actionId = if (action == "0") "-1" else bannerBean.id.toString()
            val banners = if (action == "0") listStr else "-1"
            DoubleCheckPolicyMgr.logClickEvent(CommunityRecommendRequestBean(GsonHolder.gson.toJson(
                CommunityRecommendBannerBean(
                    push_id = time,
                    state = action,
                    role_id = userId,
                    banner_id = actionId,
                    banner_title = bannerBean.title.takeIf { action != "0" } ?: "-1",
                    banner_list = banners
                )
            )))
        }
    }

}
