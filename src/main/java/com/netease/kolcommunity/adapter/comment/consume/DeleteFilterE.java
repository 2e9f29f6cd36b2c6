/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate.
 */
package com.netease.kolcommunity.adapter.comment.consume;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class DeleteFilterE implements Predicate {
    public final Function1 target;

    public DeleteFilterE(Function1 filter) {
        this.target = filter;
    }

    @Override
    public final boolean test(Object element) {
        // The result is cast to Boolean and unboxed, so a null return throws NullPointerException.
        return (Boolean) this.target.invoke(element);
    }
}
