/*
 * Registers SearchCardsTabsViewModel through two Dagger modules. BindsModule maps the lazy class
 * key for SearchCardsTabsViewModel to the view model as a ViewModel. KeyModule maps the same key
 * to true in a Boolean map.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchCardsTabsViewModel_HiltModules {
  /**
   * The constructor is private; the outer class only groups the two modules.
   */
  private SearchCardsTabsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchCardsTabsViewModel.class)
    public abstract ViewModel binds(SearchCardsTabsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchCardsTabsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
