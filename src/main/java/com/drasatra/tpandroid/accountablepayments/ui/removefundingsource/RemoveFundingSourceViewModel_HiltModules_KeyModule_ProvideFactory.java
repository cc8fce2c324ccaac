/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. get boxes the result of the
 * static provide, which delegates to RemoveFundingSourceViewModel_HiltModules.KeyModule.provide.
 * With no state, create always returns the single instance held in InstanceHolder.
 */
package com.drasatra.tpandroid.accountablepayments.ui.removefundingsource;

import dagger.internal.Factory;

public final class RemoveFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoveFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoveFundingSourceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RemoveFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
