/*
 * Shares app-wide MutableLiveData channels, each wrapping its payload in an ActionEvent. One
 * screen posts a refresh, load-more, follow, like, delete, favorite, vote or list-loaded signal,
 * and other screens observe it.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.lifecycle.MutableLiveData
import com.netease.kolcommon.bean.ActionEvent

object ActionEventBus {
    val refreshEvent = MutableLiveData<ActionEvent<Boolean>>()

    val loadMoreEvent = MutableLiveData<ActionEvent<Boolean>>()

    val followEvent = MutableLiveData<ActionEvent<Boolean>>()

    val likeEvent = MutableLiveData<ActionEvent<Boolean>>()

    val deletePostEvent = MutableLiveData<ActionEvent<Long>>()

    val favoriteEvent = MutableLiveData<ActionEvent<Pair<Long, Boolean>>>()

    val voteEvent = MutableLiveData<ActionEvent<Pair<Long, Int>>>()

    val postListLoadedEvent = MutableLiveData<ActionEvent<Boolean>>()
}
