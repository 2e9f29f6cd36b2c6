/*
 * Represents a tree of typed boxes whose type is a 32-bit four-character code: a ContainerAtom
 * keeps child leaves and child containers in two separate lists plus a time value, and a Leaf
 * carries a ByteArray payload. Lookups walk the matching list in insertion order, and toString
 * renders the type as four characters.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Atom {
    public final int type;

    public Atom(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return fourccToString(this.type);
    }

    /**
     * Takes the four bytes from most to least significant and casts each to a char, so 0x41424344
     * becomes "ABCD"; a byte outside the printable range still yields one char.
     */
    public static String fourccToString(int i) {
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    public static final class ContainerAtom extends Atom {
        public final ArrayList containers;
        public final ArrayList leaves;
        public final long time;

        public ContainerAtom(int i, long time) {
            super(i);
            this.time = time;
            this.leaves = new ArrayList();
            this.containers = new ArrayList();
        }

        /**
         * Linear scan that returns the first leaf of the given type, so with duplicates the later
         * ones are reachable only through the leaves list; returns null when none match.
         */
        @Nullable
        public final Leaf getLeaf(int i) {
            ArrayList arrayList = this.leaves;
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                Leaf leaf = (Leaf) arrayList.get(index);
                if (leaf.type == i) {
                    return leaf;
                }
            }
            return null;
        }

        @Nullable
        public final ContainerAtom getContainer(int i) {
            ArrayList arrayList = this.containers;
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                ContainerAtom containerAtom = (ContainerAtom) arrayList.get(index);
                if (containerAtom.type == i) {
                    return containerAtom;
                }
            }
            return null;
        }

        @Override
        public final String toString() {
            return Atom.fourccToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }
    }

    public static final class Leaf extends Atom {
        public final ByteArray data;

        public Leaf(int i, ByteArray byteArray) {
            super(i);
            this.data = byteArray;
        }
    }
}
