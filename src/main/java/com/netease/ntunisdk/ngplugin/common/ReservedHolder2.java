/*
 * Declares no fields or methods; the class exists only as a type.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ReservedHolder2 {
}
