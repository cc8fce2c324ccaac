/*
 * Holds two Dagger modules for MfaRequestViewModel: BindsModule adds the view model to a ViewModel
 * map keyed by its class, and KeyModule adds a true flag under that same class key.
 */
package com.drasatra.tpandroid.login.ui.mfa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MfaRequestViewModel_HiltModules {
  private MfaRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MfaRequestViewModel.class)
    public abstract ViewModel binds(MfaRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MfaRequestViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry only records that the key exists.
      return true;
    }
  }
}
