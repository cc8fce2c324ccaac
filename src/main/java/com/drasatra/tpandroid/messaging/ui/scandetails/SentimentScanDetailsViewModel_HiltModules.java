/*
 * Registers SentimentScanDetailsViewModel in two maps keyed by its class. BindsModule maps the key
 * to the view model itself, typed as ViewModel. KeyModule maps the same key to true, marking the
 * class as present.
 */
package com.drasatra.tpandroid.messaging.ui.scandetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SentimentScanDetailsViewModel_HiltModules {
  private SentimentScanDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SentimentScanDetailsViewModel.class)
    public abstract ViewModel binds(SentimentScanDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SentimentScanDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
