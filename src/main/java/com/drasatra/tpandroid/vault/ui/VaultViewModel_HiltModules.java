/*
 * Registers VaultViewModel in two Dagger maps keyed by its class: BindsModule maps the key to the
 * view model instance, and KeyModule maps the same key to true.
 */
package com.drasatra.tpandroid.vault.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VaultViewModel_HiltModules {
  private VaultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VaultViewModel.class)
    public abstract ViewModel binds(VaultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VaultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
