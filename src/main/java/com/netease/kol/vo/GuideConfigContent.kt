/*
 * Every field is nullable, including the nested SecondLevelContent list, so each read needs null
 * handling.
 */
package com.netease.kol.vo

data class GuideConfigContent(
    val id:Long?, val positionName:String?, val title:String?,val serialNum:Int?, val configType:Int?,
    val contentConfigDtoList:List<SecondLevelContent>?,val status:Int?
)
