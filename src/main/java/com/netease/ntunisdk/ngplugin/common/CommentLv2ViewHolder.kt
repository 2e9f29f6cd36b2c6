/*
 * View holder that passes its Level2Binding to BaseVH and keeps it public.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

class CommentLv2ViewHolder(val binding: Level2Binding) : BaseVH(binding)
