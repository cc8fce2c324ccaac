/*
 * Registers TabListViewModel in Hilt's ViewModel maps. BindsModule maps the class key to the
 * ViewModel itself, and KeyModule puts a true marker under the same lazy class key.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TabListViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two modules and cannot be
   * instantiated from outside.
   */
  private TabListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TabListViewModel.class)
    public abstract ViewModel binds(TabListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TabListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
