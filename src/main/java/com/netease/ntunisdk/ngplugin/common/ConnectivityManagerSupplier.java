/*
 * Supplies the system ConnectivityManager by looking up the connectivity service on the held
 * context at every get call.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerSupplier implements ValueSupplier<ConnectivityManager> {
    public final Context context;

    public ConnectivityManagerSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final ConnectivityManager get() {
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }
}
