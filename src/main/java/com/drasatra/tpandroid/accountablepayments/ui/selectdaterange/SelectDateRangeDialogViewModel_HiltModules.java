/*
 * Registers SelectDateRangeDialogViewModel with Hilt's view-model maps. BindsModule maps the class
 * key to the instance, and KeyModule adds a marker entry under the same class key.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectDateRangeDialogViewModel_HiltModules {
  private SelectDateRangeDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel into a map keyed by its class. LazyClassKey
     * defers loading that class until the key is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectDateRangeDialogViewModel.class)
    public abstract ViewModel binds(SelectDateRangeDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectDateRangeDialogViewModel.class)
    public static boolean provide() {
      // The value is just a presence flag; callers look up the key, not the value.
      return true;
    }
  }
}
