/*
 * Registers RestrictedAccountSettingsViewModel in two Dagger maps keyed lazily by its class.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same key to a
 * Boolean.
 */
package com.drasatra.tpandroid.login.ui.accountsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RestrictedAccountSettingsViewModel_HiltModules {
  private RestrictedAccountSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RestrictedAccountSettingsViewModel.class)
    public abstract ViewModel binds(RestrictedAccountSettingsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RestrictedAccountSettingsViewModel.class)
    public static boolean provide() {
      // A constant, so this map entry is true on every call.
      return true;
    }
  }
}
