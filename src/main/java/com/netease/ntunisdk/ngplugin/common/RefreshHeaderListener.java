/*
 * Contract for a pull-to-refresh header used with SmartRefreshLayout. The header supplies its view
 * and spinner style. It then receives callbacks as the layout hands it the kernel, reports drag
 * movement and release, starts and finishes a refresh, and sets colors. Methods marked RestrictTo
 * are limited to the library, its group and subclasses, not general app code.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshHeaderListener extends RefreshStateListener {
    @NonNull
    RefreshSpinnerStyle getSpinnerStyle();

    @NonNull
    View getView();

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayoutProvider refreshLayoutProvider, boolean z);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onKernelReady(@NonNull SmartRefreshLayout.g gVar, int i, int i2);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(float f, int i, int i2, int i3, boolean z);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleasing(float f, int i, int i2);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onRefreshStarted(@NonNull RefreshLayoutProvider refreshLayoutProvider, int i, int i2);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayoutProvider refreshLayoutProvider, int i, int i2);

    /**
     * Takes a varargs of color ints, as the ColorInt annotation marks.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... iArr);

    /**
     * Reports whether this header supports horizontal drag.
     */
    boolean supportsHorizontalDrag();
}
