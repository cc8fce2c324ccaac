/*
 * Registers SendRecordSuccessViewModel in two class-keyed Dagger map bindings: BindsModule maps
 * the key to the view model as a ViewModel, while KeyModule maps the same key to the constant
 * true. The outer class just groups these modules and has a private constructor.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
public final class SendRecordSuccessViewModel_HiltModules {
  private SendRecordSuccessViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SendRecordSuccessViewModel.class)
    public abstract ViewModel binds(SendRecordSuccessViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SendRecordSuccessViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
