/*
 * Wraps three block-list API calls, each launched in viewModelScope through fetchNetRequest, and
 * publishes their results into LiveData fields that the UI observes. Only the list query fills its
 * third callback, setting queryFailed; the other two leave it empty.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.BlockListBean
import com.netease.kol.vo.BlockListRequestBean
import com.netease.kol.vo.BlockRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

/**
 * 屏蔽用户管理
 */
class BlockViewModel : BaseViewModel() {

    val blockListData = MutableLiveData<BlockListBean>()
    val queryFailed = MutableLiveData<Boolean>()
    /**
     * Holds the list position the caller passed to removeBlock, not a value from the server.
     */
    val removedPosition = MutableLiveData<Int>()
    /**
     * Receives whatever Int the save call's success callback yields.
     */
    val blockResult = MutableLiveData<Int>()

    //删除屏蔽用户
    fun removeBlock(position: Int, userId: Long) {
        // The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            fetchNetRequest(
                {
                    api.deleteBlockUser(BlockRequestBean(userId))
                }, {
                    removedPosition.value = position
                }, {

                }, false
            )
        }
    }

    //添加屏蔽用户
    fun blockTargetUser(userId: Long) {
        viewModelScope.launch {
            fetchNetRequest(
                {
                    api.saveBlockUser(BlockRequestBean(userId))
                }, {
                    blockResult.value = it
                }, {

                }, false
            )
        }
    }

    //获取屏蔽用户列表
    fun queryBlocklist(param: BlockListRequestBean) {
        viewModelScope.launch {
            fetchNetRequest(
                {
                    api.queryBlockUserList(param)
                }, {
                    blockListData.value = it
                },{
                    // This field is only ever set to true; nothing here resets it to false.
                    queryFailed.value = true
                }, false
            )
        }
    }

}
