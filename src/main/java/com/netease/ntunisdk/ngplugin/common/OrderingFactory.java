package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

/**
 * Undecided state. Each compare maps its outcome to LESS, GREATER or back to this instance through
 * ofSign.
 */
public final class OrderingFactory extends Ordering2 {
    @Override
    public final Ordering2 compareBooleansReversed(boolean left, boolean right) {
        return ofSign(right == left ? 0 : right ? 1 : -1);
    }

    /**
     * Orders false before true.
     */
    @Override
    public final Ordering2 compareBooleans(boolean left, boolean right) {
        return ofSign(left == right ? 0 : left ? 1 : -1);
    }

    @Override
    public final int getDirection() {
        return 0;
    }

    @Override
    public final Ordering2 compareInts(int i, int i2) {
        return ofSign(i < i2 ? -1 : i > i2 ? 1 : 0);
    }

    @Override
    public final Ordering2 compareWith(Comparator comparator, Object obj, Object obj2) {
        return ofSign(comparator.compare(obj, obj2));
    }

    /**
     * Only the sign matters, so any comparator magnitude such as -42 collapses to LESS.
     */
    public static Ordering2 ofSign(int i) {
        return i < 0 ? Ordering2.LESS : i > 0 ? Ordering2.GREATER : Ordering2.FACTORY;
    }
}
