/*
 * Exposes the true key entry for ChooseInvitationMethodDialogViewModel as a Boolean factory. The
 * get method boxes the primitive result of provide, which delegates to KeyModule.provide.
 */
package com.drasatra.tpandroid.login.ui.coparent;

import dagger.internal.Factory;

public final class ChooseInvitationMethodDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseInvitationMethodDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseInvitationMethodDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single factory is built when create first touches this holder, and class initialization
   * guards it against concurrent creation.
   */
  private static final class InstanceHolder {
    private static final ChooseInvitationMethodDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseInvitationMethodDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
