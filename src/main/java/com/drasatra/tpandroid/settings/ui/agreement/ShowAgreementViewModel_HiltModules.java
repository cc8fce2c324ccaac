/*
 * Registers ShowAgreementViewModel with Dagger as two map contributions under its class key:
 * BindsModule maps the key to the concrete view model typed as ViewModel, and KeyModule maps it to
 * the value true.
 */
package com.drasatra.tpandroid.settings.ui.agreement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShowAgreementViewModel_HiltModules {
  private ShowAgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShowAgreementViewModel.class)
    public abstract ViewModel binds(ShowAgreementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShowAgreementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
