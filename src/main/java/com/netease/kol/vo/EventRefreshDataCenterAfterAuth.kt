package com.netease.kol.vo

/**
 * @Description:    第三方授权后，通过事件通知数据中心刷新
 */
class EventRefreshDataCenterAfterAuth(val platformCode: String) {
}
