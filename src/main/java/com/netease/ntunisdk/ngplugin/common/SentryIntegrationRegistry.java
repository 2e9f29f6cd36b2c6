/*
 * Keeps one process-wide registry of integration names and SDK packages. getInstance creates it
 * lazily, and every caller then shares it.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.ISentryLifecycleToken;
import io.sentry.protocol.SentryPackage;
import io.sentry.util.AutoClosableReentrantLock;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SentryIntegrationRegistry {
  /**
   * volatile makes a fully built instance visible to threads that read it outside the lock in
   * getInstance.
   */
  public static volatile SentryIntegrationRegistry INSTANCE;
  public static final AutoClosableReentrantLock lock = new AutoClosableReentrantLock();

  /**
   * Copy-on-write sets can be iterated while other threads add to them, and a repeated integration
   * name is stored only once.
   */
  public final CopyOnWriteArraySet<String> integrations;
  public final CopyOnWriteArraySet<SentryPackage> sdkPackages;

  public SentryIntegrationRegistry() {
    this.integrations = new CopyOnWriteArraySet<>();
    this.sdkPackages = new CopyOnWriteArraySet<>();
  }

  public static SentryIntegrationRegistry getInstance() {
    if (INSTANCE == null) {
      // Checked again under the lock, so two threads that both pass the first null check still
      // create only one instance.
      try (final ISentryLifecycleToken lifecycleToken = lock.acquire()) {
        if (INSTANCE == null) {
          INSTANCE = new SentryIntegrationRegistry();
        }
      }
    }
    return INSTANCE;
  }

  public void addIntegration(final String integration) {
    io.sentry.util.Objects.requireNonNull(integration, "integration is required.");

    integrations.add(integration);
  }

  public void addSdkPackage(final String packageName) {
    // Every package gets the same fixed version string, whoever the caller is.
    final SentryPackage sdkPackage =
        new SentryPackage(packageName, "8.3.0");
    sdkPackages.add(sdkPackage);
  }
}
