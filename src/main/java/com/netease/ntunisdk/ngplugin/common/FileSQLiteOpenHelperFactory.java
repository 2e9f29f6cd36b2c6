/*
 * Wraps another SQLite open-helper factory. Each helper it creates is built by the delegate and
 * then combined with the context, a fixed name and file, and the schema version.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

/**
 * {@link SupportSQLiteOpenHelper.Factory} 接口实现类<br>
 * 创建 {@link ContextSQLiteOpenHelper} 实例
 */
public final class FileSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    /**
     * Builds the inner helper that each ContextSQLiteOpenHelper wraps.
     */
    public final @NonNull SupportSQLiteOpenHelper.Factory delegate;
    public final @Nullable String name;
    public final @Nullable File file;

    /**
     * 构造函数
     * @param delegate {@link SupportSQLiteOpenHelper.Factory} 接口类型代理类
     */
    public FileSQLiteOpenHelperFactory(@Nullable String name, @Nullable File file, @NonNull SupportSQLiteOpenHelper.Factory delegate) {
        this.name = name;
        this.file = file;
        this.delegate = delegate;
    }

    /**
     * 创建 {@link ContextSQLiteOpenHelper} 实例
     * @param configuration 数据库配置
     * @return 数据库操作类【SQLite】代理类：{@link ContextSQLiteOpenHelper}
     */
    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The delegate builds its helper from the same configuration before the wrapper is made.
        // The version comes from the configuration's callback, not from this factory.
        return new ContextSQLiteOpenHelper(configuration.context, this.name, this.file, configuration.callback.version, this.delegate.create(configuration));
    }
}
