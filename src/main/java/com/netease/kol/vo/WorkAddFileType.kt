/*
 * Holds a file type's id and name, with a mutable selected flag.
 */
package com.netease.kol.vo

data class WorkAddFileType(
	val typeId: String,
	val typeName: String,
	var selected: Boolean,
)
