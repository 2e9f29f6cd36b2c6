package com.netease.kol.viewmodel

object CloseNumberNoticeSuccess {
    /**
     * The Int reply is dropped, and no view model state changes.
     */
    operator fun invoke(i: Int) {
        // Nothing to do on success.
    }
}
