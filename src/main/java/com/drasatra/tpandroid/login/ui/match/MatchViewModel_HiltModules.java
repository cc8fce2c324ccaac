/*
 * Registers MatchViewModel in Hilt's view model maps. BindsModule adds the injected instance as a
 * ViewModel under its lazy class key, and KeyModule adds true under the same key, so the class is
 * recorded as a Hilt view model.
 */
package com.drasatra.tpandroid.login.ui.match;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatchViewModel_HiltModules {
  private MatchViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MatchViewModel.class)
    public abstract ViewModel binds(MatchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MatchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
