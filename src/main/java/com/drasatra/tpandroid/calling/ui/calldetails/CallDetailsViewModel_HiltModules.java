/*
 * Registers CallDetailsViewModel in two Dagger multibinding maps keyed by its class: BindsModule
 * exposes the instance as a ViewModel, and KeyModule adds a constant true entry under the same
 * key.
 */
package com.drasatra.tpandroid.calling.ui.calldetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallDetailsViewModel_HiltModules {
  private CallDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CallDetailsViewModel.class)
    public abstract ViewModel binds(CallDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CallDetailsViewModel.class)
    public static boolean provide() {
      // The value is always true, so only the presence of this entry carries information.
      return true;
    }
  }
}
