/*
 * Implements the confirm dialog's second callback interface, keeping a reference to the
 * personal-information activity it was created with.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.PersonalInformationActivity;

public final class PersonalInformationCallback implements ConfirmDialogFragment.Callback2 {
    public final PersonalInformationActivity activity;

    public PersonalInformationCallback(PersonalInformationActivity activity) {
        this.activity = activity;
    }
}
