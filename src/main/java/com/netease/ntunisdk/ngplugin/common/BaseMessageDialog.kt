/*
 * Dialog base that always applies the msgDialog style from kolcommon resources.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Dialog
import android.content.Context
import com.netease.kolcommon.R

open class BaseMessageDialog(context: Context) : Dialog(context, R.style.msgDialog)
