/*
 * Predicate whose test behaviour is fixed by the constructor used. The class form sets type 0 and
 * forwards the class, the predicate and the tested object to IntentSanitizer.Builder.i. The
 * two-predicate form sets type 1 and forwards both predicates and the object to Predicate.oOoooO.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {
    public final int predicateType;
    public final Predicate firstPredicate;
    public final Object operand;

    public PredicateWrapper(Class cls, Predicate predicate) {
        this.predicateType = 0;
        this.operand = cls;
        this.firstPredicate = predicate;
    }

    public PredicateWrapper(Predicate predicate, Predicate secondPredicate) {
        this.predicateType = 1;
        this.firstPredicate = predicate;
        this.operand = secondPredicate;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.predicateType) {
            case 0:
                return IntentSanitizer.Builder.i((Class) this.operand, this.firstPredicate, obj);
            // Every type other than 0 takes this branch, and operand must then hold a Predicate.
            default:
                return Predicate.oOoooO(this.firstPredicate, (Predicate) this.operand, obj);
        }
    }
}
