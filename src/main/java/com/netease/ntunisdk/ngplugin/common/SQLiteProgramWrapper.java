/*
 * Adapts a platform SQLiteProgram to the androidx SupportSQLiteProgram interface by forwarding
 * each bind, clear and close call unchanged to the wrapped program.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SQLiteProgramWrapper implements SupportSQLiteProgram {

    public final SQLiteProgram delegate;

    public SQLiteProgramWrapper(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    /**
     * Indexes pass straight through, so they follow SQLite's 1-based parameter numbering.
     */
    @Override
    public final void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public final void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public final void clearBindings() {
        delegate.clearBindings();
    }

    /**
     * Closing releases the wrapped program itself, so the delegate must not be used afterwards.
     */
    @Override
    public final void close() {
        delegate.close();
    }
}
