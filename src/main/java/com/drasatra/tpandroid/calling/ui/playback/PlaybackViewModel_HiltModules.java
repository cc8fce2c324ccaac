/*
 * Registers PlaybackViewModel with Hilt through two Dagger modules, both keyed lazily by the view
 * model class. One puts the instance into a map of ViewModel values, and the other adds an entry
 * to a boolean key map.
 */
package com.drasatra.tpandroid.calling.ui.playback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlaybackViewModel_HiltModules {
  private PlaybackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlaybackViewModel.class)
    public abstract ViewModel binds(PlaybackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaybackViewModel.class)
    public static boolean provide() {
      // The class key is what this contributes, and its value is always true.
      return true;
    }
  }
}
