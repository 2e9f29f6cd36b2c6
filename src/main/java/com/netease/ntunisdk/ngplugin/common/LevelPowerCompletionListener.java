/*
 * Dialog action callback that switches the host activity's selected tab to 3, then asks it to
 * check file permission.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class LevelPowerCompletionListener implements ShareImageDialog.DialogActionListener {
	public final CsBeanObserver host;

	public LevelPowerCompletionListener(CsBeanObserver hostObserver) {
		host = hostObserver;
	}

	@Override
	public final void onAction() {
		host.activity.selectedTab = 3;
		host.activity.checkFilePermission();
	}
}
