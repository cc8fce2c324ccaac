/*
 * Registers AvailablePlansViewModel in Dagger's class-keyed multibinding maps. BindsModule adds
 * the view model under its class, typed as a ViewModel. KeyModule adds a constant true under the
 * same key.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AvailablePlansViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private AvailablePlansViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AvailablePlansViewModel.class)
    public abstract ViewModel binds(AvailablePlansViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({"deprecation", "nullness:initialization.field.uninitialized"})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AvailablePlansViewModel.class)
    public static boolean provide() {
      // The value is always true, so the map entry records only that the key exists.
      return true;
    }
  }
}
