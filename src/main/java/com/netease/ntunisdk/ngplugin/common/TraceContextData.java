/*
 * Mutable holder for sampling and finish flags, nullable start and end timestamps, and a
 * transaction reference, all initially unset.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class TraceContextData extends ContextDataBase {
    public boolean sampled = false;
    public boolean finished = false;
    public Long startTimestamp = null;
    public Long endTimestamp = null;
    public io.sentry.android.core.e transaction = null;
}
