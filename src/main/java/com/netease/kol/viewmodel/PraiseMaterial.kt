/*
 * Posts a praise for one material, sending its id as a JSON body through fetchNetRequest; both
 * outcomes are ignored, so callers get no result or error.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.ext.fetchNetRequest
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

suspend fun MineViewModel.praiseMaterial(materialId: Long) {
    fetchNetRequest(
        block = {
            val json = JSONObject()
            json.put("id", materialId)
            val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
            api.praiseMaterial(body)
        },
        onSuccess = { },
        onFail = { },
        false
    )
}
