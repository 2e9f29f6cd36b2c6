/*
 * Reacts to a save from the long-image dialog by setting permissionType to 1 before asking for
 * write permission, so that value is in place when applyWritePermission runs.
 */
package com.netease.kol.activity;

import com.netease.kol.view.LongImageDialog;

class PersonalTaskDetailActivity$3 implements LongImageDialog.onSaveListener {
	final PersonalTaskDetailActivity activity;
	
	PersonalTaskDetailActivity$3(PersonalTaskDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSave() {
		activity.permissionType = 1;
		activity.applyWritePermission();
	}
}
