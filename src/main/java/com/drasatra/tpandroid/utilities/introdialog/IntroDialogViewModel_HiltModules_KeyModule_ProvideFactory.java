/*
 * Exposes the KeyModule marker as a Dagger factory of Boolean. get boxes the value of provide,
 * which delegates to KeyModule.provide and so always returns true. One shared instance serves all
 * callers through the holder class.
 */
package com.drasatra.tpandroid.utilities.introdialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntroDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntroDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IntroDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
