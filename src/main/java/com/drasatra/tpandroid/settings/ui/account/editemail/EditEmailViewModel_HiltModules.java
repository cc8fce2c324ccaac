/*
 * Registers EditEmailViewModel with Dagger through two map entries keyed by its class: BindsModule
 * binds the concrete view model as a ViewModel, and KeyModule contributes a true flag under the
 * same key.
 */
package com.drasatra.tpandroid.settings.ui.account.editemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditEmailViewModel_HiltModules {
  private EditEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditEmailViewModel.class)
    public abstract ViewModel binds(EditEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
