/*
 * Makes NotificationsViewModel known to Hilt's view model lookup through two Dagger map entries,
 * both under a lazy class key. BindsModule binds the class to the injectable instance as a
 * ViewModel. KeyModule binds the same class to the constant true.
 */
package com.drasatra.tpandroid.settings.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(NotificationsViewModel.class)
    @IntoMap
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
