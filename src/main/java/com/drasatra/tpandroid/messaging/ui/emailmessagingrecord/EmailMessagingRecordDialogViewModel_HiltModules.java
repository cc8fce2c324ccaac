/*
 * Registers EmailMessagingRecordDialogViewModel in Dagger's map multibindings under one class key.
 * BindsModule adds the view model to a map of ViewModel, and KeyModule adds the constant true to a
 * map of Boolean under the same key.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailMessagingRecordDialogViewModel_HiltModules {
  private EmailMessagingRecordDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailMessagingRecordDialogViewModel.class)
    public abstract ViewModel binds(EmailMessagingRecordDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailMessagingRecordDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
