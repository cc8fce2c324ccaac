/*
 * Registers PlanDetailsViewModel in two class-keyed multibinding maps. KeyModule puts a true entry
 * under the class key, marking the view model as known; BindsModule maps the same key to the
 * PlanDetailsViewModel instance typed as ViewModel, so a lookup by class can produce it.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlanDetailsViewModel_HiltModules {
  private PlanDetailsViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PlanDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {}
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PlanDetailsViewModel.class)
    public abstract ViewModel binds(PlanDetailsViewModel vm);

    private BindsModule() {}
  }
}
