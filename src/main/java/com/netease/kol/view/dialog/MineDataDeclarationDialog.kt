/*
 * Shows a data-use statement with an icon embedded in its text and a button that closes the
 * dialog.
 */
package com.netease.kol.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.TextLinkSpan
import com.netease.kol.ext.onClick

class MineDataDeclarationDialog(context: Context) :BaseMessageDialog(context){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_dialog_data_declaration)
        val textLink = findViewById<TextView>(R.id.mTextLink)!!
        val text = context.getString(R.string.baseinfo_details_how_use_data2)
        val ss = SpannableString(text)
        val mTextLinkSpan = TextLinkSpan(context, R.mipmap.ic_data_refresh)
        // Covers two characters, from seven before the end to five before it, with the icon span;
        // for a 20-character string these are indexes 13 and 14. The string must be at least seven
        // characters long.
        ss.setSpan(mTextLinkSpan, ss.length-7, ss.length -5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textLink.text = ss
        val mIVClose = findViewById<View>(R.id.tv_know)!!
        mIVClose.onClick {
            dismiss()
        }
    }
}
