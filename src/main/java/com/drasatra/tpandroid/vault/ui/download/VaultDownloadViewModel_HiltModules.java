/*
 * Holds two Dagger modules that register VaultDownloadViewModel under its class as a lazy map key:
 * KeyModule puts a constant true Boolean into one map, and BindsModule maps the same key to the
 * view model, typed as ViewModel.
 */
package com.drasatra.tpandroid.vault.ui.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VaultDownloadViewModel_HiltModules {
  private VaultDownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VaultDownloadViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VaultDownloadViewModel.class)
    public abstract ViewModel binds(VaultDownloadViewModel vm);
  }
}
