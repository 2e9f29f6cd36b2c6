/*
 * Wraps one read-only material id; equal ids give equal instances.
 */
package com.netease.kol.vo

data class CollectMaterialRequestBean(val materialId: Long)
