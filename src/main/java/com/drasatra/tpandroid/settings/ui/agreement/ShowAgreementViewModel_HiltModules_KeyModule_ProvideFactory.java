/*
 * Exposes the KeyModule flag for ShowAgreementViewModel as a Dagger Factory; get and provide both
 * return ShowAgreementViewModel_HiltModules.KeyModule.provide, which is always true.
 */
package com.drasatra.tpandroid.settings.ui.agreement;

import dagger.internal.Factory;

public final class ShowAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShowAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShowAgreementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one instance returned by create, set up when this holder class is first initialised.
   */
  private static final class InstanceHolder {
    private static final ShowAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
