/*
 * Creates InvalidVersionViewModel, whose constructor takes no arguments, so this factory holds no
 * providers. create hands back one shared factory, and get builds a new view model through
 * newInstance on each call.
 */
package com.drasatra.tpandroid.login.ui.invalidversion;

import dagger.internal.Factory;

public final class InvalidVersionViewModel_Factory implements Factory<InvalidVersionViewModel> {
  @Override
  public InvalidVersionViewModel get() {
    return newInstance();
  }

  public static InvalidVersionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvalidVersionViewModel newInstance() {
    return new InvalidVersionViewModel();
  }

  /**
   * The holder class initializes the single factory lazily, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final InvalidVersionViewModel_Factory INSTANCE = new InvalidVersionViewModel_Factory();
  }
}
