/*
 * Copies the filter dialog's current selectedList back into the wrapper's matching selection list,
 * chosen by position: 1 platforms, 2 games, 3 contents; any other position changes nothing.
 */
package com.netease.kol.fragment.home

class ClearSelectionAction(private val position: Int, private val wrapper: HomeFilterBarWrapper) : () -> Unit {

    override fun invoke() {
        when (position) {
            1 -> {
                wrapper.selectedPlatforms.clear()
                // filterDialog must be set when this runs, because the !! throws if it or its list
                // is null.
                wrapper.selectedPlatforms.addAll(wrapper.filterDialog?.selectedList!!)
            }
            2 -> {
                wrapper.selectedGames.clear()
                wrapper.selectedGames.addAll(wrapper.filterDialog?.selectedList!!)
            }
            3 -> {
                wrapper.selectedContents.clear()
                wrapper.selectedContents.addAll(wrapper.filterDialog?.selectedList!!)
            }
        }
    }
}
