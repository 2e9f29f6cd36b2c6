/*
 * Exposes a single shared instance as a Capability, adding no behaviour.
 */
package io.sentry.android.core;

public final class SingletonAdapter implements Capability {
    public static final SingletonAdapter INSTANCE = new SingletonAdapter();
}
