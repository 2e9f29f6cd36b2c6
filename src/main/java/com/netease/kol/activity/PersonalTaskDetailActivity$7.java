/*
 * Forwards the share dialog's long-image choice to the activity by showing its longImageDialog,
 * which must already exist when this fires.
 */
package com.netease.kol.activity;

import com.netease.kol.view.ShareDialog;

class PersonalTaskDetailActivity$7 implements ShareDialog.onClickListener {
	final PersonalTaskDetailActivity activity;
	
	PersonalTaskDetailActivity$7(PersonalTaskDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLongImage() {
		activity.longImageDialog.show();
	}
}
