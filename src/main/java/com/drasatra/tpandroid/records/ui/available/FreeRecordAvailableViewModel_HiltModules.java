/*
 * Registers FreeRecordAvailableViewModel in two Dagger map multibindings keyed through
 * LazyClassKey by its class. BindsModule puts the view model itself into a ViewModel map, and
 * KeyModule puts a true entry into a Boolean map under the same key.
 */
package com.drasatra.tpandroid.records.ui.available;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FreeRecordAvailableViewModel_HiltModules {
  private FreeRecordAvailableViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FreeRecordAvailableViewModel.class)
    public abstract ViewModel binds(FreeRecordAvailableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FreeRecordAvailableViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
