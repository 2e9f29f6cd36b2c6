/*
 * Declares ValueProvider as a generic type combining Tag and Annotated.
 */
package com.netease.ntunisdk.ngplugin.common

interface ValueProvider<T> : Tag, Annotated
