/*
 * Exposes QrCodeHttpUtil.api to screens as a property of a lifecycle ViewModel.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.lifecycle.ViewModel

class ApiViewModel : ViewModel() {
    val api = QrCodeHttpUtil.api
}
