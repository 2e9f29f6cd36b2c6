/*
 * Activity result carrying a sign outcome as one of three codes, kept in the extras by ordinal and
 * convertible to an exit code; both constructors pass 1011 to the base result.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

public class ResultIntent extends ActivityResult2 {
    public enum ResultCode {
        UNKNOWN,
        SUCCESS,
        FAILURE;

        public int toExitCode() {
            switch (this) {
                case SUCCESS:
                    return 0;
                case FAILURE:
                    return 1;
                default:
                    return 2;
            }
        }
    }

    public ResultCode signResult;

    public ResultIntent(Intent intent) {
        super(1011);
        try {
            // An ordinal past the enum, for example 5, becomes UNKNOWN.
            signResult = ResultCode.values()[IntentData.getInt(intent, ExtraKey.RESULT_SIGN_INTERNAL_RESULT)];
        } catch (IndexOutOfBoundsException e) {
            signResult = ResultCode.UNKNOWN;
        }
    }

    @Override
    public void writeToBundle(Bundle arguments) {
        // The ordinal is written, matching the index lookup in the Intent constructor.
        IntentData.putInt(arguments, ExtraKey.RESULT_SIGN_INTERNAL_RESULT, signResult.ordinal());
    }

    public ResultIntent(ResultCode resultCode) {
        super(1011);
        this.signResult = resultCode;
    }
}
