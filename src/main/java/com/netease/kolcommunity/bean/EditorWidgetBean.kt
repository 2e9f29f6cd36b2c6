/*
 * Describes one editor widget by an integer type, with optional topic and vote data.
 */
package com.netease.kolcommunity.bean

data class EditorWidgetBean(val type: Int, val topic: TopicDto?, val voteData: EditorVoteBean?)
