/*
 * Registers SharedCalendarViewModel with Dagger multibindings. BindsModule puts the view model
 * into a ViewModel map under a lazy class key, and KeyModule puts the value true into a Boolean
 * map under the same class key.
 */
package com.drasatra.tpandroid.calendar.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SharedCalendarViewModel_HiltModules {
  private SharedCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SharedCalendarViewModel.class)
    public abstract ViewModel binds(SharedCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SharedCalendarViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
