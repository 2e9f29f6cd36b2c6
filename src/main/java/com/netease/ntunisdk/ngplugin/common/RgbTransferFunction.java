/*
 * Adapts a GoodWorkCallback into a Compose color-space DoubleFunction by passing the callback and
 * each input value to Rgb.c and returning its result.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

/**
 * 持有一个 GoodWorkCallback 作为传递函数委托的 DoubleFunction 实现。
 */
public final class RgbTransferFunction implements DoubleFunction, FunctionWrapper {

    public final GoodWorkCallback function;

    public RgbTransferFunction(GoodWorkCallback function) {
        this.function = function;
    }

    @Override
    public double invoke(double v) {
        return Rgb.c(function, v);
    }
}
