/*
 * Supplies the wrapped fragment unchanged on every call, as a producer function.
 */
package com.netease.kol.fragment.me

import androidx.fragment.app.Fragment

class FragmentProvider2 (private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
