package com.drasatra.tpandroid.calling.ui.emailrecord;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers EmailRecordViewModel with Hilt through two Dagger modules, both keyed lazily by the
 * view model class. One puts the instance into a map of ViewModel values, and the other puts a
 * boolean entry into a map of keys.
 */
public final class EmailRecordViewModel_HiltModules {
  private EmailRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailRecordViewModel.class)
    public abstract ViewModel binds(EmailRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailRecordViewModel.class)
    public static boolean provide() {
      // The key is what is contributed here, and its value is always true.
      return true;
    }
  }
}
