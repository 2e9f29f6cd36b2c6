/*
 * Single-method interface through which implementers supply a ResultCallback7 of any type
 * argument.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface FlowProvider {
    ResultCallback7<?> createFlow();
}
