// Stand-in for bilibili's key-value store entry (com.bilibili.lib.blkv.BLKV, outside SDK served by no
// registry): the shared preferences of the given context, over one platform preferences file.
package com.bilibili.lib.blkv;

import android.content.Context;

import com.bilibili.lib.blkv.internal.sp.BatchedSpImpl;

public final class BLKV {
    public static BatchedSpImpl getBLSharedPreferences(Context context, boolean multiProcess) {
        return new BatchedSpImpl(context.getSharedPreferences("blkv", Context.MODE_PRIVATE));
    }
}
