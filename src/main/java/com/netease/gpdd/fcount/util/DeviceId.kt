/*
 * Supplies an install id from ConfigTable, or, rechecking under a lock, creates and stores one
 * random UUID.
 */
package com.netease.gpdd.fcount.util

import com.netease.gpdd.fcount.db.ConfigTable
import java.util.UUID

object DeviceId {
    val installId by lazy {
        ConfigTable.installId
            ?: synchronized(DeviceId) {
                ConfigTable.installId
                    ?: UUID.randomUUID().toString().also { ConfigTable.installId = it }
            }
    }
}
