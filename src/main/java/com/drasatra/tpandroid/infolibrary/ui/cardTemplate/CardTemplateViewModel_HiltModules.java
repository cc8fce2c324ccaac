/*
 * Registers CardTemplateViewModel with Dagger multibindings. BindsModule adds it to a map of
 * ViewModel bindings keyed lazily by its class, and KeyModule puts a constant true under the same
 * key in a Boolean map.
 */
package com.drasatra.tpandroid.infolibrary.ui.cardTemplate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardTemplateViewModel_HiltModules {
  private CardTemplateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardTemplateViewModel.class)
    public abstract ViewModel binds(CardTemplateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardTemplateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
