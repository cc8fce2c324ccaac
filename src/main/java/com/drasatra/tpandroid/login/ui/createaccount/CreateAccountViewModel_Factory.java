/*
 * Creates CreateAccountViewModel, whose constructor takes no arguments, so this factory holds no
 * providers. create hands back one shared factory, and get builds a new view model through
 * newInstance on each call.
 */
package com.drasatra.tpandroid.login.ui.createaccount;

import dagger.internal.Factory;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  @Override
  public CreateAccountViewModel get() {
    return newInstance();
  }

  public static CreateAccountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAccountViewModel newInstance() {
    return new CreateAccountViewModel();
  }

  /**
   * The holder class initializes the single factory lazily, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final CreateAccountViewModel_Factory INSTANCE = new CreateAccountViewModel_Factory();
  }
}
