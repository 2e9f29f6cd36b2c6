package com.netease.kol.vo

/**
 * Plain Int codes from 100 to 103, not an enum, so any Int compiles.
 */
const val media_player_status_pause = 100//暂停
const val media_player_status_playing = 101//播放
const val media_player_status_complete = 102//完成
const val media_player_status_error = 103//错误
