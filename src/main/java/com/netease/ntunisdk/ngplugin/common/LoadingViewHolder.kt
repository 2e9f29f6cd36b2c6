package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

/** The holder of a comment list's loading row (missing from the tree; written from CommunityCommentAdapter, its caller). */
class LoadingViewHolder(val binding: LabelItemBinding) : BaseVH(binding)
