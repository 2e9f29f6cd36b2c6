package com.netease.kolcommunity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kolcommunity.bean.AnswerListResponseBean
import com.netease.ntunisdk.ngplugin.common.BaseViewModel2
import kotlinx.coroutines.launch

class CommunityAnswerListVM : BaseViewModel2() {


    // 回答列表
    val answerList = MutableLiveData<AnswerListResponseBean>()

    var queryKey: String? = null

    /**
     * 查询回答
     */
    fun queryAnswerList(pageNum: Int, pageSize: Int, answerId: Long) {
        // Runs in viewModelScope, so the query is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // The arguments go in the order answerId, pageSize, pageNum. This differs from
            // queryAnswerList's own parameter order.
            queryAnswerListBlock(
                answerId, pageSize, pageNum
            )
        }
    }

    val answerIds = arrayListOf<Long>()


}
