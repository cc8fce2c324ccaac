/*
 * Registers MainNavigationViewModel under a lazy class key in two maps: one maps the key to the
 * view model as a ViewModel, the other maps the same key to true.
 */
package com.drasatra.tpandroid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainNavigationViewModel_HiltModules {
  /**
   * Private so the outer class only holds the two modules and cannot be instantiated.
   */
  private MainNavigationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MainNavigationViewModel.class)
    public abstract ViewModel binds(MainNavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MainNavigationViewModel.class)
    public static boolean provide() {
      // The constant true records that the key is present; the value itself carries no other
      // information.
      return true;
    }
  }
}
