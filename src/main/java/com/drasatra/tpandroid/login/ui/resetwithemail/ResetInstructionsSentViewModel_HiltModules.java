package com.drasatra.tpandroid.login.ui.resetwithemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResetInstructionsSentViewModel_HiltModules {
  private ResetInstructionsSentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the class-keyed ViewModel map; LazyClassKey keys by class name,
     * so the class is not loaded just to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ResetInstructionsSentViewModel.class)
    public abstract ViewModel binds(ResetInstructionsSentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ResetInstructionsSentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
