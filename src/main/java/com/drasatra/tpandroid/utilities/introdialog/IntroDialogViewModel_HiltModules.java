/*
 * Registers IntroDialogViewModel in two class-keyed Dagger maps. KeyModule adds a true marker
 * under the view model's class, and BindsModule adds the view model itself as a ViewModel under
 * the same key. The outer class only groups the two modules.
 */
package com.drasatra.tpandroid.utilities.introdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntroDialogViewModel_HiltModules {
  private IntroDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntroDialogViewModel.class)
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
    @LazyClassKey(IntroDialogViewModel.class)
    public abstract ViewModel binds(IntroDialogViewModel vm);
  }
}
