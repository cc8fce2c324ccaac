/*
 * Registers EmergencyMinutesOfferViewModel with Hilt's view model maps. BindsModule maps the class
 * key to the instance as a ViewModel. KeyModule adds a true entry under the same key, which marks
 * the view model as one Hilt can supply.
 */
package com.drasatra.tpandroid.calling.ui.minuteoffer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmergencyMinutesOfferViewModel_HiltModules {
  private EmergencyMinutesOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmergencyMinutesOfferViewModel.class)
    public abstract ViewModel binds(EmergencyMinutesOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmergencyMinutesOfferViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
