package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

/**
 * Base of a chained comparison. Each compare step returns either the undecided state or a fixed
 * result that ignores every later step, so the first unequal pair decides the order.
 */
public abstract class Ordering2 {
    /**
     * The undecided state, with direction 0. Chains start from it, and it is also what an equal
     * comparison returns.
     */
    public static final OrderingFactory FACTORY = new OrderingFactory();
    public static final ComparisonResult LESS = new ComparisonResult(-1);
    public static final ComparisonResult GREATER = new ComparisonResult(1);

    public abstract Ordering2 compareBooleansReversed(boolean z, boolean z2);
    public abstract Ordering2 compareBooleans(boolean z, boolean z2);
    public abstract int getDirection();
    public abstract Ordering2 compareInts(int left, int right);
    public abstract Ordering2 compareWith(Comparator comparator, Object obj1, Object obj2);

    /**
     * A settled result. Every compare method returns this unchanged, so later tie-breakers cannot
     * override an earlier difference.
     */
    public static final class ComparisonResult extends Ordering2 {
        public final int direction;

        public ComparisonResult(int dir) {
            this.direction = dir;
        }

        @Override
        public final Ordering2 compareBooleansReversed(boolean z, boolean z2) {
            return this;
        }

        @Override
        public final Ordering2 compareBooleans(boolean z, boolean z2) {
            return this;
        }

        @Override
        public final int getDirection() {
            return this.direction;
        }

        @Override
        public final Ordering2 compareInts(int left, int right) {
            return this;
        }

        @Override
        public final Ordering2 compareWith(Comparator comparator, Object obj1, Object obj2) {
            return this;
        }
    }
}
