/*
 * Kotlin callback that, whatever index it gets, passes the string mpay_support_owner_deny_hint
 * from the owner's resources and 0 to SourceBuffers.showToastWithIcon, then returns null.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import com.netease.mpay.R;

public final class ToastCallback implements kotlin.jvm.functions.Function1 {

    public final CreationMaterialFragment owner;


    public ToastCallback(@NonNull CreationMaterialFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object index) {
        // The cast throws ClassCastException for a non-Integer argument.
        Integer index1 = (Integer) index;
        String message = owner.getResources().getString(R.string.mpay_support_owner_deny_hint);
        SourceBuffers.showToastWithIcon(message, 0);
        return null;
    }
}
