/*
 * Registers AppearanceViewModel with Dagger through two map contributions under the same class
 * key: BindsModule adds the concrete view model as a ViewModel entry, and KeyModule adds a boolean
 * entry that is always true.
 */
package com.drasatra.tpandroid.settings.ui.account.appearance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppearanceViewModel_HiltModules {
  private AppearanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppearanceViewModel.class)
    public abstract ViewModel binds(AppearanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppearanceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
