/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, and get() boxes its result, which is
 * always true.
 */
package com.drasatra.tpandroid.login.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroductionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntroductionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntroductionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create() first reads INSTANCE, and Java class
     * initialization ensures this runs once, even under concurrent calls.
     */
    private static final IntroductionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroductionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
