/*
 * Singleton holding shared feed settings that any code reads and sets directly: flags flagA to
 * flagF, a creation type list, feature switches that start off, a page size of 20 and an empty
 * label.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.vo.procreator.CreateTypeLv1Bean

/**
 * 共享状态
 */
object FeedState {
    var flagA = false
    var flagB = false
    var flagC = false
    var flagD = false
    var flagE = false
    var flagF = false
    val createTypeList: ArrayList<CreateTypeLv1Bean?> = arrayListOf()
    
    var starGroupSwitch = false
    var starGroupBaseDataSwitch = false
    var starGroupTotalIncomeSwitch = false
    var androidTaskButtonSwitch = false
    var submitShowHomeLinkSwitch = false
    var douyinBulletinSwitch = false
    var pageSize = 20
    var label = ""
}
