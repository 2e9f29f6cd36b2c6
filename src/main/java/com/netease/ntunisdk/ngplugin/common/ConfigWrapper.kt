/*
 * Wraps one AppConfig in a read-only property and adds nothing else.
 */
package com.netease.ntunisdk.ngplugin.common

class ConfigWrapper(val config: AppConfig)
