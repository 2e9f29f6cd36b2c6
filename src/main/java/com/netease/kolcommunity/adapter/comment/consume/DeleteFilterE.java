package com.netease.kolcommunity.adapter.comment.consume;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

/**
 * Raw Predicate that passes each element, together with the callback captured at construction, to
 * matchesFilterE.
 */
public final class DeleteFilterE implements Predicate {
    public final Function1 target;

    public DeleteFilterE(Function1 valueCallback2) {
        this.target = valueCallback2;
    }

    @Override
    public final boolean test(Object obj) {
        return (Boolean) this.target.invoke(obj);
    }
}
