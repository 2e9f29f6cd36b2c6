package com.netease.ntunisdk.ngplugin.common

/** H5 addresses of UGC pages, built on the config store's H5 base address (written from TradeOrderAdapter, its caller). */
object ugcUrls {
    val activityApplyTable: String
        get() = Assertions.getString("key_H5_URL") + "/activityApplyTable"
}
