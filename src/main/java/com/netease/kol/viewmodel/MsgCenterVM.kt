package com.netease.kol.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.CSBean
import com.netease.kol.vo.msgcenter.LatestActivitiesBean
import com.netease.kol.vo.msgcenter.MsgBottomTabRequestBean
import com.netease.kol.vo.msgcenter.MsgCenterHomeBean
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveBean
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveRequestBean
import com.netease.kol.vo.msgcenter.MsgCenterTabBean
import com.netease.kol.vo.msgcenter.MsgEraseDotRequestBean
import com.netease.kolcommon.bean.APIResponse
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MsgCenterVM : BaseViewModel() {
    val latestActivities = MutableLiveData<List<LatestActivitiesBean>>()// 最新通知列表
    val msgTabs = MutableLiveData<List<MsgCenterTabBean>>()//信息中心tab
    val interactiveMsg = MutableLiveData<MsgCenterInteractiveBean>()//交互消息
    val interactiveRequest = MsgCenterInteractiveRequestBean(1, 20, null, "comment", 1)//交互消息入参
    val netFailure = MutableLiveData<NetFailResponse>()//网络错误
    val eraseDotRequest = MsgEraseDotRequestBean("system", null)//已读消息入参
    val unreadCount = MutableLiveData<Int>()
    val msgCenterHome = MutableLiveData<MsgCenterHomeBean>()
    val csInfo = MutableLiveData<CSBean>()//获取CS信息
    val tabClick = MutableLiveData<Pair<View, MsgCenterTabBean>>()



    fun queryMsgCenterHome() {
        viewModelScope.launch {
            // Failures are dropped here, so msgCenterHome keeps its previous value.
            fetchNetRequest({ api.queryUserNotification() },
                { msgCenterHome.value = it }, { }, false)
        }
    }

    /**
     * 最新通知列表
     */
    fun queryActivityList() {
        viewModelScope.launch {
            fetchNetRequest({ api.saveNewestTaskMessage() },
                { latestActivities.value = it }, { }, false)
        }
    }

    /**
     * 查询信息中心tab
     */
    fun queryTabs(type: Int) {
        val bean = MsgBottomTabRequestBean(type)
        viewModelScope.launch {
            fetchNetRequest({ api.queryNotificationButtons(bean) },
                { msgTabs.value = it }, { }, false)
        }
    }

    /**
     * 已读列表
     */
    fun eraseDotList(requestBean: MsgEraseDotRequestBean) {
        viewModelScope.launch {
           // unreadCount takes whatever the erase call returns.
           fetchNetRequest({api.eraseDotList(requestBean)},{unreadCount.value=it}, { }, false)
        }
    }

    /**
     * 全部标为已读，成功后再查询交互消息
     */
    fun readAllMsgAndQuery(bean: MsgEraseDotRequestBean, queryRequestBean: MsgCenterInteractiveRequestBean) {
        viewModelScope.launch {
            // 分开调用获取数据
            flow { emit(api.eraseDotList(bean)) }
                .flowOn(Dispatchers.IO)
                .flatMapLatest {
                    flow {
                        emit(
                            when (it.data) {
                                1 -> api.queryUserMessage(queryRequestBean)
                                else -> APIResponse<MsgCenterInteractiveBean>()
                            }
                        )
                    }
                }
                .catch { netFailure.value = NetFailResponse(500, "NetError") }
                .collect {
                    // Only code 2000000 counts as success. Any other code, or a missing state,
                    // posts a fixed 500 "NetError" instead of the server's message.
                    when (it.state?.code) {
                        2000000L -> interactiveMsg.value = it.data
                        else -> netFailure.value = NetFailResponse(500, "NetError")
                    }
                }

        }
    }

    fun getCS(position: Int) {
        viewModelScope.launch {
            fetchNetRequest({api.getCsConfig(position) }, { csInfo.value = it }, { }, false)
        }
    }
    /**
     * 查询交互消息
     */
    fun queryUserMsg(requestBean: MsgCenterInteractiveRequestBean) {
        viewModelScope.launch {
            // This is the only plain query that forwards failures to netFailure, so observers can
            // react to them.
            fetchNetRequest({ api.queryUserMessage(requestBean) }, { interactiveMsg.value = it },
                { netFailure.value = it }, false)
        }
    }

}
