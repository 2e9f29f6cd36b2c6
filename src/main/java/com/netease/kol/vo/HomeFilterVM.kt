/*
 * Backs a home-screen filter: each public method launches one network request in viewModelScope
 * and hands its result to a matching MutableLiveData for observers. Platform and game filter
 * queries each publish either a bean or, on failure, an errorCode through their own pair of
 * LiveData. Following games and game search share api.queryFollowingGames and differ only in the
 * name they pass and the list they fill. followGame sends the chosen names and reports the
 * returned code. Because the requests run in viewModelScope, any still running when the view model
 * is cleared are cancelled.
 */
package com.netease.kol.vo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class HomeFilterVM : BaseViewModel() {

    @JvmField val platformFilterLiveData = MutableLiveData<PlatformFilterBean>()
    /**
     * Holds the errorCode of a failed platform query, so observers can tell a failure apart from a
     * bean that simply has not changed.
     */
    private val platformFilterErrorLiveData = MutableLiveData<Long>()

    @JvmField val gameFilterLiveData = MutableLiveData<GameFilterBean>()
    private val gameFilterErrorLiveData = MutableLiveData<Long>()

    /**
     * Filled only by queryFollowingGame, whose onFail does nothing, so a failed request leaves the
     * previous list in place.
     */
    private val gameFollowingLiveData = MutableLiveData<List<GameConfig>>()

    /**
     * Kept separate from gameFollowingLiveData so that a search result never replaces the followed
     * list.
     */
    private val gameSearchLiveData = MutableLiveData<List<GameConfig>>()

    private val followGameRetLiveData = MutableLiveData<Int>()

    fun getFollowGameRetLiveData(): MutableLiveData<Int> {
        return followGameRetLiveData
    }

    fun getGameFilterErrorLiveData(): MutableLiveData<Long> {
        return gameFilterErrorLiveData
    }

    fun getGameFilterLiveData(): MutableLiveData<GameFilterBean> {
        return gameFilterLiveData
    }

    fun getGameFollowingLiveData(): MutableLiveData<List<GameConfig>> {
        return gameFollowingLiveData
    }

    fun getGameSearchLiveData(): MutableLiveData<List<GameConfig>> {
        return gameSearchLiveData
    }

    fun getPlatformFilterErrorLiveData(): MutableLiveData<Long> {
        return platformFilterErrorLiveData
    }

    fun getPlatformFilterLiveData(): MutableLiveData<PlatformFilterBean> {
        return platformFilterLiveData
    }

    /**
     * The type argument goes straight to api.queryPlatformList, and each call replaces the bean
     * that observers last received.
     */
    fun queryPlatformFilter(type: Int) {
        viewModelScope.launch {
            fetchNetRequest({ api.queryPlatformList(type) },
                onSuccess = { bean ->
                    platformFilterLiveData.value = bean

                },
                onFail = {
                    platformFilterErrorLiveData.value = it.errorCode
                }, false)
        }
    }

    fun queryGameFilter(type: Int) {
        viewModelScope.launch {
            fetchNetRequest({ api.queryGameList(type) },
                onSuccess = { bean ->
                    gameFilterLiveData.value = bean
                },
                onFail = {
                    gameFilterErrorLiveData.value = it.errorCode
                }, false)
        }
    }

    fun queryFollowingGame() {
        viewModelScope.launch {
            // Uses the same call as searchGame, but with a null name, and sends its result to
            // gameFollowingLiveData instead.
            fetchNetRequest({ api.queryFollowingGames(null) },
                onSuccess = { list ->
                    gameFollowingLiveData.value = list
                },
                onFail = {
                }, false)
        }
    }

    fun searchGame(name: String) {
        viewModelScope.launch {
            fetchNetRequest({ api.queryFollowingGames(name) },
                onSuccess = { list ->
                    gameSearchLiveData.value = list
                },
                onFail = {
                }, false)
        }
    }

    fun followGame(gameList: List<String>) {
        viewModelScope.launch {
            // The names are wrapped in FollowGameListPost, and the Int returned on success is
            // published exactly as received.
            fetchNetRequest({ api.followGame(FollowGameListPost(gameList)) },
                onSuccess = { followRet ->
                    followGameRetLiveData.value = followRet
                },
                onFail = {
                    // 500 tells observers that the request failed
                    followGameRetLiveData.value = 500
                }, false)
        }
    }
}
