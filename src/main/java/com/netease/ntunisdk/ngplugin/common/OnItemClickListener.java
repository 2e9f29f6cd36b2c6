/*
 * Callback receiving the position of a clicked item; the type parameter T is not used by the
 * method.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface OnItemClickListener<T> {
	void onItemClick(int position);
}
