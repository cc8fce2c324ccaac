/*
 * Registers GeneralTermsOfServiceViewModel under its class key in two map multibindings.
 * BindsModule maps the key to the view model itself, typed as ViewModel, and KeyModule maps the
 * same key to true. Private constructors block instantiation, so only the binding methods are
 * used.
 */
package com.drasatra.tpandroid.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Does nothing. Only used to access `BindsModule` or `KeyModule`.
 */
public final class GeneralTermsOfServiceViewModel_HiltModules {
  private GeneralTermsOfServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GeneralTermsOfServiceViewModel.class)
    public abstract ViewModel binds(GeneralTermsOfServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeneralTermsOfServiceViewModel.class)
    public static boolean provide() {
      // The value is constant, so only the presence of the key tells this entry apart.
      return true;
    }
  }
}
