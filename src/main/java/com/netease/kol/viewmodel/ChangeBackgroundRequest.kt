/*
 * Builds a JSON object with the new background URL and sends it as the body of the api's
 * updateUserBackground call.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.APIResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class ChangeBackgroundRequest(private val url: String, private val viewModel: MineViewModel) {
    suspend operator fun invoke(): APIResponse<Int> {
        val json = JSONObject()
        // The URL goes under the "bgimg" key and is sent as application/json text.
        json.put("bgimg", url)
        return viewModel.api.updateUserBackground(RequestBody
            .create(MediaType.parse("application/json"), json.toString()))
    }
}
