/*
 * Registers RemoveFundingSourceViewModel with Dagger's view-model maps. BindsModule adds the
 * instance to a map of ViewModel, and KeyModule adds true to a map of Boolean, both under the same
 * @LazyClassKey. The outer class only groups the two modules.
 */
package com.drasatra.tpandroid.accountablepayments.ui.removefundingsource;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemoveFundingSourceViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private RemoveFundingSourceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoveFundingSourceViewModel.class)
    public abstract ViewModel binds(RemoveFundingSourceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoveFundingSourceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
