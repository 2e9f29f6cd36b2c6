/*
 * Runs the background image update through fetchNetRequest, with a request that sends the URL, a
 * success handler that applies it, and a failure handler.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.ext.fetchNetRequest

class ChangeBackgroundCoroutine(private val url: String, private val viewModel: MineViewModel) {
    suspend operator fun invoke() {
        fetchNetRequest(
            ChangeBackgroundRequest(url, viewModel)::invoke,
            ChangeBackgroundSuccess(viewModel, url)::invoke,
            ChangeBackgroundFailure::invoke, false
        )
    }
}
