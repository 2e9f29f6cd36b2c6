package com.netease.ntunisdk.ngplugin.common;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * Executes a query via {@link ContentResolver#query} with a query-argument bundle.
 */
public final class ContentQueryHelper {

    public static Cursor query(ContentResolver resolver, Uri uri, Bundle queryArgs) {
        return resolver.query(uri, null /* projection */, queryArgs, null /* cancellationSignal */);
    }
}
