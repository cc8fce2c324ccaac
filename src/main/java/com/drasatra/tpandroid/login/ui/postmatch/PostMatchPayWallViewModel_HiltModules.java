/*
 * Registers PostMatchPayWallViewModel in two maps keyed lazily by its class: one binds the key to
 * the view model instance, the other marks the key as present with the value true.
 */
package com.drasatra.tpandroid.login.ui.postmatch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PostMatchPayWallViewModel_HiltModules {
  private PostMatchPayWallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PostMatchPayWallViewModel.class)
    public abstract ViewModel binds(PostMatchPayWallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostMatchPayWallViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the key in the map carries meaning.
      return true;
    }
  }
}
