/*
 * Success handler bound to one MineViewModel; it stores the received PersonalPageInfos in its
 * personalPageInfos value.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.PersonalPageInfos

class QueryPersonalPageSuccess(
    private val viewModel: MineViewModel
) : (PersonalPageInfos) -> Unit {
    override fun invoke(it: PersonalPageInfos) {
        viewModel.personalPageInfos.value = it
    }
}
