/*
 * Registers OrderRecordsViewModel in two Dagger map multibindings keyed through LazyClassKey by
 * its class. BindsModule adds the view model to a ViewModel map, and KeyModule adds a true entry
 * to a Boolean map under the same key.
 */
package com.drasatra.tpandroid.records.ui.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderRecordsViewModel_HiltModules {
  private OrderRecordsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderRecordsViewModel.class)
    public abstract ViewModel binds(OrderRecordsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderRecordsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
