package com.netease.ntunisdk.ngplugin.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService;

/**
 * Connection to the unused-app restrictions backport service; the answer arrives through
 * mPermissionFuture, not a return value.
 */
public final class UnusedAppServiceConnection implements ServiceConnection {

    @Nullable
    @VisibleForTesting
    public IUnusedAppRestrictionsBackportService mService = null;

    @NonNull
    public ResolvableFuture<Integer> mPermissionFuture;

    public boolean mBound = false;
    public final Context mContext;

    public UnusedAppServiceConnection(@NonNull Context context) {
        this.mContext = context;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        mService = IUnusedAppRestrictionsBackportService.Stub.asInterface(iBinder);
        try {
            // The result comes back asynchronously through the callback; this call only starts the
            // query.
            mService.isPermissionRevocationEnabledForApp(
                    new UnusedAppCallback(this));
        } catch (RemoteException e) {
            // A failed remote call resolves the future with 0, so whoever waits on it still gets
            // an answer.
            mPermissionFuture.set(0);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Only the service reference is cleared here; mBound is left unchanged.
        mService = null;
    }

}
