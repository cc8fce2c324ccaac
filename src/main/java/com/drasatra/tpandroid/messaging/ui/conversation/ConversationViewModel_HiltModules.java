/*
 * Registers ConversationViewModel with Dagger under its class key twice. BindsModule puts the
 * injected ViewModel into the ViewModel map, and KeyModule puts a true flag into a Boolean map
 * keyed the same way.
 */
package com.drasatra.tpandroid.messaging.ui.conversation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConversationViewModel_HiltModules {
  private ConversationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConversationViewModel.class)
    public abstract ViewModel binds(ConversationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConversationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
