/*
 * Implements a bidirectional list iterator over positions 0 to size-1, with subclasses supplying
 * elements through get(int) and index holding the position of the next element.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.common.base.Preconditions;

import java.util.NoSuchElementException;

public abstract class IndexedIterator<E> extends ReadOnlyListIterator<E> {

    public final int size;
    public int index;

    public IndexedIterator(int size, int currentIndex) {
        // Accepts currentIndex from 0 up to size inclusive, so an iterator may start at the end;
        // other values make Guava throw IndexOutOfBoundsException.
        Preconditions.checkPositionIndex(currentIndex, size);
        this.size = size;
        this.index = currentIndex;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrement first: with index 3, previous returns get(2) and leaves index at 2, which
        // matches previousIndex.
        return get(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    public abstract E get(int index);
}
