/*
 * Handles the confirm button of the activity's RightConfirmCancelDutyDialog: it starts the auth
 * flow first, then dismisses the stored dialog if one exists, while cancel does nothing.
 */
package com.netease.kol.activity;

import com.netease.kol.view.dialog.RightConfirmCancelDutyDialog;

class AuthConfirmDialogListener implements RightConfirmCancelDutyDialog.DialogActionListener {
	final PersonalTaskDetailActivity activity;
	
	AuthConfirmDialogListener(PersonalTaskDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onConfirm() {
		activity.showAuthDialogOrActivity();
		if (activity.mAuthConfirmDialog != null) {
			activity.mAuthConfirmDialog.dismiss();
		}
	}
	
	@Override
	public void onCancel() {
		
	}
}
