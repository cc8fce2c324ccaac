/*
 * Registers VaultShareTypeViewModel with Hilt through two Dagger modules keyed by
 * VaultShareTypeViewModel.class. BindsModule files the view model under ViewModel in one map, and
 * KeyModule files the constant true under the same key in a map of Boolean.
 */
package com.drasatra.tpandroid.vault.ui.sharetype;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VaultShareTypeViewModel_HiltModules {
  private VaultShareTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VaultShareTypeViewModel.class)
    public abstract ViewModel binds(VaultShareTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VaultShareTypeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
