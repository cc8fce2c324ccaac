/*
 * Declares two Dagger modules that register MessagingSettingsViewModel under its class key: one
 * binds it into a map of ViewModel, the other puts a true flag under the same key into a map of
 * Boolean.
 */
package com.drasatra.tpandroid.settings.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessagingSettingsViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the two modules.
   */
  private MessagingSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessagingSettingsViewModel.class)
    public abstract ViewModel binds(MessagingSettingsViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessagingSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
