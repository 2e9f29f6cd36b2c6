/*
 * Holds a nullable id with optional partner code, icon and name strings.
 */
package com.netease.kol.vo

data class ContributePlatform(val id: Long?, val partnerCode: String?, val partnerIcon: String?, val partnerName: String?)
