/*
 * Registers MessagingUpsellDialogViewModel in two class-keyed maps: KeyModule adds a true entry
 * marking it present, and BindsModule maps the same key to the instance as a ViewModel.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessagingUpsellDialogViewModel_HiltModules {
  private MessagingUpsellDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessagingUpsellDialogViewModel.class)
    public static boolean provide() {
      // The value is constant; only the key's presence matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this; callers only see the instance through its ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MessagingUpsellDialogViewModel.class)
    public abstract ViewModel binds(MessagingUpsellDialogViewModel vm);
  }
}
