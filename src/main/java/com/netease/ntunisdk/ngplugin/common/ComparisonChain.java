/*
 * Chain of comparisons in which each step returns the chain to continue with, and getDirection
 * reads the outcome. ComparisonResult is a settled state: once a chain is LESS (-1) or GREATER
 * (1), every further compare call returns that same instance, so later comparisons cannot change
 * the order. ACTIVE is a shared ActiveComparisonChain instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final ActiveComparisonChain ACTIVE = new ActiveComparisonChain();
    public static final ComparisonResult LESS = new ComparisonResult(-1);
    public static final ComparisonResult GREATER = new ComparisonResult(1);

    public abstract ComparisonChain compareBooleansReversed(boolean left, boolean right);
    public abstract ComparisonChain compareBooleans(boolean left, boolean right);
    public abstract int getDirection();
    public abstract ComparisonChain compareInts(int left, int right);
    public abstract ComparisonChain compareWith(Comparator comparator, Object left, Object right);

    /**
     * For example, LESS.compareInts(5, 1).compareBooleans(true, false).getDirection() still gives
     * -1, because neither call looks at its arguments.
     */
    public static final class ComparisonResult extends ComparisonChain {
        public final int direction;

        public ComparisonResult(int direction) {
            this.direction = direction;
        }

        @Override
        public final ComparisonChain compareBooleansReversed(boolean left, boolean right) {
            return this;
        }

        @Override
        public final ComparisonChain compareBooleans(boolean left, boolean right) {
            return this;
        }

        @Override
        public final int getDirection() {
            return this.direction;
        }

        @Override
        public final ComparisonChain compareInts(int left, int right) {
            return this;
        }

        @Override
        public final ComparisonChain compareWith(Comparator comparator, Object left, Object right) {
            return this;
        }
    }
}
