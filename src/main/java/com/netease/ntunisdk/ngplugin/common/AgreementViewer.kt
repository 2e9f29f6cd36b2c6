/*
 * Builds an intent for PrivacyActivity carrying a page URL and a title string, both picked by the
 * flag, and starts it from the application context.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Intent
import com.netease.kol.App
import com.netease.kol.activity.PrivacyActivity

/** Opens the user agreement (true) or the privacy policy (false) page in PrivacyActivity. */
class AgreementViewer {
    fun show(userAgreement: Boolean) {
        val context = App.appContext
        val intent = Intent(context, PrivacyActivity::class.java)
        intent.putExtra("url", if (userAgreement) "https://policy.example/static/userAgreement.html" else "https://policy.example/static/legal.html")
        intent.putExtra("title", context.getString(if (userAgreement) R.string.string_0a7d else R.string.string_08cc))
        // Required because the context is the application context rather than an activity; without
        // this flag startActivity throws AndroidRuntimeException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
