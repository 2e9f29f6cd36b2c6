/*
 * Returns the fragment given at construction on every call, unchanged.
 */
package com.netease.kol.fragment.submitwork

import androidx.fragment.app.Fragment


class WorkShowV2FragmentViewModelsDefault11(
	private val fragment: Fragment
) : Function0<Fragment> {
	override fun invoke(): Fragment {
		return fragment
	}
}
