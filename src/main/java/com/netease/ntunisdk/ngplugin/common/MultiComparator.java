/*
 * Compares items of one of three kinds, chosen by sortKind at construction: 0 orders
 * WrappingSequenceQueue items by wrappedDistance of their sequence numbers, 1 orders RankedItem
 * nodes by ascending rank, and any other value delegates to Candidate.compareCandidates.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int sortKind;

    public MultiComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object para0, Object para1) {
        switch (sortKind) {
            case 0:
                WrappingSequenceQueue.QueuedItem item = (WrappingSequenceQueue.QueuedItem) para0;
                WrappingSequenceQueue.QueuedItem other = (WrappingSequenceQueue.QueuedItem) para1;
                return WrappingSequenceQueue.wrappedDistance(item.value.sequenceNumber, other.value.sequenceNumber);
            case 1:
                RankedItem.Node firstNode, secondNode;
                firstNode = (RankedItem.Node) para0;
                secondNode = (RankedItem.Node) para1;
                RankedItem first = firstNode.item;
                RankedItem second = secondNode.item;
                // Integer.compare avoids the overflow that subtracting ranks could cause, for
                // example a rank of Integer.MIN_VALUE against 1.
                return Integer.compare(first.rank, second.rank);
            default:
                return SpatializerController.Candidate.compareCandidates((SpatializerController.Candidate) para0, (SpatializerController.Candidate) para1);
        }
    }

}
