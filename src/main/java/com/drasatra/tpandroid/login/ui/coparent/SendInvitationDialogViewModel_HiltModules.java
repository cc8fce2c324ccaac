/*
 * Registers SendInvitationDialogViewModel with Hilt under a lazy class key. BindsModule places the
 * injected instance in the ViewModel map. KeyModule adds true under the same key, marking the
 * class as available for Hilt creation.
 */
package com.drasatra.tpandroid.login.ui.coparent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SendInvitationDialogViewModel_HiltModules {
  private SendInvitationDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SendInvitationDialogViewModel.class)
    public abstract ViewModel binds(SendInvitationDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SendInvitationDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
