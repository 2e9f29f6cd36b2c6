/*
 * Pairs one award option name with its list of winners.
 */
package com.netease.kol.vo.task

data class AwardFirstOption(var optionName: String? = null, var winnerList: List<AwardWinner>?)
