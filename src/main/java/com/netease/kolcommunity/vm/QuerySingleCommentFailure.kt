/*
 * Failure callback for a single-comment query that ignores the error.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.NetFailResponse

object QuerySingleCommentFailure: (NetFailResponse) -> Unit
{
	override fun invoke(errorCode: NetFailResponse) = Unit
}
