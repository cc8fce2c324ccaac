/*
 * Exposes KeyModule's true entry for SendInvitationDialogViewModel as a Boolean factory. The get
 * method boxes what provide returns, and create always hands back the single instance held lazily
 * by the holder class.
 */
package com.drasatra.tpandroid.login.ui.coparent;

import dagger.internal.Factory;

public final class SendInvitationDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendInvitationDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendInvitationDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SendInvitationDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendInvitationDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
