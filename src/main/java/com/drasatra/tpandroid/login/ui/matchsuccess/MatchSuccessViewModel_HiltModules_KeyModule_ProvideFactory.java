/*
 * Exposes KeyModule.provide() as a Factory of Boolean; every path returns true, and one shared
 * instance serves all callers.
 */
package com.drasatra.tpandroid.login.ui.matchsuccess;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MatchSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised on the first call, so the single instance is created
    // lazily and only once under Java's class-initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MatchSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
