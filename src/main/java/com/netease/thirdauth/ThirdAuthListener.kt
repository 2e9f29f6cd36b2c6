/*
 * Callback for third-party auth that gives a code on success and an error code otherwise.
 */
package com.netease.thirdauth

interface ThirdAuthListener {

    fun onAuthSuccess(platform: String, code: String)

    fun onAuthFail(platform: String, errorCode: Int, msg: String?)

}
