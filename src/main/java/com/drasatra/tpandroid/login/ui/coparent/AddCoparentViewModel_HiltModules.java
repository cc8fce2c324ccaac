/*
 * Registers AddCoparentViewModel with Hilt under a lazy class key. BindsModule binds the injected
 * instance into the ViewModel map. KeyModule adds a true entry under the same key, marking the
 * class as available for Hilt creation.
 */
package com.drasatra.tpandroid.login.ui.coparent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddCoparentViewModel_HiltModules {
  private AddCoparentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddCoparentViewModel.class)
    public abstract ViewModel binds(AddCoparentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddCoparentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
