/*
 * Immutable holder of three int values set once in the constructor and typed as MarkerInterface4.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class IntTriple2 implements MarkerInterface4 {

	public final int first;
	public final int second;
	public final int third;

	public IntTriple2(int first, int second, int third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
