/*
 * Self-typed base for option builders: the CHILD parameter lets clone return the concrete subtype.
 * Every instance starts with the shared InstanceHolder.instance options, and equality and hashing
 * depend on that field alone.
 */
package com.netease.ntunisdk.ngplugin.common;

public abstract class BaseOptionsBuilder<CHILD extends BaseOptionsBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    public final InstanceHolder.Default options;

    public BaseOptionsBuilder() {
        this.options = InstanceHolder.instance;
    }

    public boolean equals(final Object o) {
        if (o instanceof BaseOptionsBuilder) {
            final BaseOptionsBuilder<?, ?> open = (BaseOptionsBuilder<?, ?>)o;
            // Any two builders count as equal when their options are both null or equal, whatever
            // their subclass.
            return CommonUtils3.bothNullOrEqual((Object)this.options, (Object)open.options);
        }
        return false;
    }

    public int hashCode() {
        final InstanceHolder.Default default1 = this.options;
        int hashCode;
        if (default1 != null) {
            hashCode = default1.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }

    public final CHILD clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same options reference.
            return (CHILD)super.clone();
        }
        catch (CloneNotSupportedException cause) {
            throw new RuntimeException(cause);
        }
    }
}
