/*
 * Fetches and updates the user's followed games through the api member, running each request in
 * viewModelScope via fetchNetRequest and handing the success value to a LiveData field or a
 * callback. queryFollowGameList serves both the full followed list and filtered searches, choosing
 * its target by whether a filter is null. Results arrive asynchronously, so callers observe the
 * LiveData rather than read it right after a call.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.FollowGameListPost
import com.netease.kol.vo.GameConfig
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class SubscribeGameVM : BaseViewModel() {

    val followedGames = MutableLiveData<List<GameConfig>>()

    val gameList = MutableLiveData<List<GameConfig>>()

    val searchResults = MutableLiveData<List<GameConfig>>()

    /**
     * Receives the Int returned by the follow request unchanged.
     */
    val followResult = MutableLiveData<Int>()

    /**
     * The parameter shadows the gameList field, so gameList inside this method means the passed
     * names.
     */
    fun followGame(gameList: List<String>) {
        viewModelScope.launch {
            fetchNetRequest(
                {
                    api.followGame(FollowGameListPost(gameList))
                }, {
                    followResult.value = it
                },
                {},
                false
            )
        }
    }

    fun getGameList() {
        viewModelScope.launch {
            fetchNetRequest(
                {
                    api.getPlatformAndGameList()
                }, {
                    // Only gameConfigList is kept from the platform-and-game response.
                    gameList.value = it.gameConfigList
                },
                {},
                false
            )
        }
    }

    fun queryFollowGameList(filter: String?) {
        viewModelScope.launch {
            fetchNetRequest(
                {
                    api.queryFollowingGames(filter)
                },
                {
                    // Without a filter the full followed list is loaded, otherwise the filtered results
                    if (filter == null) {
                        followedGames.value = it
                    } else {
                        searchResults.value = it
                    }
                },
                {},
                false
            )
        }
    }

    /**
     * Returns results through the callback instead of LiveData; a null callback discards them.
     */
    fun searchGameWithName(filter : String, callback : ((List<GameConfig>)->Unit)?) {
        viewModelScope.launch {
            fetchNetRequest(
                {
                    api.queryKolGameList(filter)
                },
                {
                    callback?.invoke(it)
                },
                {},
                false
            )
        }
    }

}
