/*
 * Integer codes for lottery task types and read-task completion conditions.
 */
@file:JvmName("LotteryConfigDataKt")

package com.netease.kol.vo.lotterydraw

/**
 * Task codes 1 and 2 overlap the read-condition values 1 and 2.
 */
const val LotteryPaperTask = 1

const val LotteryShareTask = 2

const val LotteryCommentTask = 3

const val LotteryReadTask = 4
const val LotteryFollowTask = 5

/**
 * 达到一定的时长
 */
const val LotteryReadFullDuration = 1

/**
 * 达到读取到一定数量的文章
 */
const val LotteryReadFullCount = 2
