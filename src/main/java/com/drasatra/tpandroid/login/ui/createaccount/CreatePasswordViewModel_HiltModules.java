/*
 * Holds two Dagger modules that register CreatePasswordViewModel under the same lazy class key.
 * KeyModule adds a true entry to a boolean map. BindsModule adds the view model itself to a
 * ViewModel map.
 */
package com.drasatra.tpandroid.login.ui.createaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreatePasswordViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated from outside.
   */
  private CreatePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreatePasswordViewModel.class)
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
    @LazyClassKey(CreatePasswordViewModel.class)
    public abstract ViewModel binds(CreatePasswordViewModel vm);
  }
}
