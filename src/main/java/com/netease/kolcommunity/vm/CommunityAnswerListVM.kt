/*
 * Loads one page of 20 answers for a question through the base view model's api and publishes the
 * response in answerList. Each success clears answerIds and refills them from that page, then
 * stamps every item with a fresh queryKey built from the current user id. Failures are dropped
 * silently, because onFail is empty and errShowToast is false.
 */
package com.netease.kolcommunity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.netease.kolcommon.ext.buildUniqueId
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kolcommunity.bean.AnswerListResponseBean
import com.netease.kolcommunity.bean.RequestAnswerListBean
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.CommunityBaseViewModel

import kotlinx.coroutines.launch

class CommunityAnswerListVM : CommunityBaseViewModel() {

    /**
     * Holds only the ids from the most recent successful page, not from all pages loaded so far.
     */
    val answerIds = arrayListOf<Long>()
    var queryKey: String = ""
    // 回答列表
    val answerList = MutableLiveData<AnswerListResponseBean>()

    /**
     * query answer list
     */
    fun queryAnswerList(pageIndex: Int, sortType: Int, questionId: Long) {
        viewModelScope.launch {
            fetchNetRequest(block = {
                api.queryAnswerList(RequestAnswerListBean(questionId, pageIndex, 20, sortType))
            }, onSuccess = { data ->
                // new request success,clear last ids
                answerIds.clear()
                queryKey = buildUniqueId(AppHandlerHolder.appHandler.currentUserId().toString())
                data.list?.forEach {
                    // Every item on the page receives the same key, and that key is regenerated on
                    // each successful request.
                    it.pushId = queryKey
                    answerIds.add(it.id)
                }

                this@CommunityAnswerListVM.answerList.value = data
            }, onFail = {
            }, errShowToast = false)
        }
    }


}
