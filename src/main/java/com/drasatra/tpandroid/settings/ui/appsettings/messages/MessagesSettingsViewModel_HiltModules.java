/*
 * Registers MessagesSettingsViewModel with Hilt's view model maps under the same lazy class key in
 * both nested modules. KeyModule adds a constant true entry for the class, and BindsModule maps
 * that class to the instance, exposed as a ViewModel.
 */
package com.drasatra.tpandroid.settings.ui.appsettings.messages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessagesSettingsViewModel_HiltModules {
  /**
   * The private constructor stops this outer holder from being instantiated, since it only groups
   * the two modules.
   */
  private MessagesSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessagesSettingsViewModel.class)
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
    @LazyClassKey(MessagesSettingsViewModel.class)
    public abstract ViewModel binds(MessagesSettingsViewModel vm);
  }
}
