package com.netease.ntunisdk.ngplugin.common;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentFilterPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    /**
     * The argument order is operand first, then kind.
     */
    public IntentFilterPredicate(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object obj) {
        Object obj2 = this.operand;
        switch (this.kind) {
            case 0:
                return ((String) obj2).equals(((ComponentName) obj).getPackageName());
            default:
                return Predicate.isEqual(obj2).test(obj);
        }
    }
}
