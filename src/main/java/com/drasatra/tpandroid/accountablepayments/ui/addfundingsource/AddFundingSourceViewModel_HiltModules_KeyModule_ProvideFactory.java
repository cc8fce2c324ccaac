/*
 * Exposes KeyModule.provide as a stateless Boolean factory. create always returns the single
 * instance in InstanceHolder. That holder class is initialised only on first access, which gives a
 * lazy singleton without locking.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource;

import dagger.internal.Factory;

public final class AddFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddFundingSourceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddFundingSourceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
