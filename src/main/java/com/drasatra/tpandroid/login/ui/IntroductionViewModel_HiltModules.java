/*
 * Registers IntroductionViewModel in Hilt's view model map. BindsModule maps its class key to the
 * instance as a ViewModel, and KeyModule records the same class key with a true value in a
 * separate map of booleans.
 */
package com.drasatra.tpandroid.login.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntroductionViewModel_HiltModules {
  private IntroductionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntroductionViewModel.class)
    public abstract ViewModel binds(IntroductionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntroductionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
