/*
 * An empty final class declaring no fields, constructors or methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyStubA {
}
