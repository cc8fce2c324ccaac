/*
 * Registers JournalViewModel in two maps under the same lazily resolved class key: BindsModule
 * binds the view model itself as a ViewModel, and KeyModule binds the value true. Private
 * constructors keep either module from being created.
 */
package com.drasatra.tpandroid.journal.ui.journalList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JournalViewModel_HiltModules {
  private JournalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JournalViewModel.class)
    public abstract ViewModel binds(JournalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JournalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
