/*
 * Click handler that passes the ContributePlatform captured at bind time straight to the adapter's
 * onItemSelected.
 */
package com.netease.kol.adapter.applypaper

import android.view.View
import com.netease.kol.vo.ContributePlatform

class PlatformFilterAdapterOnBindViewHolder1(
    private val adapter: PlatformFilterAdapter,
    private val data: ContributePlatform,
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onItemSelected.invoke(data)
    }

}
