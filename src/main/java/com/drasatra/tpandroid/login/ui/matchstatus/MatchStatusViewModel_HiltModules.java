/*
 * Registers MatchStatusViewModel with Hilt. BindsModule puts the injected view model into the
 * ViewModel map under its lazy class key, and KeyModule puts true under the same key, marking the
 * class as a Hilt view model.
 */
package com.drasatra.tpandroid.login.ui.matchstatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatchStatusViewModel_HiltModules {
  private MatchStatusViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MatchStatusViewModel.class)
    public abstract ViewModel binds(MatchStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MatchStatusViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
