/*
 * Exposes the java.util.logging logger named okio.Okio as a static Java field.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.logging.Logger

@JvmField
val okioLogger: Logger = Logger.getLogger("okio.Okio")
