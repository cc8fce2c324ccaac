/*
 * Supplies the true key entry for AddCoparentViewModel. Both get and provide delegate to
 * KeyModule.provide. The create method always returns one shared factory instance.
 */
package com.drasatra.tpandroid.login.ui.coparent;

import dagger.internal.Factory;

public final class AddCoparentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddCoparentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddCoparentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single instance the first time create reads it, and JVM class
   * initialization makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final AddCoparentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCoparentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
