/*
 * Observer whose mode decides how each value is handled. Mode 0 forwards the value to a
 * SwitchableLiveData target with setValue. Any other mode treats the target as a
 * PersonalAdviceActivity and shows the message of an APIResponseState in a short toast.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kolcommon.bean.APIResponse;

public final class ResultObserver2 implements Observer {
    public final int mode;

    /**
     * Cast in onChanged to the type the mode expects, so a mismatched target fails with
     * ClassCastException on the first change.
     */
    public final Object target;

    public ResultObserver2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((SwitchableLiveData) target).setValue(value);
                return;
            default:
                PersonalAdviceActivity personalAdviceActivity = (PersonalAdviceActivity) target;
                APIResponse.APIResponseState responseState = (APIResponse.APIResponseState) value;
                // Throws NullPointerException here if the target is null.
                personalAdviceActivity.getClass();
                // Null states show nothing.
                if (responseState != null) {
                    Toast.makeText(personalAdviceActivity, responseState.getMsg(), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
