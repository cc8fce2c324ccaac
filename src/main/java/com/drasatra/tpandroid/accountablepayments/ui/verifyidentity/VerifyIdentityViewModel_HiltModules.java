/*
 * Registers VerifyIdentityViewModel with Dagger through two modules. BindsModule adds it to a map
 * of ViewModel bindings under a lazy class key, and KeyModule adds a true Boolean under the same
 * key. Neither binding carries a map qualifier, so both entries go into unqualified maps.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyIdentityViewModel_HiltModules {
  private VerifyIdentityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyIdentityViewModel.class)
    public abstract ViewModel binds(VerifyIdentityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyIdentityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
