package com.netease.ntunisdk.ngplugin.common

import androidx.fragment.app.DialogFragment

/** A plain dialog fragment whose close view ClickHandler2 (default case) and DispatchingClickListener (case 18) dismiss. */
class SimpleDialogFragment : DialogFragment()
