/*
 * Request body that names the address to delete by its id.
 */
package com.netease.kol.vo.address

data class DeleteAddressRequestBean(
    val id: Long
)
