/*
 * Deletes the partner whose id is code through the view model's API and returns the raw integer
 * response.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.PostRequestIdBody
import com.netease.kolcommon.bean.APIResponse

internal suspend fun deleteThirdAuthPltRequest(vm: ThirdAuthVM, code: Long): APIResponse<Int> =
    vm.api.deletePartner(PostRequestIdBody(code))
