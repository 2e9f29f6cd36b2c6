/*
 * Passes a received URL list unchanged to the fragment's finishWithResult.
 */
package com.netease.kol.fragment.submitwork

class WorkAddV2FragmentInitObserver5(private val fragment: WorkAddV2Fragment) : (List<String>) -> Unit {

    override fun invoke(urlList: List<String>) {
        fragment.finishWithResult(urlList)
    }
}
