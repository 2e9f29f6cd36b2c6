/*
 * Fills the shared fields of a tracking log bean in place, overwriting origin, OS name, device
 * udid and the current formatted time.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.util.DateUtil
import com.netease.kolcommon.bean.ShuYiLogBean
import com.netease.ntunisdk.base.SdkMgr

/**
 * LogBeanDecorator
 * 为埋点数据填充公共字段
 */
class LogBeanDecorator : EmptyMarker14{
    fun fillCommonFields(data: ShuYiLogBean) {
        data.apply {
            this.origin = "kol_app"
            this.os_name = "android"
            this.udid = SdkMgr.getInst().udid
            this.time = DateUtil.stampToDateTime2(System.currentTimeMillis())
        }

    }
}
