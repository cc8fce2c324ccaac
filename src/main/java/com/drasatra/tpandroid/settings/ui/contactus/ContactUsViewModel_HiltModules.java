/*
 * Registers ContactUsViewModel in two class-keyed multibinding maps. KeyModule puts a true entry
 * under the class key, marking the view model as known; BindsModule maps the same key to the
 * ContactUsViewModel instance typed as ViewModel, so a lookup by class can produce it.
 */
package com.drasatra.tpandroid.settings.ui.contactus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactUsViewModel_HiltModules {
  private ContactUsViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ContactUsViewModel.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {}
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ContactUsViewModel.class)
    public abstract ViewModel binds(ContactUsViewModel vm);

    private BindsModule() {}
  }
}
