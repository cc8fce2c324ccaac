/*
 * Declares the Dagger modules for ResetWithEmailViewModel: BindsModule puts the view model into a
 * ViewModel map keyed by its class, and KeyModule puts a true flag under that same key.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResetWithEmailViewModel_HiltModules {
  private ResetWithEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResetWithEmailViewModel.class)
    public abstract ViewModel binds(ResetWithEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResetWithEmailViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry only records that the key exists.
      return true;
    }
  }
}
