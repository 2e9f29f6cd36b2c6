/*
 * Immutable holder for the Proxima URL, user, token, project name and secret.
 */
package com.netease.ntunisdk.ngplugin.common

data class AppConfig(
    val proximaUrl: String,
    val proximaUser: String,
    val proximaToken: String,
    val projectName: String,
    val projectSecret: String,
)
