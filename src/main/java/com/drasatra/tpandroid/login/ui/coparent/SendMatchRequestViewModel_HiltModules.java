/*
 * Registers SendMatchRequestViewModel with Hilt's view model maps under one lazy class key.
 * BindsModule binds the injected instance as a ViewModel. KeyModule adds true under the same key,
 * marking the class as available for Hilt creation.
 */
package com.drasatra.tpandroid.login.ui.coparent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SendMatchRequestViewModel_HiltModules {
  private SendMatchRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SendMatchRequestViewModel.class)
    public abstract ViewModel binds(SendMatchRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SendMatchRequestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
