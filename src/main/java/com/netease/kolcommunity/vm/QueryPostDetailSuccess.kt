/*
 * Callback that publishes a loaded post detail to the view model's postDetail field.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommunity.bean.CommunityPostItemBean

class QueryPostDetailSuccess(private val vm: CommunityDetailVM): (CommunityPostItemBean) -> Unit
{
	override fun invoke(postDetail: CommunityPostItemBean)
	{
		vm.postDetail.value = postDetail
	}
}
