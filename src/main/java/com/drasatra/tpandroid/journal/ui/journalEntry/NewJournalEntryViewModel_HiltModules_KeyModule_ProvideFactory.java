/*
 * Supplies the Boolean that KeyModule puts into the map for NewJournalEntryViewModel, with get()
 * delegating to the static provide(). The factory holds no state, so create() returns one shared
 * instance, built when InstanceHolder is first loaded.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry;

import dagger.internal.Factory;

public final class NewJournalEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewJournalEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewJournalEntryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewJournalEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewJournalEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
