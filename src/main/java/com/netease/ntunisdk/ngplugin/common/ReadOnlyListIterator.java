/*
 * Base for list iterators that refuse add and set by throwing UnsupportedOperationException. The
 * deprecation flags such calls at compile time, and subclasses must supply the navigation methods.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> extends com.google.common.collect.UnmodifiableIterator<E> implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
