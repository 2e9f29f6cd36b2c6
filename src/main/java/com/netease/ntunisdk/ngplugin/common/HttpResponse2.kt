/*
 * Carries an HTTP status, headers and raw body. toString lists the body bytes one by one, since a
 * ByteArray's default string shows only its identity.
 */
package com.netease.ntunisdk.ngplugin.common

data class HttpResponse2(
    val statusCode: Int,
    val statusMessage: String?,
    val headers: Map<String, List<String>>,
    val data: ByteArray,
) {
    override fun toString(): String =
        "Response(" +
                "statusCode=$statusCode, " +
                "statusMessage=$statusMessage, " +
                "headers=$headers, " +
                "data=${data.contentToString()})"
}
