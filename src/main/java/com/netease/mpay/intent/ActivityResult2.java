/*
 * Models a result that one activity returns to the one that started it. Each subclass fixes an
 * integer result code and writes its own fields into a Bundle, and toIntent wraps that Bundle in
 * an Intent. fromResult turns a received code and Intent back into the matching subclass.
 * finishWithResult sets the result and finishes the activity, but only while no next result is
 * chained.
 */
package com.netease.mpay.intent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.netease.mpay.widget.ActivityTracker;

public abstract class ActivityResult2 {
    /**
     * Set by each subclass constructor; fromResult uses the same value to pick the class when
     * reading a result back.
     */
    int resultCode;
    /**
     * While non-null, finishWithResult does nothing; it is assigned through setNext.
     */
    public ActivityResult2 next;

    public int getResultCode() {
        return resultCode;
    }

    public ActivityResult2(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Subclasses only fill the Bundle, so an empty writeToBundle still yields an Intent with an
     * empty extras Bundle.
     */
    public Intent toIntent() {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        writeToBundle(bundle);
        data.putExtras(bundle);
        return data;
    }

    public abstract void writeToBundle(Bundle out);

    public static class DefaultResult extends ActivityResult2 {

        public DefaultResult() {
            super(1003);
        }


        @Override
        public void writeToBundle(Bundle out) {

        }
    }

    /**
     * Reverses toIntent using the result code; for example, code 1012 with its Intent rebuilds a
     * PayResultData from the keys its writeToBundle wrote. Unknown codes fall to DefaultResult,
     * which carries 1003, so reading that back gives a FinishResult.
     */
    public static ActivityResult2 fromResult(int resultCode, Intent data) {

        if (1002 == resultCode) {
            return new LoginResult(data);
        } else if (1003 == resultCode) {
            return new FinishResult();
        } else if (1005 == resultCode) {
            return new CloseResult();
        } else if (1006 == resultCode) {
            return new BackResult();
        } else if (1007 == resultCode) {
            return new DismissResult();
        } else if (1008 == resultCode) {
            return new ExitResult();
        } else if (1004 == resultCode) {
            return new ReLoginResult(data);
        } else if (1012 == resultCode) {
            return new PayResultData(data);
        } else if (1010 == resultCode) {
            return new SignMethodResult(data);
        } else if (1011 == resultCode) {
            return new ResultIntent(data);
        } else if (1013 == resultCode) {
            return new CredentialsResult(data);
        } else if (1014 == resultCode) {
            return new UserTicketResult(data);
        } else if (1015 == resultCode) {
            return new CancelResult();
        } else {
            return new DefaultResult();
        }
    }

    public void finishWithResult(Activity activity) {

        // Both conditions must hold: no chained result, and the activity is not the root one that
        // ActivityTracker reports.
        if (null == next && !ActivityTracker.getInstance().isRootActivity(activity)) {

            activity.setResult(resultCode, toIntent());
            activity.finish();
        }
    }

    public void setNext(ActivityResult2 next) {
        this.next = next;
    }
}
