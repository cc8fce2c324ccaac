/*
 * Registers AddChildInfoViewModel in Dagger's multibinding maps, lazily keyed by its class.
 * BindsModule maps the class to the view model typed as a ViewModel. KeyModule maps the same class
 * key to a constant true.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddChildInfoViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private AddChildInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddChildInfoViewModel.class)
    public abstract ViewModel binds(AddChildInfoViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({"deprecation", "nullness:initialization.field.uninitialized"})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddChildInfoViewModel.class)
    public static boolean provide() {
      // The value is always true, so the map entry records only that the key exists.
      return true;
    }
  }
}
