/*
 * Registers AddFundingSourceViewModel with Hilt through two Dagger modules, both keyed by the view
 * model class.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddFundingSourceViewModel_HiltModules {
  private AddFundingSourceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map of ViewModel bindings under its class key, so it can be
     * looked up as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddFundingSourceViewModel.class)
    public abstract ViewModel binds(AddFundingSourceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the value true under the same class key to a map of Boolean values.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddFundingSourceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
