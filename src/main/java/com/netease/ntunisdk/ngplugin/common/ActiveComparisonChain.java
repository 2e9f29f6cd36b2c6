/*
 * A comparison chain that is still undecided. Each compare method computes the sign of its two
 * values and passes it to ofSign. ofSign returns LESS or GREATER, or ACTIVE when the values are
 * equal.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

public final class ActiveComparisonChain extends ComparisonChain {
    @Override
    public final ComparisonChain compareBooleansReversed(boolean left, boolean right) {
        // Reversed order puts true first; e.g. left true, right false gives -1 and so LESS.
        return ofSign(right == left ? 0 : right ? 1 : -1);
    }

    @Override
    public final ComparisonChain compareBooleans(boolean left, boolean right) {
        // Natural order puts false first; e.g. left true, right false gives 1 and so GREATER.
        return ofSign(left == right ? 0 : left ? 1 : -1);
    }

    @Override
    public final int getDirection() {
        return 0;
    }

    @Override
    public final ComparisonChain compareInts(int left, int right) {
        return ofSign(left < right ? -1 : left > right ? 1 : 0);
    }

    @Override
    public final ComparisonChain compareWith(Comparator comparator, Object left, Object right) {
        return ofSign(comparator.compare(left, right));
    }

    public static ComparisonChain ofSign(int comparison) {
        // Zero keeps the chain ACTIVE, so a later comparison decides.
        return comparison < 0 ? ComparisonChain.LESS : comparison > 0 ? ComparisonChain.GREATER : ComparisonChain.ACTIVE;
    }
}
