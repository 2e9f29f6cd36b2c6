package com.netease.ntunisdk.ngplugin.common

import android.view.View

import com.netease.kolcommunity.adapter.CommunityPostListAdapter

import kotlin.jvm.internal.Ref

class PostLongClickListener(
  val adapter: CommunityPostListAdapter,
  val beanRef: Ref.ObjectRef<Any?>
): View.OnLongClickListener {

  override fun onLongClick(v: View?): Boolean {
    // Reads beanRef at click time, so its latest element is sent; returning true consumes the
    // press.
    adapter.onCoverClickListener?.invoke(beanRef.element!!)
    return true
  }
}
