/*
 * Extends the auth intent data with an integer from value, kept under the FROM extra.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class FromIntentData extends AuthIntent {

    public int from;

    public FromIntentData(Intent intent) {
        super(intent);
        this.from = getInt(intent, ExtraKey.FROM);
        // getInt returns -1 for a missing extra, so an absent value, or an explicit -1, becomes 1.
        if (this.from == -1) {
            this.from = 1;
        }
    }

    public FromIntentData(AuthIntent authIntent, int from) {
        super(authIntent);
        this.from = from;
    }

    @Override
    public void putExtras(@NonNull Bundle b) {
        super.putExtras(b);
        putInt(b, ExtraKey.FROM, from);
    }
}
