/*
 * Registers NewJournalEntryViewModel in two maps under the same lazily resolved class key:
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps it to true. Both
 * modules have private constructors, so neither is ever instantiated.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewJournalEntryViewModel_HiltModules {
  private NewJournalEntryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewJournalEntryViewModel.class)
    public abstract ViewModel binds(NewJournalEntryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewJournalEntryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
