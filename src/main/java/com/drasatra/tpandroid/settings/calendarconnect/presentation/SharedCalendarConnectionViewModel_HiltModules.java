/*
 * Groups two Dagger modules that register SharedCalendarConnectionViewModel in map multibindings
 * keyed by its class. BindsModule maps that key to the view model as a ViewModel, and KeyModule
 * maps the same key to true.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SharedCalendarConnectionViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the nested modules.
   */
  private SharedCalendarConnectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SharedCalendarConnectionViewModel.class)
    public abstract ViewModel binds(SharedCalendarConnectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SharedCalendarConnectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
