/*
 * Wraps a single nullable Boolean flag named isNew.
 */
package com.netease.kol.vo.task

data class IsNewActivityVo(
        val isNew: Boolean?
)
