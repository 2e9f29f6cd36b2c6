/*
 * Sends the personalise switch flag through fetchNetRequest and stores the value passed to its
 * second lambda in viewModel.total.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.ext.fetchNetRequest
import java.util.HashMap

class PersonaliseSwitchTask(val isOpen: Boolean, val viewModel: MineViewModel) {

    suspend operator fun invoke() {
        fetchNetRequest({
            val map = HashMap<String, String>().apply {
                // The flag is sent as the string "1" when open and "0" when closed.
                put("personaliseSwitch", if (isOpen) {
                    "1"
                } else {
                    "0"
                })
            }
            viewModel.api.switchPersonalise(map)
        }, {
            viewModel.total.value = it
        }, {
        }, false)
    }
}
