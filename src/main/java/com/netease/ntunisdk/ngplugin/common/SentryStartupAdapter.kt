/*
 * Implements QueryActivity's status click listener with no overrides, holding one wrapped object.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.activity.QueryActivity

class SentryStartupAdapter(val wrapped: Any) : QueryActivity.StatusAdapter.StatusClickListener
