/*
 * Registers ConversationDetailsViewModel with Dagger under its class key in two maps. BindsModule
 * binds the injected instance into the ViewModel map, and KeyModule adds true to a Boolean map
 * keyed the same way.
 */
package com.drasatra.tpandroid.messaging.ui.conversation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConversationDetailsViewModel_HiltModules {
  private ConversationDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConversationDetailsViewModel.class)
    public abstract ViewModel binds(ConversationDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConversationDetailsViewModel.class)
    public static boolean provide() {
      // The value is a constant, so the entry's meaning lies entirely in its class key.
      return true;
    }
  }
}
