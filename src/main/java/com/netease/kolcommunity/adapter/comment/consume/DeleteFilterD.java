package com.netease.kolcommunity.adapter.comment.consume;

import com.netease.ntunisdk.ngplugin.common.ValueCallback2;

import java.util.function.Predicate;

/**
 * Raw Predicate that passes each element, together with the callback captured at construction, to
 * matchesFilterD.
 */
public final class DeleteFilterD implements Predicate {
    public final ValueCallback2 target;

    public DeleteFilterD(ValueCallback2 valueCallback2) {
        this.target = valueCallback2;
    }

    @Override
    public final boolean test(Object obj) {
        return DeleteConsumer$consumer$1.matchesFilterD(obj, this.target);
    }
}
