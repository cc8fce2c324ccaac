/*
 * Builds VerifyResetCodeViewModel, which takes no constructor arguments, through Dagger's Factory
 * interface. The factory holds no state, so create returns a single shared instance from
 * InstanceHolder. get() and newInstance still construct a new ViewModel on every call.
 */
package com.drasatra.tpandroid.login.ui.verifyresetcode;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyResetCodeViewModel_Factory implements Factory<VerifyResetCodeViewModel> {
  @Override
  public VerifyResetCodeViewModel get() {
    return newInstance();
  }

  public static VerifyResetCodeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyResetCodeViewModel newInstance() {
    return new VerifyResetCodeViewModel();
  }

  // INSTANCE is created only when create() first loads this holder, and JVM class initialization
  // makes it a single instance.
  private static final class InstanceHolder {
    private static final VerifyResetCodeViewModel_Factory INSTANCE = new VerifyResetCodeViewModel_Factory();
  }
}
