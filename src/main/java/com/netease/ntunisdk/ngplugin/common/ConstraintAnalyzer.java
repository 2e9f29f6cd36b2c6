/*
 * Final DependencyNode subclass whose protected constructor passes null to the parent.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ConstraintAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.DependencyNode {
  protected ConstraintAnalyzer() {
    super(null);
  }
}
