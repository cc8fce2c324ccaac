/*
 * Registers VideoNotificationsViewModel under its class key in two map multibindings. BindsModule
 * maps the key to the view model itself, typed as ViewModel, and KeyModule maps the same key to
 * true. Private constructors block instantiation, so only the binding methods are used.
 */
package com.drasatra.tpandroid.ui.videonotifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Does nothing. Only used to access `BindsModule` or `KeyModule`.
 */
public final class VideoNotificationsViewModel_HiltModules {
  private VideoNotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoNotificationsViewModel.class)
    public abstract ViewModel binds(VideoNotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoNotificationsViewModel.class)
    public static boolean provide() {
      // The value is constant, so only the presence of the key tells this entry apart.
      return true;
    }
  }
}
