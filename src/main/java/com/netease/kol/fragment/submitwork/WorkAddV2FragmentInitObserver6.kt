/*
 * On any submit outcome, null included, dismisses the loading dialog if there is one and clears
 * the submitting flag.
 */
package com.netease.kol.fragment.submitwork

class WorkAddV2FragmentInitObserver6(private val fragment: WorkAddV2Fragment) : (Boolean?) -> Unit {

    override fun invoke(submitSuccess: Boolean?) {
        fragment.loadingDialog?.dismiss()
        fragment.submitting = false
    }
}
