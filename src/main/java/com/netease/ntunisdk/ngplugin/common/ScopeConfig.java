/*
 * Settings holder whose binding mode is fixed to AUTO, with enabled false, the strategy string
 * "manual" and a null scope as starting values.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.ScopeBindingMode;

public class ScopeConfig {
   public TimestampedItem scope = null;
   public final ScopeBindingMode bindingMode;
   public boolean enabled;
   public String bindingStrategy;

   public ScopeConfig() {
      this.bindingMode = ScopeBindingMode.AUTO;
      this.enabled = false;
      this.bindingStrategy = "manual";
   }
}
