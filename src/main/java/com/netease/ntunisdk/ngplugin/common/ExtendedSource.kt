/*
 * Adds nothing to ActionListener; implementers just gain the ExtendedSource type.
 */
package com.netease.ntunisdk.ngplugin.common

interface ExtendedSource : ActionListener
