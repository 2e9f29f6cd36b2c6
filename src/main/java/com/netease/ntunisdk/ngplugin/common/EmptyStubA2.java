/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyStubA2 {
}
