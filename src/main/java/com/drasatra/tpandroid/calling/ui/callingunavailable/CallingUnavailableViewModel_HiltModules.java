/*
 * Registers CallingUnavailableViewModel in Hilt's view model map through two Dagger modules that
 * share one lazy class key. BindsModule maps the key to the view model itself, and KeyModule maps
 * the same key to true.
 */
package com.drasatra.tpandroid.calling.ui.callingunavailable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallingUnavailableViewModel_HiltModules {
  /**
   * The private constructors on this holder and on both modules prevent instantiation, so only the
   * annotated members are used.
   */
  private CallingUnavailableViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CallingUnavailableViewModel.class)
    public abstract ViewModel binds(CallingUnavailableViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CallingUnavailableViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
