/*
 * Static helper that casts its argument to App and injects it, so any other type throws
 * ClassCastException.
 */
package com.netease.kol.di;

import com.netease.kol.App;

public final class AppComponent$_CC {
    public static void $default$inject(AppComponent _this, Object application) {
        
    _this.inject((App) application);
  }
}
