package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.vo.CommonInputLinkBean

class LinkTextWatcher(
    val bean: CommonInputLinkBean,
    val owner: CommonInputLinkAdapter
) : SimpleTextWatcher() {

    /**
     * Every edit copies the whole text into bean.link and then passes the same bean to
     * onBind.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null) {
            return
        }
        val stringData = s.toString()
        bean.link = stringData
        owner.onBind.invoke(bean)
    }
}
