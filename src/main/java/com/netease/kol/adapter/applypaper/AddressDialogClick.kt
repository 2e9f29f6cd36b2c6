/*
 * Click handler that opens an AddressInfoDialog for one award, using the context of the apply
 * button it was built with.
 */
package com.netease.kol.adapter.applypaper

import android.view.View
import android.widget.TextView
import com.netease.kol.view.dialog.AddressInfoDialog
import com.netease.kol.vo.AwardListBean

class AddressDialogClick(private val applyButton: TextView, private val awardBean: AwardListBean) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        AddressInfoDialog(applyButton.context, awardBean).show()
    }

}
