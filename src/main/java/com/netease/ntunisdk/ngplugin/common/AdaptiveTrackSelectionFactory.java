/*
 * Builds, for one track group, an immutable list with one SpatializerController.TrackCandidate per
 * track. Every candidate shares the stored selection parameters, the randomise flag and a single
 * SelectorPredicate made from the stored controller.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.common.collect.ImmutableList;

public final class AdaptiveTrackSelectionFactory implements SpatializerController.TrackInfo.Factory {
    public final SpatializerController trackSelector;
    public final SpatializerController.SelectionParameters parameters;
    public final boolean randomise;

    public AdaptiveTrackSelectionFactory(SpatializerController spatializerController, SpatializerController.SelectionParameters selectionParameters, boolean randomise) {
        this.trackSelector = spatializerController;
        this.parameters = selectionParameters;
        this.randomise = randomise;
    }

    @Override
    public final ImmutableList create(int i, TrackGroup trackGroup, int[] iArr) {
        SpatializerController.SelectionParameters selectionParameters = this.parameters;
        boolean z = this.randomise;
        SpatializerController spatializerController = this.trackSelector;
        // getClass makes a null trackSelector throw NullPointerException here, before the
        // predicate is built.
        spatializerController.getClass();
        SelectorPredicate selectorPredicate = new SelectorPredicate(spatializerController);
        ImmutableList.Builder builder = ImmutableList.builder();
        int i2 = trackGroup.length;
        // iArr needs at least trackGroup.length entries because iArr[i3] goes to candidate i3. A
        // group of length 3 reads iArr[0] to iArr[2], and an empty group gives an empty list.
        for (int i3 = 0; i3 < i2; i3++) {
            builder.add(new SpatializerController.TrackCandidate(i, trackGroup, i3, selectionParameters, iArr[i3], z, selectorPredicate));
        }
        return builder.build();
    }
}
