/*
 * Predicate whose test depends on kind: kind 0 matches a ComponentName whose package name equals
 * the String operand, and any other kind tests plain equality with the operand.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentFilterPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    public IntentFilterPredicate(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object value) {
        Object operand = this.operand;
        switch (this.kind) {
            case 0:
                // For kind 0, operand must be a String and value a ComponentName, or the casts
                // throw; e.g. operand "com.a" matches ComponentName("com.a", "com.a.Main").
                return ((String) operand).equals(((ComponentName) value).getPackageName());
            default:
                return Predicate.isEqual(operand).test(value);
        }
    }
}
