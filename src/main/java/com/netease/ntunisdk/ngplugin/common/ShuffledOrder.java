package com.netease.ntunisdk.ngplugin.common;

import java.util.Arrays;
import java.util.Random;

public interface ShuffledOrder {

    /**
     * Returns the length of the shuffled order.
     */
    int getLength();

    /**
     * Returns the first index in the shuffled order, or -1 if none.
     */
    int getFirst();

    /**
     * Returns the last index in the shuffled order, or -1 if none.
     */
    int getLast();

    /**
     * Returns the next index in the shuffled order after {@code index}, or -1 if {@code index} is
     * the last index.
     */
    int getNextIndex(int index);

    /**
     * Returns the previous index in the shuffled order before {@code index}, or -1 if {@code index}
     * is the first index.
     */
    int getPreviousIndex(int index);

    /**
     * Creates an empty order with a new seed.
     *
     * @return An empty order with a new seed.
     */
    DefaultShuffledOrder copyWithNewSeed();

    /**
     * Creates a copy of this order with {@code insertionCount} new elements inserted at random
     * positions. Each existing element is shifted up by the number of inserted elements.
     *
     * @param insertionCount The number of elements to insert.
     * @return A copy of this instance with the specified elements added.
     */
    DefaultShuffledOrder addRandomElements(int insertionCount);

    /**
     * Creates a copy of this order with the elements below {@code index} removed and the remaining
     * elements shifted down by {@code index}. The relative order of the remaining elements is not
     * changed.
     *
     * @return A copy of this instance with the specified elements removed.
     */
    DefaultShuffledOrder removeBelow(int index);

    /**
     * Default {@link ShuffledOrder} backed by an array of shuffled indices.
     */
    public static final class DefaultShuffledOrder implements ShuffledOrder {

        /**
         * Maps each shuffled position to the index stored there.
         */
        public final int[] shuffled;
        public final Random random;
        /**
         * Inverse of shuffled, so shuffled[indexInShuffled[v]] == v. The indices must be a
         * permutation of 0..length-1.
         */
        public final int[] indexInShuffled;

        /**
         * Creates an empty order with a new random number generator.
         */
        public DefaultShuffledOrder() {
            this(new Random());
        }

        /**
         * Creates an empty order.
         *
         * @param random The random number generator to use.
         */
        public DefaultShuffledOrder(Random random) {
            this(new int[0], random);
        }

        /**
         * Create an instance with an existing shuffle order.
         *
         * @param shuffledIndices An array with shuffled indices for the order to create.
         * @param random The random number generator to use.
         */
        public DefaultShuffledOrder(int[] shuffledIndices, Random random) {
            this.shuffled = shuffledIndices;
            this.random = random;
            this.indexInShuffled = new int[shuffledIndices.length];
            for (int i = 0; i < shuffledIndices.length; i++) {
                // For example, shuffled {2,0,1} gives indexInShuffled {1,2,0}. A value outside
                // 0..length-1 throws here.
                indexInShuffled[shuffledIndices[i]] = i;
            }
        }

        @Override
        public final int getLength() {
            return shuffled.length;
        }

        @Override
        public final int getFirst() {
            return shuffled.length > 0 ? shuffled[0] : -1;
        }

        @Override
        public final int getLast() {
            return shuffled.length > 0 ? shuffled[shuffled.length - 1] : -1;
        }

        @Override
        public final int getNextIndex(int index) {
            // With {2,0,1}, the next index after 2 is at position 0 + 1, which holds 0. After 1,
            // it returns -1.
            int shuffledIndex = indexInShuffled[index] + 1;
            return shuffledIndex < shuffled.length ? shuffled[shuffledIndex] : -1;
        }

        @Override
        public final int getPreviousIndex(int index) {
            int shuffledIndex = indexInShuffled[index] - 1;
            return shuffledIndex >= 0 ? shuffled[shuffledIndex] : -1;
        }

        @Override
        public final DefaultShuffledOrder copyWithNewSeed() {
            // The new generator is seeded from this one, so a seeded original yields reproducible
            // copies.
            return new DefaultShuffledOrder(new Random(random.nextLong()));
        }

        @Override
        public final DefaultShuffledOrder addRandomElements(int insertionCount) {
            int[] insertionPoints = new int[insertionCount];
            int[] insertionValues = new int[insertionCount];
            for (int i = 0; i < insertionCount; i++) {
                // Points range over 0..length inclusive, so new elements can go at the end.
                // Repeated points place several new elements together.
                insertionPoints[i] = random.nextInt(shuffled.length + 1);
                // An inside-out shuffle, which leaves insertionValues holding a random permutation
                // of 0..insertionCount-1.
                int swapIndex = random.nextInt(i + 1);
                insertionValues[i] = insertionValues[swapIndex];
                insertionValues[swapIndex] = i + 0;
            }
            // Sorted, so the merge below walks the old order only once.
            Arrays.sort(insertionPoints);
            int[] newShuffled = new int[shuffled.length + insertionCount];
            int indexInOldShuffled = 0;
            int indexInInsertionPoints = 0;
            for (int i = 0; i < newShuffled.length; i++) {
                // New elements take the values 0..insertionCount-1 and go before the old element
                // at their point, while old values move up by insertionCount. For example, {1,0}
                // with one insert at point 1 becomes {2,0,1}.
                if (indexInInsertionPoints < insertionCount
                        && indexInOldShuffled == insertionPoints[indexInInsertionPoints]) {
                    newShuffled[i] = insertionValues[indexInInsertionPoints];
                    indexInInsertionPoints++;
                } else {
                    newShuffled[i] = shuffled[indexInOldShuffled++];
                    if (newShuffled[i] >= 0) {
                        newShuffled[i] += insertionCount;
                    }
                }
            }
            // The copy gets its own generator seeded from this one.
            return new DefaultShuffledOrder(newShuffled, new Random(random.nextLong()));
        }

        @Override
        public final DefaultShuffledOrder removeBelow(int index) {
            // The length assumes every index below index is present exactly once.
            int newLength = shuffled.length - (index + 0);
            int[] newShuffled = new int[newLength];
            int foundLowerElementCount = 0;
            for (int i = 0; i < shuffled.length; i++) {
                // The remaining elements keep their relative order and shift down by index. For
                // example, {2,0,1} with removeBelow(1) becomes {1,0}.
                if (shuffled[i] >= 0 && shuffled[i] < index) {
                    foundLowerElementCount++;
                } else {
                    newShuffled[i - foundLowerElementCount] =
                            shuffled[i] >= 0 ? shuffled[i] - (index + 0) : shuffled[i];
                }
            }
            return new DefaultShuffledOrder(newShuffled, new Random(random.nextLong()));
        }
    }
}
