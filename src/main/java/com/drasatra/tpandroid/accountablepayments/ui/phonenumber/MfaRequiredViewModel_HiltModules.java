/*
 * Registers MfaRequiredViewModel in two Dagger map bindings, both keyed lazily by its class.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MfaRequiredViewModel_HiltModules {
  private MfaRequiredViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to a map of ViewModel values under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MfaRequiredViewModel.class)
    public abstract ViewModel binds(MfaRequiredViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same key, marking this view model as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MfaRequiredViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
