/*
 * Bundles a task id, a source works id, a platform code and a platform works record.
 */
package com.netease.kol.vo

data class LinkWorkToThirdPltBean(
	val taskId:Long,
	val originWorksId:Long,
	val platformCode:String,
	val platformWorks:PlatformWorksBean

)
