/*
 * Holds two Dagger modules that register EditVaultItemViewModel under its class as a lazy map key:
 * KeyModule puts a constant true Boolean into one map, and BindsModule maps the same key to the
 * view model, typed as ViewModel.
 */
package com.drasatra.tpandroid.vault.ui.edititem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditVaultItemViewModel_HiltModules {
  private EditVaultItemViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditVaultItemViewModel.class)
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
    @LazyClassKey(EditVaultItemViewModel.class)
    public abstract ViewModel binds(EditVaultItemViewModel vm);
  }
}
