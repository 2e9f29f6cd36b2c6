/*
 * Callback that stores a failed post-detail response in the view model's postFailure.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.NetFailResponse

class QueryPostDetailFailure(private val vm: CommunityDetailVM): (NetFailResponse) -> Unit
{
	override fun invoke(errorCode: NetFailResponse)
	{
		vm.postFailure.value = errorCode
	}
}
