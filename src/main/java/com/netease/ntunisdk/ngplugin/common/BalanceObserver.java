package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import java.math.BigDecimal;

/**
 * Logs each balance the wallet view model publishes.
 */
public final class BalanceObserver implements Observer<BigDecimal> {

    @Override
    public final void onChanged(BigDecimal balance) {
        Logger3.log("balance=" + balance);
    }
}
