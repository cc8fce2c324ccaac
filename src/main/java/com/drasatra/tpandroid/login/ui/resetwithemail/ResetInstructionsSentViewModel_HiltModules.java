/*
 * Registers ResetInstructionsSentViewModel with Hilt: BindsModule, installed in the ViewModel
 * component, places the view model in the Hilt ViewModel map under its class key, while KeyModule,
 * installed in the activity-retained component, adds an entry under the same key to the Hilt key
 * set.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResetInstructionsSentViewModel_HiltModules {
  private ResetInstructionsSentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResetInstructionsSentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResetInstructionsSentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResetInstructionsSentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // provide returns a constant, so the entry's only information is the key it sits under.
      return true;
    }
  }
}
