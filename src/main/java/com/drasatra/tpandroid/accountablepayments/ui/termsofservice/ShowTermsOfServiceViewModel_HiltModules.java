/*
 * Registers ShowTermsOfServiceViewModel with Hilt's view-model maps. BindsModule maps its class
 * key to the instance, and KeyModule adds a true marker under the same key.
 */
package com.drasatra.tpandroid.accountablepayments.ui.termsofservice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShowTermsOfServiceViewModel_HiltModules {
  private ShowTermsOfServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as a ViewModel into a map keyed by class, with the class load
     * deferred by LazyClassKey.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShowTermsOfServiceViewModel.class)
    public abstract ViewModel binds(ShowTermsOfServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShowTermsOfServiceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
