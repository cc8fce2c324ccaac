/*
 * Declares two module bindings keyed by MatchSuccessViewModel's class: one adds the ViewModel
 * itself to a map of ViewModel, and the other adds a true Boolean under the same key.
 */
package com.drasatra.tpandroid.login.ui.matchsuccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MatchSuccessViewModel_HiltModules {
  private MatchSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the ViewModel's own provider supplies the instance, which is stored upcast
     * to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MatchSuccessViewModel.class)
    public abstract ViewModel binds(MatchSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchSuccessViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
