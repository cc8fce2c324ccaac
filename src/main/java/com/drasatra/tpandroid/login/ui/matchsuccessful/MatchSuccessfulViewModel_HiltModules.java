/*
 * Registers MatchSuccessfulViewModel with Hilt through two map contributions keyed lazily by its
 * class. BindsModule exposes the view model as a ViewModel, and KeyModule contributes true under
 * the same key so Hilt recognizes the class.
 */
package com.drasatra.tpandroid.login.ui.matchsuccessful;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatchSuccessfulViewModel_HiltModules {
  private MatchSuccessfulViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MatchSuccessfulViewModel.class)
    public abstract ViewModel binds(MatchSuccessfulViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MatchSuccessfulViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
