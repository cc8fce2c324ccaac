/*
 * Registers MoveItemViewModel with Hilt through two Dagger modules keyed by
 * MoveItemViewModel.class. BindsModule adds the view model to a map of ViewModel, and KeyModule
 * adds a true entry under the same key to a map of Boolean.
 */
package com.drasatra.tpandroid.vault.ui.moveitem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoveItemViewModel_HiltModules {
  private MoveItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoveItemViewModel.class)
    public abstract ViewModel binds(MoveItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoveItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
