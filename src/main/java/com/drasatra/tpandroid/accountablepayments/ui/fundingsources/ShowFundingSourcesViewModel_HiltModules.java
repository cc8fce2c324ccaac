/*
 * Registers ShowFundingSourcesViewModel in two maps keyed by its class. BindsModule adds the view
 * model itself as a ViewModel, and KeyModule adds a boolean under the same class key.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShowFundingSourcesViewModel_HiltModules {
  /**
   * The private constructor keeps the holder from being instantiated. It only groups the two
   * modules.
   */
  private ShowFundingSourcesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShowFundingSourcesViewModel.class)
    @SuppressWarnings("rawtypes")
    public abstract ViewModel binds(ShowFundingSourcesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShowFundingSourcesViewModel.class)
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static boolean provide() {
      // Only the presence of this key matters, since the value is always true.
      return true;
    }
  }
}
