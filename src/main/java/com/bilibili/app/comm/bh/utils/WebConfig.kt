/*
 * Holds two fallback lookups that ignore their key argument and return the supplied default.
 */
package com.bilibili.app.comm.bh.utils

class WebConfig {

    companion object WebConfigHolder {

        val stringDefault: (String, String) -> String = { _, default -> default }

        val booleanDefault: (String, Boolean) -> Boolean = { _, default -> default }
    }
}
