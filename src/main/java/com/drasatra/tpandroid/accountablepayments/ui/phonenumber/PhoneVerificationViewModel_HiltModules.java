/*
 * Registers PhoneVerificationViewModel with Dagger's view-model maps. BindsModule puts the
 * injected instance into a map of ViewModel, and KeyModule puts true into a map of Boolean. Both
 * entries use the same @LazyClassKey, so the two maps line up on that key.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneVerificationViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private PhoneVerificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhoneVerificationViewModel.class)
    public abstract ViewModel binds(PhoneVerificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneVerificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
