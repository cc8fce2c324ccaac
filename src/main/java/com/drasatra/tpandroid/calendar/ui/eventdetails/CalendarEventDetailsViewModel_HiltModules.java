/*
 * Adds CalendarEventDetailsViewModel to two Dagger map multibindings under a LazyClassKey for its
 * class. BindsModule supplies the view model as the value, and KeyModule supplies a fixed true for
 * the same key.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CalendarEventDetailsViewModel_HiltModules {
  private CalendarEventDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CalendarEventDetailsViewModel.class)
    public abstract ViewModel binds(CalendarEventDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry carries its meaning through the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CalendarEventDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
