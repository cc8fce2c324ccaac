/*
 * Registers MessageFiltersViewModel in Hilt's view model multibinding maps. BindsModule
 * contributes the view model itself to a map of ViewModel, and KeyModule contributes a true entry
 * to a map of booleans. Both entries use the same lazy class key, so the two maps line up.
 */
package com.drasatra.tpandroid.messaging.ui.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessageFiltersViewModel_HiltModules {
  private MessageFiltersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessageFiltersViewModel.class)
    public abstract ViewModel binds(MessageFiltersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageFiltersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
