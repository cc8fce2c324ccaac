/*
 * Creates ChooseInvitationMethodDialogViewModel instances, which need no dependencies. The create
 * method returns one shared factory, while each get call makes a new view model through
 * newInstance.
 */
package com.drasatra.tpandroid.login.ui.coparent;

import dagger.internal.Factory;

public final class ChooseInvitationMethodDialogViewModel_Factory implements Factory<ChooseInvitationMethodDialogViewModel> {
  @Override
  public ChooseInvitationMethodDialogViewModel get() {
    return newInstance();
  }

  public static ChooseInvitationMethodDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseInvitationMethodDialogViewModel newInstance() {
    return new ChooseInvitationMethodDialogViewModel();
  }

  /**
   * Creates the shared factory lazily on first access, with thread safety from class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ChooseInvitationMethodDialogViewModel_Factory INSTANCE = new ChooseInvitationMethodDialogViewModel_Factory();
  }
}
