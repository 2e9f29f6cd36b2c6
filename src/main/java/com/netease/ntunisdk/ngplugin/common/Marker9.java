/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Marker9 {

}
