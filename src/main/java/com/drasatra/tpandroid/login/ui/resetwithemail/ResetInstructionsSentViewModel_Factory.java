/*
 * Creates ResetInstructionsSentViewModel instances, which take no dependencies, through a single
 * shared factory instance.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail;

import dagger.internal.Factory;

public final class ResetInstructionsSentViewModel_Factory implements Factory<ResetInstructionsSentViewModel> {
  @Override
  public ResetInstructionsSentViewModel get() {
    return newInstance();
  }

  public static ResetInstructionsSentViewModel_Factory create() {
    // Only the factory is shared; each get call still builds a fresh view model.
    return InstanceHolder.INSTANCE;
  }

  public static ResetInstructionsSentViewModel newInstance() {
    return new ResetInstructionsSentViewModel();
  }

  private static final class InstanceHolder {
    private static final ResetInstructionsSentViewModel_Factory INSTANCE = new ResetInstructionsSentViewModel_Factory();
  }
}
