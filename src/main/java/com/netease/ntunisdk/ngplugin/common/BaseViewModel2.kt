package com.netease.ntunisdk.ngplugin.common

import androidx.lifecycle.ViewModel

abstract class BaseViewModel2 : ViewModel() {

    /**
     * Read once from AppHandlerHolder when the view model is created.
     */
    @JvmField
    val api: CommunityApi = AppHandlerHolder.api
}
