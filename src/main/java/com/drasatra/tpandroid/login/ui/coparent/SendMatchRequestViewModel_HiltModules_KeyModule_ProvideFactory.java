/*
 * Exposes KeyModule's true entry for SendMatchRequestViewModel as a Boolean factory. The get
 * method boxes provide's result, and create returns one shared instance built lazily in the holder
 * class.
 */
package com.drasatra.tpandroid.login.ui.coparent;

import dagger.internal.Factory;

public final class SendMatchRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendMatchRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendMatchRequestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SendMatchRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMatchRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
