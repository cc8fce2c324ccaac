/*
 * Registers AddTwoFactorViewModel with Hilt's ViewModel maps through two Dagger modules.
 * BindsModule maps the class key to the instance typed as ViewModel. KeyModule maps the same key
 * to true.
 */
package com.drasatra.tpandroid.login.ui.twofactor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddTwoFactorViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules, so it is never instantiated.
   */
  private AddTwoFactorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddTwoFactorViewModel.class)
    public abstract ViewModel binds(AddTwoFactorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddTwoFactorViewModel.class)
    public static boolean provide() {
      // The value is a constant true, so the entry only marks that the key is present.
      return true;
    }
  }
}
