/*
 * Sealed parent of MessFilterHome and MessFilterPaper, letting when checks be exhaustive.
 */
package com.netease.kol.vo

sealed class MessFilterType()
