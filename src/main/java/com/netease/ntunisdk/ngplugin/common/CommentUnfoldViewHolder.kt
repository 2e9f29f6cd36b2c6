package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

/** The holder of a comment list's unfold line, a GapBinding row (missing from the tree; written from CommunityCommentAdapter, its caller). */
class CommentUnfoldViewHolder(binding: GapBinding) : BaseVH(binding)
