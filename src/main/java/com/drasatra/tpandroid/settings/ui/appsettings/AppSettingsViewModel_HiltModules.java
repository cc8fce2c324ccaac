/*
 * Registers AppSettingsViewModel with Dagger through two map entries keyed by its class:
 * BindsModule binds the concrete view model as a ViewModel, and KeyModule contributes a boolean
 * that is always true under the same key.
 */
package com.drasatra.tpandroid.settings.ui.appsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppSettingsViewModel_HiltModules {
  private AppSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppSettingsViewModel.class)
    public abstract ViewModel binds(AppSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
