/*
 * Connects to the unused-app-restrictions backport service and reports its answer through
 * mPermissionFuture. Once the service connects, it asks whether permission revocation is enabled
 * for the app; UnusedAppCallback receives the answer and resolves the shared future. A
 * RemoteException or a failed answer resolves it with 0, so anyone waiting gets a value.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService;

public final class UnusedAppServiceConnection implements ServiceConnection {

    @Nullable
    @VisibleForTesting
    public IUnusedAppRestrictionsBackportService mService = null;

    @NonNull
    public ResolvableFuture<Integer> mPermissionFuture;

    /**
     * Nothing in this class changes this flag.
     */
    public boolean mBound = false;
    public final Context mContext;

    public UnusedAppServiceConnection(@NonNull Context context) {
        this.mContext = context;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        mService = IUnusedAppRestrictionsBackportService.Stub.asInterface(iBinder);
        try {
            // The call only starts the query; the result comes later through UnusedAppCallback,
            // which holds this connection in order to reach the future.
            mService.isPermissionRevocationEnabledForApp(
                    new UnusedAppCallback(this));
        } catch (RemoteException e) {
            // A failed remote call still resolves the future, so a waiting get does not hang.
            mPermissionFuture.set(0);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Only the service reference is dropped; the future keeps whatever value it already has.
        mService = null;
    }

    /** Backport service callback: resolves mPermissionFuture with the restriction status. */
    public static final class UnusedAppCallback extends IUnusedAppRestrictionsBackportCallback.Stub {
        public final UnusedAppServiceConnection connection;

        public UnusedAppCallback(UnusedAppServiceConnection connection) {
            this.connection = connection;
        }

        @Override
        public void onIsPermissionRevocationEnabledForAppResult(boolean success, boolean isEnabled) throws RemoteException {
            if (success) {
                // 3: restrictions enabled, 2: disabled (UnusedAppRestrictionsConstants API_30_BACKPORT / DISABLED)
                connection.mPermissionFuture.set(isEnabled ? 3 : 2);
            } else {
                // A failed lookup resolves with 0, the same value as the RemoteException path.
                connection.mPermissionFuture.set(0);
                Log.e("PackageManagerCompat", "Unable to retrieve the permission revocation setting from the backport");
            }
        }
    }
}
