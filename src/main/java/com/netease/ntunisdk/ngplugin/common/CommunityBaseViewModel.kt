/*
 * Base view model giving each subclass the shared api from AppHandlerHolder as a plain Java field.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.lifecycle.ViewModel

abstract class CommunityBaseViewModel : ViewModel() {

    @JvmField
    val api: CommunityApi = AppHandlerHolder.api
}
