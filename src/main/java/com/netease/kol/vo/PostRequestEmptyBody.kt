/*
 * Holds a single String, str. Because it is a plain class rather than a data class, equality
 * compares references, not contents.
 */
package com.netease.kol.vo

class PostRequestEmptyBody(val str: String) {
}
