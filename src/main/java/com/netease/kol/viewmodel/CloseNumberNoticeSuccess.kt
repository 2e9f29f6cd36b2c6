package com.netease.kol.viewmodel

object CloseNumberNoticeSuccess {
    /**
     * The Int reply is dropped, and no view model state changes.
     */
    operator fun invoke(result: Int) {
        // Nothing to do on success.
    }
}
