/*
 * Hooks ViewCardViewModel into Hilt. BindsModule, installed in ViewModelComponent, adds the view
 * model to the @HiltViewModelMap map of ViewModel keyed by its class. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key with value true to the
 * @HiltViewModelMap.KeySet map.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewCardViewModel_HiltModules {
  private ViewCardViewModel_HiltModules() {
  }

  /**
   * This module is installed in ViewModelComponent, so the binding can use dependencies scoped to
   * one view model, such as its SavedStateHandle.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ViewCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewCardViewModel vm);
  }

  /**
   * This module is installed in ActivityRetainedComponent rather than ViewModelComponent, so the
   * class key is bound in that component, outside any single view model's component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ViewCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
