/*
 * Always returns the same fragment, for use where a fragment supplier is expected.
 */
package com.netease.kol.fragment.submitwork

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
