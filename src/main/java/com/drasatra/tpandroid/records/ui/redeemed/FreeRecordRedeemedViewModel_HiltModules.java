/*
 * Registers FreeRecordRedeemedViewModel in two Dagger multibinding maps under the same
 * @LazyClassKey. KeyModule puts a true marker into a Boolean map, and BindsModule maps that key to
 * the view model as a ViewModel.
 */
package com.drasatra.tpandroid.records.ui.redeemed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FreeRecordRedeemedViewModel_HiltModules {
  private FreeRecordRedeemedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FreeRecordRedeemedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FreeRecordRedeemedViewModel.class)
    public abstract ViewModel binds(FreeRecordRedeemedViewModel vm);
  }
}
