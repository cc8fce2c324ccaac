/*
 * Supplies the KeyModule value for GeneralTermsOfServiceViewModel as a Factory. get() boxes the
 * result of the static provide(), which forwards to KeyModule.provide() and so always yields true.
 */
package com.drasatra.tpandroid.ui;

import dagger.internal.Factory;

public final class GeneralTermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeneralTermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeneralTermsOfServiceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared factory until create() first runs, and
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final GeneralTermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralTermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
