/*
 * Groups two Dagger modules that enter SettingsViewModel into class-keyed maps. One maps its class
 * key to a constant true, and the other binds the class as a ViewModel under the same key.
 */
package com.drasatra.tpandroid.settings.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsViewModel_HiltModules {
  /**
   * Cannot be instantiated; it only groups the nested modules.
   */
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    public static boolean provide() {
      // Always true, so this entry's value never varies and only the class key distinguishes it.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the body, exposing the SettingsViewModel it can build as a ViewModel keyed
     * by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    public abstract ViewModel binds(SettingsViewModel viewModel);
  }
}
