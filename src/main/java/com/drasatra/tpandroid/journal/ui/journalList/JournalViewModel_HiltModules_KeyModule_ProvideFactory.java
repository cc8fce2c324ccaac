/*
 * Supplies KeyModule's true flag for JournalViewModel, with get() forwarding to the static
 * provide(). Holding no state, it is shared as a single instance that InstanceHolder creates on
 * first use of create().
 */
package com.drasatra.tpandroid.journal.ui.journalList;

import dagger.internal.Factory;

public final class JournalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JournalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JournalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final JournalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JournalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
