/*
 * Callback pair reporting that the item at an index was selected or deselected.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface IntEventListener {
	void onDeselected(int index);

	void onSelected(int index);
}
