/*
 * Dagger factory for WebViewModel, which takes no dependencies. One shared factory instance
 * exists, and each get() builds a new view model.
 */
package com.netease.kol.viewmodel;

import dagger.internal.Factory;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private static final WebViewModel_Factory INSTANCE = new WebViewModel_Factory();

  @Override
  public WebViewModel get() {
    return newInstance();
  }

  public static WebViewModel_Factory create() {
    return INSTANCE;
  }

  public static WebViewModel newInstance() {
    return new WebViewModel();
  }
}
