/*
 * Registers PlanViewModel in Dagger's class-keyed multibinding maps. BindsModule adds the view
 * model under its class, typed as a ViewModel. KeyModule adds a constant true under the same key.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlanViewModel_HiltModules {
  private PlanViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlanViewModel.class)
    public abstract ViewModel binds(PlanViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({"deprecation", "nullness:initialization.field.uninitialized"})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlanViewModel.class)
    public static boolean provide() {
      // The value is always true, so the entry records only that the key exists.
      return true;
    }
  }
}
