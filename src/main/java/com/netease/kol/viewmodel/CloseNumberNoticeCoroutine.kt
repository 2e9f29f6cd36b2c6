/*
 * Sends a request to close the notice of the given type through fetchNetRequest, whose success and
 * failure handlers both do nothing.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.ext.fetchNetRequest

class CloseNumberNoticeCoroutine(private val type: String, private val viewModel: MineViewModel) {
    suspend operator fun invoke() {
        fetchNetRequest(
            CloseNumberNoticeRequest(type, viewModel)::invoke,
            CloseNumberNoticeSuccess::invoke,
            CloseNumberNoticeFailure::invoke, false
        )
    }
}
