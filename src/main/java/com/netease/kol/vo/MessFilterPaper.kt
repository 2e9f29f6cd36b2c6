package com.netease.kol.vo

//站内信
data class MessFilterPaper(val position: Int) : MessFilterType()
