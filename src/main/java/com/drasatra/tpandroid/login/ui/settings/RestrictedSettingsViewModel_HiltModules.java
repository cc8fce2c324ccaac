/*
 * Registers RestrictedSettingsViewModel in Dagger's view model maps: one module binds it as a
 * ViewModel, and the other marks its key as present with true.
 */
package com.drasatra.tpandroid.login.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RestrictedSettingsViewModel_HiltModules {
  private RestrictedSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules use the same LazyClassKey, so the binding and its presence flag are looked up
     * by one key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RestrictedSettingsViewModel.class)
    public abstract ViewModel binds(RestrictedSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RestrictedSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
