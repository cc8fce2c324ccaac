/*
 * Lists ResetPasswordViewModel in Hilt's view model lookup using two Dagger map entries, both
 * keyed lazily by its class. BindsModule maps the class to the injectable instance typed as
 * ViewModel. KeyModule maps the same class to true.
 */
package com.drasatra.tpandroid.settings.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(ResetPasswordViewModel.class)
    @IntoMap
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResetPasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
