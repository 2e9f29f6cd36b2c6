/*
 * Holds a pool of reusable Allocation slots, with room for 100 at start and a unit size of 65536.
 * trim shrinks the free pool to what targetBufferSize still needs beyond the allocations already
 * handed out.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Arrays;

public final class DefaultAllocator implements Allocator {
    public final boolean trimOnReset;
    public final int individualAllocationSize;
    public int allocatedCount;
    public int targetBufferSize;
    public int availableCount;
    public Allocation[] availableAllocations;

    public DefaultAllocator() {
        this.trimOnReset = true;
        this.individualAllocationSize = 65536;
        this.availableCount = 0;
        this.availableAllocations = new Allocation[100];
    }

    public final synchronized void trim() {
        int targetBufferSize = this.targetBufferSize;
        int individualAllocationSize = this.individualAllocationSize;

        // Number of allocations needed for the target buffer size, rounded up.
        int targetAllocationCount = (targetBufferSize + individualAllocationSize - 1) / individualAllocationSize;
        // Example: target 200000 needs (200000 + 65535) / 65536 = 4 units; with allocatedCount 1,
        // 3 may stay free.
        int targetAvailableCount = Math.max(0, targetAllocationCount - this.allocatedCount);
        int availableCount = this.availableCount;
        // trim only shrinks the pool and never adds slots.
        if (targetAvailableCount >= availableCount) {
            return;
        }
        Allocation[] fill = this.availableAllocations;
        // Nulling the cut slots drops their references; with availableCount 5 and target 3, slots
        // 3 and 4 are cleared.
        Arrays.fill(fill, targetAvailableCount, availableCount, null);
        this.availableCount = targetAvailableCount;
    }
}
