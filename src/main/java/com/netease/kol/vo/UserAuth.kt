package com.netease.kol.vo

/** One user certification badge shown on the mine page: its name, icon url and the link it opens. */
data class UserAuth(
    val name: String? = null,
    val icon: String = "",
    val jumpLink: String? = null,
)
