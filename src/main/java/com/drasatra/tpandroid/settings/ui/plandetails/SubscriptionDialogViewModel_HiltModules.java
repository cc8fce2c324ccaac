/*
 * Registers SubscriptionDialogViewModel in Hilt's view model maps through two modules. BindsModule
 * maps the class key to the view model as a ViewModel, and KeyModule maps the same key to the
 * constant true.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscriptionDialogViewModel_HiltModules {
  /**
   * The outer class is never instantiated; it only groups the two nested modules.
   */
  private SubscriptionDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionDialogViewModel.class)
    public abstract ViewModel binds(SubscriptionDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
